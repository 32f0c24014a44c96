/*
 * Holds one load-history entry and turns its amount into display text. getAmountWithCurrency
 * passes invoiceAmount to getAmountText, which rounds it to two decimals and formats it with
 * German separators, then appends a space and currCode. The other fields are plain stored values.
 */
package com.solrotro.bonusapp.data.output.bonuspay.istanbulcard;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class IstanbulCardLoadHistoryItem implements Serializable{
    private String paymentDate;
    private BigDecimal invoiceAmount;
    private String currCode;
    private String channelType;
    private String subChannelType;

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public BigDecimal getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(BigDecimal invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getCurrCode() {
        return currCode;
    }

    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getSubChannelType() {
        return subChannelType;
    }

    public void setSubChannelType(String subChannelType) {
        this.subChannelType = subChannelType;
    }

    /**
     * Example: invoiceAmount 1234567.891 with currCode "EUR" gives "1.234.567,89 EUR". A null
     * amount gives "0,00 EUR", and a null currCode is joined in as the text "null".
     */
    public String getAmountWithCurrency() {
        return getAmountText(invoiceAmount) + " " + currCode;
    }

    private String getAmountText(BigDecimal amount) {
        // Starting from zero at scale 2 makes a missing amount print as 0,00 instead of throwing.
        // A present amount replaces it, rounded half up, so 2.345 becomes 2.35.
        BigDecimal zero = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
        if (amount != null)
            zero = amount.setScale(2, BigDecimal.ROUND_HALF_UP);
        // The German locale supplies '.' for grouping and ',' for decimals, and applyPattern keeps
        // those symbols, so output does not follow the device locale. The cast is needed to reach
        // applyPattern.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.GERMAN);
        // Groups the integer part by threes and always shows exactly two decimals with at least
        // one integer digit, so 0.5 prints as 0,50.
        decimalFormat.applyPattern("#,###,##0.00");
        String formatted = decimalFormat.format(zero);
        return formatted;
    }
}
