/*
 * Holds a list of FinancialParameterOutput entries behind a single getter and setter.
 */
package com.solrotro.bonusapp.data.output.pcm.financialparameter;

import java.util.ArrayList;

public class FinancialParameterListOutput {
    private ArrayList<FinancialParameterOutput> financialParameterList;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object;
     * the value is null until set.
     */
    public ArrayList<FinancialParameterOutput> getFinancialParameterList() {
        return financialParameterList;
    }

    public void setFinancialParameterList(ArrayList<FinancialParameterOutput> financialParameterList) {
        this.financialParameterList = financialParameterList;
    }
}
