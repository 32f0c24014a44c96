package com.solrotro.bonusapp.data.input.bonuspay;

/**
 * Request data of the pending token payments.
 */
public class TokenPayListInputData {

    private String accountId;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
