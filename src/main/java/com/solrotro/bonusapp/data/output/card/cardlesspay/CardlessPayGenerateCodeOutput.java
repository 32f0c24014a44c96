package com.solrotro.bonusapp.data.output.card.cardlesspay;

/**
 * A cardless payment code and when it expires.
 */
public class CardlessPayGenerateCodeOutput {

    private String paymentCode;
    private String codeExpireTimestamp;

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getCodeExpireTimestamp() {
        return codeExpireTimestamp;
    }
}
