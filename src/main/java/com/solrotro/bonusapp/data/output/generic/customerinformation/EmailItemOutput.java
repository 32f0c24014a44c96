/*
 * Describes one entry of the customer's email list with plain fields, getters and setters and no
 * checks. Each field is null until set.
 */
package com.solrotro.bonusapp.data.output.generic.customerinformation;

import java.math.BigDecimal;

/**
 * Email bilgileri. Listelenmekteler.
 */
public class EmailItemOutput {

    private String verificationType; // doğrulama tipi
    private String emailAdressText; // email adresi
    /**
     * The sequence number is a BigDecimal, so compare it with compareTo(), since equals() treats 1
     * and 1.0 as unequal.
     */
    private BigDecimal emailSequenceNum; // sıra no.
    /**
     * Both indicators are Strings rather than booleans, so callers compare their text and must
     * allow for null.
     */
    private String communicationEmailInd; // iletişim email'i mi ?
    private String blacklistInd;

    public String getVerificationType() { return verificationType; }

    public void setVerificationType(String verificationType) { this.verificationType = verificationType; }

    public String getEmailAdressText() { return emailAdressText; }

    public void setEmailAdressText(String emailAdressText) { this.emailAdressText = emailAdressText; }

    public BigDecimal getEmailSequenceNum() { return emailSequenceNum; }

    public void setEmailSequenceNum(BigDecimal emailSequenceNum) { this.emailSequenceNum = emailSequenceNum; }

    public String getCommunicationEmailInd() { return communicationEmailInd; }

    public void setCommunicationEmailInd(String communicationEmailInd) { this.communicationEmailInd = communicationEmailInd; }

    public String getBlacklistInd() { return blacklistInd; }

    public void setBlacklistInd(String blacklistInd) { this.blacklistInd = blacklistInd; }
}
