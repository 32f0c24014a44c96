package com.solrotro.bonusapp.data.input.bonuspay;

/**
 * Request data of the token payment verification: the payment (its account id and session) and
 * the customer's answer, as TokenPayApproveActivity sends them.
 */
public class VerifyTokenPayInputData {

    private String accountId;
    private String sessionId;
    private String paymentType;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
