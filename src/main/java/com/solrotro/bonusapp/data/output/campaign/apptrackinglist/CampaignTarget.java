package com.solrotro.bonusapp.data.output.campaign.apptrackinglist;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One target step of a tracked campaign: the amount to reach, the reward it gives, and the transaction that reached it.
 */
public class CampaignTarget implements Serializable {

    private BigDecimal target;
    private BigDecimal reward;
    private String type;
    private String messageText;
    private String merchantNameText;
    private String transactionDate;
    private BigDecimal transactionAmount;

    public BigDecimal getTarget() {
        return target;
    }

    public BigDecimal getReward() {
        return reward;
    }

    public String getType() {
        return type;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getMerchantNameText() {
        return merchantNameText;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }
}
