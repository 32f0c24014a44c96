/*
 * Holds a main-card limit amount and a supplementary-card limit amount as Serializable decimals.
 */
package com.solrotro.bonusapp.data.output.card.limit;

import java.io.Serializable;
import java.math.BigDecimal;

public class CardLimitOutput implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable after compatible field edits;
     * changing it makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = 1074729727568281062L;


    private BigDecimal mainCardLimitAmount;

    private BigDecimal supplementaryCardLimitAmount;

    public BigDecimal getMainCardLimitAmount() {
        return mainCardLimitAmount;
    }

    public void setMainCardLimitAmount(BigDecimal mainCardLimitAmount) {
        this.mainCardLimitAmount = mainCardLimitAmount;
    }

    public BigDecimal getSupplementaryCardLimitAmount() {
        return supplementaryCardLimitAmount;
    }

    public void setSupplementaryCardLimitAmount(BigDecimal supplementaryCardLimitAmount) {
        this.supplementaryCardLimitAmount = supplementaryCardLimitAmount;
    }

    /**
     * Static accessor for the version id; it has no bearing on instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
