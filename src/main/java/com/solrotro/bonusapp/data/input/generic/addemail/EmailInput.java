/*
 * Plain holder for an email address string and a second indicator string. Both are read and
 * written only through their getters and setters, with no checks.
 */
package com.solrotro.bonusapp.data.input.generic.addemail;

public class EmailInput {

    /**
     * Both fields start as null and stay null until their setters run.
     */
    private String emailAddressText;
    private String communicationEmailInd;

    public String getEmailAddressText() {
        return emailAddressText;
    }

    public void setEmailAddressText(String emailAddressText) {
        this.emailAddressText = emailAddressText;
    }

    public String getCommunicationEmailInd() {
        return communicationEmailInd;
    }

    public void setCommunicationEmailInd(String communicationEmailInd) {
        this.communicationEmailInd = communicationEmailInd;
    }
}
