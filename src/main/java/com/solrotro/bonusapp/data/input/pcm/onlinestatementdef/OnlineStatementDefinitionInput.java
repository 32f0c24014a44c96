/*
 * Holds the request fields for an online statement definition call: a card id and masked number, a
 * request type, a numeric email queue number and a status. Each accessor stores or returns its
 * field as given, with no checks.
 */
package com.solrotro.bonusapp.data.input.pcm.onlinestatementdef;

import java.math.BigDecimal;

public class OnlineStatementDefinitionInput {

    private String cardId;
    private String cardMaskedNumber;
    private String requestType;
    /**
     * Held as a BigDecimal rather than a primitive, so it stays null until set.
     */
    private BigDecimal emailQueueNumber;
    private String status;

    public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getCardMaskedNumber() {
		return cardMaskedNumber;
	}

	public void setCardMaskedNumber(String cardMaskedNumber) {
		this.cardMaskedNumber = cardMaskedNumber;
	}

	public String getRequestType() {
        return this.requestType;
    }

    public void setRequestType(String str) {
        this.requestType = str;
    }

    public BigDecimal getEmailQueueNumber() {
        return this.emailQueueNumber;
    }

    public void setEmailQueueNumber(BigDecimal bigDecimal) {
        this.emailQueueNumber = bigDecimal;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String str) {
        this.status = str;
    }
}
