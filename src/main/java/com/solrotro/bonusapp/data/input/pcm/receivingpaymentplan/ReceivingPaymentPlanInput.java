/*
 * Holds five string request fields for a receiving payment plan call: a plan indicator, an offer
 * type, a barcode id, email address text and a product class code. All are stored and returned
 * unchanged, with no format check on the email text or on any code.
 */
package com.solrotro.bonusapp.data.input.pcm.receivingpaymentplan;

public class ReceivingPaymentPlanInput {
    private String paymentPlanIndicator;
    private String offerType;
    private String barcodeId;
    /**
     * Stored verbatim; any trimming or address validation has to happen before it is set.
     */
    private String emailAddressText;
    private String productClassCode;

    public String getOfferType() {
        return this.offerType;
    }

    public void setOfferType(String str) {
        this.offerType = str;
    }

    public String getBarcodeId() {
        return this.barcodeId;
    }

    public void setBarcodeId(String str) {
        this.barcodeId = str;
    }

    public String getEmailAddressText() {
        return this.emailAddressText;
    }

    public void setEmailAddressText(String str) {
        this.emailAddressText = str;
    }

    public String getPaymentPlanIndicator() {
        return this.paymentPlanIndicator;
    }

    public void setPaymentPlanIndicator(String str) {
        this.paymentPlanIndicator = str;
    }

    public String getProductClassCode() {
        return this.productClassCode;
    }

    public void setProductClassCode(String productClassCode) {
        this.productClassCode = productClassCode;
    }
}
