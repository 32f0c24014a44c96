/*
 * Holds one account's balances, identifiers, unit data and currency as a mutable bean. Every field
 * starts null and is set only through its setter, with no checks or conversion. It defines no
 * equals or hashCode, so two instances with the same values are still distinct in sets and maps.
 */
package com.solrotro.bonusapp.data.output.pcm.offeraccountlist;

import java.io.Serializable;
import java.math.BigDecimal;

public class AccountInfo implements Serializable {

    /**
     * Both balance amounts are exact decimals. Compare them with compareTo, since BigDecimal
     * equals also checks scale, so 10.0 and 10.00 are not equal.
     */
    private BigDecimal totalBalanceAmount;
    private String accountType;
    /**
     * The account and unit numbers are held as BigDecimal rather than int or long, so large values
     * fit without overflow.
     */
    private BigDecimal accountNum;
    private String accountIban;
    /**
     * Kept as raw text, with no date parsing or format check here.
     */
    private String accountOpenDate;
    private String unitName;
    private BigDecimal unitNum;
    private BigDecimal availableBalanceAmount;
    private String currencyCode;

    public BigDecimal getTotalBalanceAmount() {
        return totalBalanceAmount;
    }

    public void setTotalBalanceAmount(BigDecimal totalBalanceAmount) {
        this.totalBalanceAmount = totalBalanceAmount;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public BigDecimal getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(BigDecimal accountNum) {
        this.accountNum = accountNum;
    }

    public String getAccountIban() {
        return accountIban;
    }

    public void setAccountIban(String accountIban) {
        this.accountIban = accountIban;
    }

    public String getAccountOpenDate() {
        return accountOpenDate;
    }

    public void setAccountOpenDate(String accountOpenDate) {
        this.accountOpenDate = accountOpenDate;
    }

    public BigDecimal getUnitNum() {
        return unitNum;
    }

    public void setUnitNum(BigDecimal unitNum) {
        this.unitNum = unitNum;
    }

    public BigDecimal getAvailableBalanceAmount() {
        return availableBalanceAmount;
    }

    public void setAvailableBalanceAmount(BigDecimal availableBalanceAmount) {
        this.availableBalanceAmount = availableBalanceAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
