/*
 * Mutable bean of sixteen address fields, each with a getter and setter that store and return the
 * value unchanged. There is no validation, no default and no link between fields.
 * AddressOperationWithHeaderInput holds one of these as its requestData. Three fields are
 * BigDecimal and the rest are String.
 */
package com.solrotro.bonusapp.data.input.generic.address;

import java.math.BigDecimal;

public class AddressOperationInput {
    /**
     * requestType and statusCode are free strings, since nothing here limits them to a set of
     * values, so any checking has to happen where they are read.
     */
    private String requestType;
    private String statusCode;
    private String addressType;
    /**
     * Held as BigDecimal, so a numeric code keeps whatever scale it arrives with. Comparing two
     * values with equals also compares scale, so 5 and 5.0 differ under equals while compareTo
     * treats them as equal.
     */
    private BigDecimal cityCodeNum;
    private String cityName;
    private String countryCode;
    private String propertyType;
    private String mailingAddressType;
    /**
     * residenceStartDate is a number, not a date type, and how it encodes a date is left to the
     * code that fills and reads it.
     */
    private BigDecimal residenceStartDate;
    private String companyName;
    private String insuranceCountyName;
    private String addressText;
    /**
     * The zip code is kept as text, so leading zeros survive where a numeric type would drop them.
     */
    private String zipCodeNumText;
    /**
     * Unset fields, numeric ones included, are null rather than zero, so callers reading
     * sequenceNum must handle null before doing arithmetic.
     */
    private BigDecimal sequenceNum;
    private String instanceId;
    private String referenceId;

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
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

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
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

    public String getZipCodeNumText() {
        return zipCodeNumText;
    }

    public void setZipCodeNumText(String zipCodeNumText) {
        this.zipCodeNumText = zipCodeNumText;
    }

    public BigDecimal getSequenceNum() {
        return sequenceNum;
    }

    public void setSequenceNum(BigDecimal sequenceNum) {
        this.sequenceNum = sequenceNum;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
}
