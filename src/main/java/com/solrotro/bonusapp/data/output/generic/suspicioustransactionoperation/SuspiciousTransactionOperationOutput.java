/*
 * Empty payload type with no fields or methods of its own.
 */
package com.solrotro.bonusapp.data.output.generic.suspicioustransactionoperation;

public class SuspiciousTransactionOperationOutput {

}
