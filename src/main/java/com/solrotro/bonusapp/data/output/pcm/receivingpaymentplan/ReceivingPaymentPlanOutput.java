package com.solrotro.bonusapp.data.output.pcm.receivingpaymentplan;

/**
 * Empty response body type with no fields or methods, so instances carry no data.
 */
public class ReceivingPaymentPlanOutput {
}
