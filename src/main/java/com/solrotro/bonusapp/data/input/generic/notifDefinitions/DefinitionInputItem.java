/*
 * Describes one definition entry as three string keys plus three values of different types: an
 * amount and a number as BigDecimal, and a text string. All six fields start null, and each
 * accessor passes its value through unchanged. NotifDefOperationInput carries a list of these
 * items.
 */
package com.solrotro.bonusapp.data.input.generic.notifDefinitions;

import java.io.Serializable;
import java.math.BigDecimal;

public class DefinitionInputItem implements Serializable {
    /**
     * Amount and number are both BigDecimal, so the scale is kept as given; for example, 10.50 and
     * 10.5 are unequal under equals even though compareTo returns 0.
     */
    private BigDecimal dataValueAmount;
    private BigDecimal dataValueNum;
    private String dataValueText;
    /**
     * The three key fields are independent strings; nothing here requires dataKey2 or dataKey3
     * when dataKey1 is set.
     */
    private String dataKey3;
    private String dataKey2;
    private String dataKey1;

    public BigDecimal getDataValueAmount() {
        return dataValueAmount;
    }

    public void setDataValueAmount(BigDecimal dataValueAmount) {
        this.dataValueAmount = dataValueAmount;
    }

    public BigDecimal getDataValueNum() {
        return dataValueNum;
    }

    public void setDataValueNum(BigDecimal dataValueNum) {
        this.dataValueNum = dataValueNum;
    }

    public String getDataValueText() {
        return dataValueText;
    }

    public void setDataValueText(String dataValueText) {
        this.dataValueText = dataValueText;
    }

    public String getDataKey3() {
        return dataKey3;
    }

    public void setDataKey3(String dataKey3) {
        this.dataKey3 = dataKey3;
    }

    public String getDataKey2() {
        return dataKey2;
    }

    public void setDataKey2(String dataKey2) {
        this.dataKey2 = dataKey2;
    }

    public String getDataKey1() {
        return dataKey1;
    }

    public void setDataKey1(String dataKey1) {
        this.dataKey1 = dataKey1;
    }
}
