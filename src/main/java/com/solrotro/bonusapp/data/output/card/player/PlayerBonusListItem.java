/*
 * One bonus entry: an exact BigDecimal amount paired with a firm name, both null until their
 * setters run and never validated.
 */
package com.solrotro.bonusapp.data.output.card.player;

import java.math.BigDecimal;

public class PlayerBonusListItem {
    private BigDecimal bonusAmount;
    private String firmName;

    public BigDecimal getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(BigDecimal bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }
}
