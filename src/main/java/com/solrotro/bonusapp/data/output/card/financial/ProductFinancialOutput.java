/*
 * Holds a two-dimensional table of text, indexed by row then column, and hands it over by
 * reference.
 */
package com.solrotro.bonusapp.data.output.card.financial;

public class ProductFinancialOutput {

    private String[][] financialTextList;

    /**
     * Returns the array itself, so changes the caller makes show up here.
     */
    public String[][] getFinancialTextList() {
        return financialTextList;
    }

    public void setFinancialTextList(String[][] financialTextList) {
        this.financialTextList = financialTextList;
    }
}
