package com.solrotro.bonusapp.data.input.generic.suspicioustransactionoperation;

/**
 * Request data of an operation on a suspicious transaction; no caller sets a field of it.
 */
public class SuspiciousTransactionOperationInput {
}
