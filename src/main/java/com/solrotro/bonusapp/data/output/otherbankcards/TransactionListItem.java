package com.solrotro.bonusapp.data.output.otherbankcards;

import java.util.List;

/**
 * The payments of another bank's card in one currency.
 */
public class TransactionListItem {

    private String currencyCode;
    private List<PaymentListItem> paymentList;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public List<PaymentListItem> getPaymentList() {
        return paymentList;
    }
}
