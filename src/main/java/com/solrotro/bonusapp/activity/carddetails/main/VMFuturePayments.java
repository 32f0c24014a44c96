/*
 * Holds the currency code chosen for a payments view as an observable string. The string is null
 * until setSelectedCurrencyCode is first called, and bound views follow each later set.
 */
package com.solrotro.bonusapp.activity.carddetails.main;

import com.solrotro.bonusapp.activity.BaseViewModel;

import androidx.databinding.ObservableField;

public class VMFuturePayments extends BaseViewModel {
    public static final String STATEMENT_ASSET_REQUEST_TYPE = "01";
    ObservableField<String> selectedCurrencyCode = new ObservableField<>();

    public ObservableField<String> getSelectedCurrencyCode() {
        return this.selectedCurrencyCode;
    }

    public void setSelectedCurrencyCode(String str) {
        this.selectedCurrencyCode.set(str);
    }
}
