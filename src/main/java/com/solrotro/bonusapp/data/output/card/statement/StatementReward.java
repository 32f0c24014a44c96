/*
 * Holds one reward line of a statement. Every field, the value and the expiry date included, is a
 * String, so no number or date parsing happens here, and unfilled fields read as null.
 */
package com.solrotro.bonusapp.data.output.card.statement;

/**
 * One reward line of a statement summary.
 */
public class StatementReward {

    private String rewardType;
    private String rewardText;
    private String rewardValue;
    private String expireDate;
    private String companionMainCode;

    public String getRewardType() {
        return rewardType;
    }

    public String getRewardText() {
        return rewardText;
    }

    public String getRewardValue() {
        return rewardValue;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getCompanionMainCode() {
        return companionMainCode;
    }
}
