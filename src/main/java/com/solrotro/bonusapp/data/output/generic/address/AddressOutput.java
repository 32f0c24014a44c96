/*
 * Carries one customer address record as plain fields, each with a getter and setter and no logic
 * in between. Every field is a String or a BigDecimal, both serializable, and each starts null
 * until its setter runs. The class is Serializable but declares no serialVersionUID, so the
 * runtime computes one from the class shape. Adding, removing or retyping a field therefore
 * changes that value and makes earlier serialized copies unreadable. A different class with the
 * same simple name, but other field names and not Serializable, lives in the customerinformation
 * package, so code using both must fully qualify one.
 */
package com.solrotro.bonusapp.data.output.generic.address;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Adres bilgileri.
 */
public class AddressOutput implements Serializable {

    private String addressType; // adres tipi
    /**
     * BigDecimal equality depends on scale: 1 and 1.0 are unequal under equals() while compareTo()
     * returns 0. Compare sequence numbers and city codes with compareTo() rather than equals().
     */
    private BigDecimal sequenceNum; // adres sırano
    private BigDecimal cityCodeNum; // il kodu
    private String cityName; // il adı
    private String countryCodeText; // ülke kodu
    private String countryName; // ülke adı
    private String propertyType; // konum tipi
    private String mailingAddressType; // posta gönderim adres tipi
    private String addressQuality; // adres kalitesi
    /**
     * Held as a number rather than as text or a date type, so any date formatting or parsing is
     * left to callers.
     */
    private BigDecimal residenceStartDate; // oturma başlangıç tarihi
    private String companyName; // sirket adı
    private String insuranceCountyName; // ilçe adi
    private String addressText; // adres
    private String statusCode; // durum kodu
    private String zipCodeNumText; // posta kodu
    /**
     * This indicator is a String, not a boolean, so callers test its text and must also handle
     * null.
     */
    private String confirmInd; // teyit edilmiş mi?
    /**
     * These identifier and user id strings are only stored and returned. Nothing in this class
     * reads, checks or links them.
     */
    private String referenceId;
    private String instanceId;
    private String createUserId;
    private String updateUserId;

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public BigDecimal getSequenceNum() {
        return sequenceNum;
    }

    /**
     * Stores the value exactly as given, with no validation, rounding or scale normalisation. A
     * later comparison sees the scale the caller supplied.
     */
    public void setSequenceNum(BigDecimal sequenceNum) {
        this.sequenceNum = sequenceNum;
    }

    public BigDecimal getCityCodeNum() {
        return cityCodeNum;
    }

    public void setCityCodeNum(BigDecimal cityCodeNum) {
        this.cityCodeNum = cityCodeNum;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryCodeText() {
        return countryCodeText;
    }

    public void setCountryCodeText(String countryCodeText) {
        this.countryCodeText = countryCodeText;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getMailingAddressType() {
        return mailingAddressType;
    }

    public void setMailingAddressType(String mailingAddressType) {
        this.mailingAddressType = mailingAddressType;
    }

    public String getAddressQuality() {
        return addressQuality;
    }

    public void setAddressQuality(String addressQuality) {
        this.addressQuality = addressQuality;
    }

    public BigDecimal getResidenceStartDate() {
        return residenceStartDate;
    }

    public void setResidenceStartDate(BigDecimal residenceStartDate) {
        this.residenceStartDate = residenceStartDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getInsuranceCountyName() {
        return insuranceCountyName;
    }

    public void setInsuranceCountyName(String insuranceCountyName) {
        this.insuranceCountyName = insuranceCountyName;
    }

    public String getAddressText() {
        return addressText;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getZipCodeNumText() {
        return zipCodeNumText;
    }

    public void setZipCodeNumText(String zipCodeNumText) {
        this.zipCodeNumText = zipCodeNumText;
    }

    public String getConfirmInd() {
        return confirmInd;
    }

    public void setConfirmInd(String confirmInd) {
        this.confirmInd = confirmInd;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }
}
