/*
 * Holds a group of values read together: session and token identifiers, login timeouts, key label
 * values, version and action codes, and an unread count. Most values are strings, many of them
 * indicators. The timeouts, the cache version and the unread notification count are BigDecimal.
 * Every field has a plain getter and setter with no validation, conversion or default, so an unset
 * field reads as null and callers must interpret each code themselves. The class is not
 * Serializable.
 */
package com.solrotro.bonusapp.data.output.generic.registration;

import java.math.BigDecimal;

public class RegistrationOutput {

    /**
     * garantiSessionId is kept as an opaque String; nothing in this class builds or checks it.
     */
    private String garantiSessionId;
    private String tokenActivationInd; // token aktive edilmis mi?
    private String tokenUsageInd; // token kullaniliyor mu?
    /**
     * previewInd, like the other Ind fields here, is a String rather than a boolean. The values it
     * may hold are defined outside this class and must be compared as text.
     */
    private String previewInd;
    private String opaqueId;
    private String kvkkInd;
    private String loginCardInd; // musteri kart icin mi login islemi yapacak?
    /**
     * isDeviceMatched is also a String. Its accessors are named getIsDeviceMatched and
     * setIsDeviceMatched, so the exposed property name keeps the is prefix.
     */
    private String isDeviceMatched;

    private String msisdnForwardInd;
    private String passwordInd;

    private String displayDisclaimerInd;
    /**
     * These three timing values are BigDecimal with no unit stated in this class. Callers must
     * agree on the unit and convert it, since no accessor does.
     */
    private BigDecimal softLoginTimeout; //soft login icin timeout degeri
    private BigDecimal hardLoginTimeout; //hard login icin timeout degeri
    private BigDecimal timeoutPopUpPeriod; //soft login timeout popup icin timer degeri
    /**
     * hsmKeyLabelIndex and hsmKeyLabelValue are separate strings with no link enforced between
     * them; setting one leaves the other unchanged.
     */
    private String hsmKeyLabelIndex;
    private String hsmKeyLabelValue;
    private String loginErrorLevel;

    /**
     * cacheVersion is a BigDecimal, so comparing it with another version should use compareTo
     * rather than equals. equals also checks scale, so 1.0 and 1.00 are not equal by equals.
     */
    private BigDecimal cacheVersion;
    /**
     * appVersionActionCode and jailBreakActionCode are codes, not booleans; this class only stores
     * them.
     */
    private String appVersionActionCode;
    private String updatePropFileInd; // properties dosyasinin guncellenmesi gerekip gerekmedigi
    private String jailBreakActionCode;
    /**
     * serverTimestamp is kept as text, and no format is parsed or checked here.
     */
    private String serverTimestamp;
    /**
     * unreadNotificationCount is a BigDecimal with no range enforced, so a fractional or negative
     * value would be stored without complaint.
     */
    private BigDecimal unreadNotificationCount;
    /**
     * hceMinOsVersion is a plain string and is not parsed. Comparing it as text would put "10"
     * before "9".
     */
    private String hceCompatibleFlag;
    private String hceMinOsVersion;

    public String getHceCompatibleFlag() {
        return hceCompatibleFlag;
    }

    public void setHceCompatibleFlag(String hceCompatibleFlag) {
        this.hceCompatibleFlag = hceCompatibleFlag;
    }

    public String getHceMinOsVersion() {
        return hceMinOsVersion;
    }

    public void setHceMinOsVersion(String hceMinOsVersion) {
        this.hceMinOsVersion = hceMinOsVersion;
    }

    public String getPasswordInd() {
        return passwordInd;
    }

    public void setPasswordInd(String passwordInd) {
        this.passwordInd = passwordInd;
    }

    public String getDisplayDisclaimerInd() {
        return displayDisclaimerInd;
    }

    public void setDisplayDisclaimerInd(String displayDisclaimerInd) {
        this.displayDisclaimerInd = displayDisclaimerInd;
    }

    public BigDecimal getCacheVersion() {
        return cacheVersion;
    }

    public void setCacheVersion(BigDecimal cacheVersion) {
        this.cacheVersion = cacheVersion;
    }


