/*
 * Holds a card's balance figures and load history as received. It keeps an indicator and currency
 * as String, amounts and load date and time as BigDecimal, and a list of
 * IstanbulCardLoadHistoryItem entries beside a separate int count. Every field goes through plain
 * accessors, and no code here keeps the count and the list in step.
 */
package com.solrotro.bonusapp.data.output.bonuspay.istanbulcard;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class IstanbulCardOperationsOutput implements Serializable{
    private String balanceInd;
    /**
     * balanceAmount and reservedAmount are separate values; nothing here adds, subtracts or
     * compares them.
     */
    private BigDecimal balanceAmount;
    private BigDecimal reservedAmount;
    private String balanceCurrencyCode;
    /**
     * loadTime and loadDate are numbers rather than date types, so their digit layout is whatever
     * was supplied, and no conversion happens here.
     */
    private BigDecimal loadTime;
    private BigDecimal loadDate;
    /**
     * A primitive int, so it reads 0 when never set rather than null. It can differ from
     * istCardHistoryList.size(), because no code here derives one from the other.
     */
    private int istCardHistoryListSize;
    /**
     * The getter returns the very list the setter stored, so changes made through either reference
     * show up here. An unset list is null, not empty.
     */
    private List<IstanbulCardLoadHistoryItem> istCardHistoryList;

    public String getBalanceInd() {
        return balanceInd;
    }

    public void setBalanceInd(String balanceInd) {
        this.balanceInd = balanceInd;
    }

    public BigDecimal getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(BigDecimal balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public BigDecimal getReservedAmount() {
        return reservedAmount;
    }

    public void setReservedAmount(BigDecimal reservedAmount) {
        this.reservedAmount = reservedAmount;
    }

    public String getBalanceCurrencyCode() {
        return balanceCurrencyCode;
    }

    public void setBalanceCurrencyCode(String balanceCurrencyCode) {
        this.balanceCurrencyCode = balanceCurrencyCode;
    }

    public BigDecimal getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(BigDecimal loadTime) {
        this.loadTime = loadTime;
    }

    public BigDecimal getLoadDate() {
        return loadDate;
    }

    public void setLoadDate(BigDecimal loadDate) {
        this.loadDate = loadDate;
    }

    public int getIstCardHistoryListSize() {
        return istCardHistoryListSize;
    }

    public void setIstCardHistoryListSize(int istCardHistoryListSize) {
        this.istCardHistoryListSize = istCardHistoryListSize;
    }

    public List<IstanbulCardLoadHistoryItem> getIstCardHistoryList() {
        return istCardHistoryList;
    }

    public void setIstCardHistoryList(List<IstanbulCardLoadHistoryItem> istCardHistoryList) {
        this.istCardHistoryList = istCardHistoryList;
    }
}
