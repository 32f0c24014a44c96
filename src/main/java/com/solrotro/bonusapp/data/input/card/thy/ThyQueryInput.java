/*
 * Mutable holder for a single string value, tkNo, read and written directly.
 */
package com.solrotro.bonusapp.data.input.card.thy;

public class ThyQueryInput {

    private String tkNo;

    public String getTkNo() {
        return tkNo;
    }

    public void setTkNo(String tkNo) {
        this.tkNo = tkNo;
    }
}
