/*
 * Holds one notification definition entry: three string keys plus a value that can be carried as
 * text, as a number or as an amount. Every field has a plain getter and setter with no checks, so
 * any of them may be null. Instances are Serializable, so they can be stored or passed whole along
 * with their containing lists.
 */
package com.solrotro.bonusapp.data.output.generic.notifDefinitions;

import java.io.Serializable;
import java.math.BigDecimal;

public class DefinitionItem implements Serializable {

    private String dataKey1;

    private String dataKey2;

    private String dataKey3;

    private String dataValueText;

    /**
     * Both numeric values use BigDecimal, so decimal amounts keep their exact digits and scale
     * instead of passing through a binary floating-point type.
     */
    private BigDecimal dataValueNum;

    private BigDecimal dataValueAmount;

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
