/*
 * Holds the single reference text a QR refund request needs; it stays null until
 * setFastReferenceText is called.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

public class FastQrRefundInputData {
    private String fastReferenceText;

    public String getFastReferenceText() {
        return this.fastReferenceText;
    }

    public void setFastReferenceText(String fastReferenceText) {
        this.fastReferenceText = fastReferenceText;
    }
}
