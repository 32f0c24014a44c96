package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;

/**
 * A currency an invoice can be paid in.
 */
public class CurrencyCodeListItem implements Serializable {

    private String currencyCode;

    public String getCurrencyCode() {
        return currencyCode;
    }
}
