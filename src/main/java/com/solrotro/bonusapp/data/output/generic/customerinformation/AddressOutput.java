/*
 * Describes one address inside a customer information response as plain fields with getters and
 * setters and no checks. Unlike the address package's class of the same simple name, it is not
 * Serializable and names its fields differently. For example, it uses addressSequenceNum and
 * cityCode where that class uses sequenceNum and cityCodeNum. Converting between the two therefore
 * means mapping each field by hand.
 */
package com.solrotro.bonusapp.data.output.generic.customerinformation;

import java.math.BigDecimal;

/**
 * Adres bilgileri.
 */
public class AddressOutput {

    private String addressType; // adres tipi
    private BigDecimal addressSequenceNum; // adres sırano
    private String addressText; // adres
    /**
     * The postal code is text here, so leading zeros are kept as received, unlike a numeric code.
     */
    private String zipCode; // pk
    private String countyNameText; // ilce
    /**
     * cityCode is a BigDecimal, so compare it with compareTo(). Under equals(), 34 and 34.0 are
     * unequal.
     */
    private BigDecimal cityCode; // il kodu
    private String cityNameText; // il adı
    private String countryCode; // ülke kodu
    private String countryNameText; // ülke adı
    /**
     * The indicator is a String rather than a boolean, so callers compare its text and must treat
     * null as unset.
     */
    private String communicationAdressInd; // iletişim adresi mi?

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public BigDecimal getAddressSequenceNum() {
        return addressSequenceNum;
    }

    public void setAddressSequenceNum(BigDecimal addressSequenceNum) {
        this.addressSequenceNum = addressSequenceNum;
    }

    public String getAddressText() {
        return addressText;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCountyNameText() {
        return countyNameText;
    }

    public void setCountyNameText(String countyNameText) {
        this.countyNameText = countyNameText;
    }

    public BigDecimal getCityCode() {
        return cityCode;
    }

    public void setCityCode(BigDecimal cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityNameText() {
        return cityNameText;
    }

    public void setCityNameText(String cityNameText) {
        this.cityNameText = cityNameText;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryNameText() {
        return countryNameText;
    }

    public void setCountryNameText(String countryNameText) {
        this.countryNameText = countryNameText;
    }

    public String getCommunicationAdressInd() {
        return communicationAdressInd;
    }

    public void setCommunicationAdressInd(String communicationAdressInd) {
        this.communicationAdressInd = communicationAdressInd;
    }
}