    public String getTokenActivationInd() {
        return tokenActivationInd;
    }

    public void setTokenActivationInd(String tokenActivationInd) {
        this.tokenActivationInd = tokenActivationInd;
    }

    public String getTokenUsageInd() {
        return tokenUsageInd;
    }

    public void setTokenUsageInd(String tokenUsageInd) {
        this.tokenUsageInd = tokenUsageInd;
    }

    public String getPreviewInd() {
        return previewInd;
    }

    public void setPreviewInd(String previewInd) {
        this.previewInd = previewInd;
    }

    public String getLoginCardInd() {
        return loginCardInd;
    }

    public void setLoginCardInd(String loginCardInd) {
        this.loginCardInd = loginCardInd;
    }

    public String getOpaqueId() {
        return opaqueId;
    }

    public void setOpaqueId(String opaqueId) {
        this.opaqueId = opaqueId;
    }

    public String getAppVersionActionCode() {
        return appVersionActionCode;
    }

    public void setAppVersionActionCode(String appVersionActionCode) {
        this.appVersionActionCode = appVersionActionCode;
    }

    public String getUpdatePropFileInd() {
        return updatePropFileInd;
    }

    public void setUpdatePropFileInd(String updatePropFileInd) {
        this.updatePropFileInd = updatePropFileInd;
    }

    public String getJailBreakActionCode() {
        return jailBreakActionCode;
    }

    public void setJailBreakActionCode(String jailBreakActionCode) {
        this.jailBreakActionCode = jailBreakActionCode;
    }

    public String getServerTimestamp() {
        return serverTimestamp;
    }

    public void setServerTimestamp(String serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }

    public BigDecimal getSoftLoginTimeout() {
        return softLoginTimeout;
    }

    public void setSoftLoginTimeout(BigDecimal softLoginTimeout) {
        this.softLoginTimeout = softLoginTimeout;
    }

    public BigDecimal getHardLoginTimeout() {
        return hardLoginTimeout;
    }

    public void setHardLoginTimeout(BigDecimal hardLoginTimeout) {
        this.hardLoginTimeout = hardLoginTimeout;
    }

    public BigDecimal getTimeoutPopUpPeriod() {
        return timeoutPopUpPeriod;
    }

    public void setTimeoutPopUpPeriod(BigDecimal timeoutPopUpPeriod) {
        this.timeoutPopUpPeriod = timeoutPopUpPeriod;
    }

    public String getHsmKeyLabelIndex() {
        return hsmKeyLabelIndex;
    }

    public void setHsmKeyLabelIndex(String hsmKeyLabelIndex) {
        this.hsmKeyLabelIndex = hsmKeyLabelIndex;
    }

    public String getHsmKeyLabelValue() {
        return hsmKeyLabelValue;
    }

    public void setHsmKeyLabelValue(String hsmKeyLabelValue) {
        this.hsmKeyLabelValue = hsmKeyLabelValue;
    }

    public String getLoginErrorLevel() {
        return loginErrorLevel;
    }

    public void setLoginErrorLevel(String loginErrorLevel) {
        this.loginErrorLevel = loginErrorLevel;
    }

    public String getGarantiSessionId() {
        return garantiSessionId;
    }

    public void setGarantiSessionId(String garantiSessionId) {
        this.garantiSessionId = garantiSessionId;
    }

    public String getMsisdnForwardInd() {
        return msisdnForwardInd;
    }

    public void setMsisdnForwardInd(String msisdnForwardInd) {
        this.msisdnForwardInd = msisdnForwardInd;
    }

    public BigDecimal getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    public void setUnreadNotificationCount(BigDecimal unreadNotificationCount) {
        this.unreadNotificationCount = unreadNotificationCount;
    }

    public String getIsDeviceMatched() {
        return isDeviceMatched;
    }

    public void setIsDeviceMatched(String isDeviceMatched) {
        this.isDeviceMatched = isDeviceMatched;
    }

    public String getKvkkInd() {
        return kvkkInd;
    }

    public void setKvkkInd(String kvkkInd) {
        this.kvkkInd = kvkkInd;
    }

}
