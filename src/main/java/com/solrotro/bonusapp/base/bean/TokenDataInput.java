/*
 * Carries the token part of the request header, which BaseInputBean fills only when token data is
 * enabled. The two strings default to empty, so unset values serialize as "" rather than null.
 */
package com.solrotro.bonusapp.base.bean;

import java.math.BigDecimal;

public class TokenDataInput {
    /**
     * Stays null unless encrypted token data was found.
     */
    public BigDecimal eventCount;
    public String installId = "";
    public String encryptedData = "";

    public String getInstallId() {
        return this.installId;
    }

    public void setInstallId(String str) {
        this.installId = str;
    }

    public String getEncryptedData() {
        return this.encryptedData;
    }

    public void setEncryptedData(String str) {
        this.encryptedData = str;
    }

    public BigDecimal getEventCount() {
        return this.eventCount;
    }

    public void setEventCount(BigDecimal bigDecimal) {
        this.eventCount = bigDecimal;
    }
}
