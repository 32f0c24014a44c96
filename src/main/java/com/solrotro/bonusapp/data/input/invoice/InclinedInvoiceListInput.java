/*
 * Holds one mainGroupCode string, which is null until set and is nested in
 * InclinedInvoiceListWithHeaderInput.
 */
package com.solrotro.bonusapp.data.input.invoice;

public class InclinedInvoiceListInput {

    private String mainGroupCode;

    public String getMainGroupCode() {
        return mainGroupCode;
    }

    public void setMainGroupCode(String mainGroupCode) {
        this.mainGroupCode = mainGroupCode;
    }
}
