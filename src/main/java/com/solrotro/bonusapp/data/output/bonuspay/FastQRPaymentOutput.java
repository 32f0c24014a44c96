/*
 * Class with no fields or methods, serving as the responseData type of
 * FastQRPaymentOutputWithHeader.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

public class FastQRPaymentOutput {
}
