/*
 * Empty payload type with no fields, used by the responseData of LogOperationWithHeaderOutput.
 */
package com.solrotro.bonusapp.data.output.generic.logOperation;

public class LogOperationOutput {
}
