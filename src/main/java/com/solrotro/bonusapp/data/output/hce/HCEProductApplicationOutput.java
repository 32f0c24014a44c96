/*
 * Holds a digitized card's id and status as two strings, each with a plain getter and setter.
 */
package com.solrotro.bonusapp.data.output.hce;

public class HCEProductApplicationOutput {

    private String digitizedCardId;
    /**
     * A free string rather than an enum, so any value passes through unchecked; compare it by
     * content, not by reference.
     */
    private String digitizedCardStatus;

    public String getDigitizedCardId() {
        return digitizedCardId;
    }

    public void setDigitizedCardId(String digitizedCardId) {
        this.digitizedCardId = digitizedCardId;
    }

    public String getDigitizedCardStatus() {
        return digitizedCardStatus;
    }

    public void setDigitizedCardStatus(String digitizedCardStatus) {
        this.digitizedCardStatus = digitizedCardStatus;
    }
}
