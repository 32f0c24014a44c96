package com.solrotro.bonusapp.data.output.bonuspay;

/**
 * Response data of a payment; no caller reads a field of it.
 */
public class SendPaymentOutput {
}
