/*
 * Carries an income declaration update request's amount and module code, each filled in through
 * its own setter.
 */
package com.solrotro.bonusapp.data.input.pcm.updateIncome;

import java.math.BigDecimal;

/**
 * Request data of an income declaration update.
 */
public class IncomeDecUpdateInput {

    /**
     * BigDecimal keeps the amount exact; it stays null until setIncomeAmount is called.
     */
    private BigDecimal incomeAmount;
    private String moduleCode;

    public void setIncomeAmount(BigDecimal incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }
}
