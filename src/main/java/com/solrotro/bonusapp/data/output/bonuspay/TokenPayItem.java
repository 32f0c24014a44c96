/*
 * Describes one token payment waiting for the user, naming the merchant, amount, account, session
 * and card. Fields are read only through getters and stay null until filled from outside.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import java.math.BigDecimal;

/**
 * A pending token payment.
 */
public class TokenPayItem {

    private String merchantName;
    private BigDecimal amount;
    private String currencyCode;
    private String accountId;
    /**
     * Kept as a BigDecimal, so a fractional remaining time keeps its digits; it is null when not
     * filled.
     */
    private BigDecimal remainingTime;
    private String sessionId;
    private String cardId;
    private String cardMaskedNumber;

    public String getMerchantName() {
        return merchantName;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getAccountId() {
        return accountId;
    }

    public BigDecimal getRemainingTime() {
        return remainingTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardMaskedNumber() {
        return cardMaskedNumber;
    }
}
