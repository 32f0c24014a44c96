package com.solrotro.bonusapp.data.output.pcm.onlinestatementdetail;

import java.math.BigDecimal;

/**
 * The online statement setting of a card: the e-mail it goes to and the reward for choosing it.
 */
public class OnlineStatementDetailOutput {

    private String serviceDefinitionCode;
    private BigDecimal emailQueueNumber;
    private String rewardType;
    private BigDecimal rewardAmount;

    public String getServiceDefinitionCode() {
        return serviceDefinitionCode;
    }

    public BigDecimal getEmailQueueNumber() {
        return emailQueueNumber;
    }

    public String getRewardType() {
        return rewardType;
    }

    public BigDecimal getRewardAmount() {
        return rewardAmount;
    }
}
