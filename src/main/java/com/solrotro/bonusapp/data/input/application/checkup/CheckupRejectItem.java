/*
 * Pairs a reject code with a reject header name, two strings that are each set and read through
 * their own setter and getter without validation.
 */
package com.solrotro.bonusapp.data.input.application.checkup;

public class CheckupRejectItem {

    private String rejectCode;
    private String rejectHeaderName;

    public String getRejectCode() {
        return rejectCode;
    }

    public void setRejectCode(String rejectCode) {
        this.rejectCode = rejectCode;
    }

    public String getRejectHeaderName() {
        return rejectHeaderName;
    }

    public void setRejectHeaderName(String rejectHeaderName) {
        this.rejectHeaderName = rejectHeaderName;
    }
}
