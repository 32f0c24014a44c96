/*
 * Records limit-increase usage state as fields with plain accessors: an evergreen indicator, the
 * last limit amount, an income amount, an income declaration indicator and a second-try marker.
 * The class implements Serializable and every field is a String or a BigDecimal, both of which are
 * serializable, so an instance can be written with Java serialization.
 */
package com.solrotro.bonusapp.data.output.pcm.limitincusage;

import java.io.Serializable;
import java.math.BigDecimal;

public class LimitIncUsageOutput implements Serializable {

    private String evergreenInd;
    private BigDecimal lastLimitAmount;
    private BigDecimal incomeAmount;
    private String incomeDeclarationInd;
    /**
     * secondTryExist is a string flag rather than a boolean, so callers must compare its text
     * instead of testing it directly.
     */
    private String secondTryExist;

    public String getEvergreenInd() {
        return evergreenInd;
    }

    public void setEvergreenInd(String evergreenInd) {
        this.evergreenInd = evergreenInd;
    }

    public String getIncomeDeclarationInd() {
        return incomeDeclarationInd;
    }

    public void setIncomeDeclarationInd(String incomeDeclarationInd) {
        this.incomeDeclarationInd = incomeDeclarationInd;
    }

    public BigDecimal getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(BigDecimal incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public BigDecimal getLastLimitAmount() {
        return lastLimitAmount;
    }

    public void setLastLimitAmount(BigDecimal lastLimitAmount) {
        this.lastLimitAmount = lastLimitAmount;
    }

    public String getSecondTryExist() {
        return secondTryExist;
    }

    public void setSecondTryExist(String secondTryExist) {
        this.secondTryExist = secondTryExist;
    }
}
