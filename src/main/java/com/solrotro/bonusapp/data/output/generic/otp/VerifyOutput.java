/*
 * Holds four string values returned together: activationCode, numericPassword, passwordExpired and
 * kvkkInd. Each has a plain getter and setter with no validation, and the class is not
 * Serializable.
 */
package com.solrotro.bonusapp.data.output.generic.otp;

public class VerifyOutput {
    private String activationCode;
    private String numericPassword;
    /**
     * passwordExpired is a String rather than a boolean, so callers must compare its text
     * themselves. A null value is stored and returned unchanged.
     */
    private String passwordExpired;

    private String kvkkInd;

    public String getPasswordExpired() {
        return passwordExpired;
    }

    public void setPasswordExpired(String passwordExpired) {
        this.passwordExpired = passwordExpired;
    }

    public String getNumericPassword() {
        return numericPassword;
    }

    public void setNumericPassword(String numericPassword) {
        this.numericPassword = numericPassword;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public String getKvkkInd() {
        return kvkkInd;
    }

    public void setKvkkInd(String kvkkInd) {
        this.kvkkInd = kvkkInd;
    }

}
