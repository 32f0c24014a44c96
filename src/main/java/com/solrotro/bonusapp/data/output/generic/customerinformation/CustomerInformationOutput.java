/*
 * Gathers one customer's identity, codes and last login, along with lists of phones, emails and
 * addresses using this package's types. Each field is a plain value with a getter and setter, and
 * nothing is validated. The lists are stored and returned as the same references, so changing a
 * returned list changes this object. Every field, lists included, is null until set.
 */
package com.solrotro.bonusapp.data.output.generic.customerinformation;

import java.math.BigDecimal;
import java.util.List;

/**
 * Müşteri bilgileri webservis cevabı.
 */
public class CustomerInformationOutput {

    private String nationalId;
    private String nameText;
    private String surnameText;
    private BigDecimal mainUnitNum;
    /**
     * Both codes are BigDecimal, so compare them with compareTo(). equals() treats 2 and 2.0 as
     * different.
     */
    private BigDecimal jobCode;
    private BigDecimal legalStatuNum;
    /**
     * The last login time is kept as a String, and callers parse it themselves.
     */
    private String lastLoginDate;
    /**
     * The indicator is a String rather than a boolean, so test its text and handle null.
     */
    private String tlAccountExistsInd;
    private String citizenText;
    /**
     * Until the setter runs this is null rather than empty, so guard before iterating.
     */
    private List<PhoneOutput> phoneNumList;
    private List<EmailItemOutput> emailList;
    private List<AddressOutput> addressList;

    public String getNationalId() { return nationalId; }

    public void setNationalId(String nationalId) { this.nationalId = nationalId; }

    public String getNameText() { return nameText; }

    public void setNameText(String nameText) { this.nameText = nameText; }

    public String getSurnameText() { return surnameText; }

    public void setSurnameText(String surnameText) {this.surnameText = surnameText; }

    public BigDecimal getMainUnitNum() { return mainUnitNum; }

    public void setMainUnitNum(BigDecimal mainUnitNum) { this.mainUnitNum = mainUnitNum; }

    public BigDecimal getJobCode() { return jobCode; }

    public void setJobCode(BigDecimal jobCode) { this.jobCode = jobCode; }

    public BigDecimal getLegalStatuNum() { return legalStatuNum; }

    public void setLegalStatuNum(BigDecimal legalStatuNum) { this.legalStatuNum = legalStatuNum; }

    public String getLastLoginDate() { return lastLoginDate; }

    public void setLastLoginDate(String lastLoginDate) { this.lastLoginDate = lastLoginDate; }

    public String getTlAccountExistsInd() { return tlAccountExistsInd; }

    public void setTlAccountExistsInd(String tlAccountExistsInd) { this.tlAccountExistsInd = tlAccountExistsInd; }

    public List<PhoneOutput> getPhoneNumList() { return phoneNumList; }

    public void setPhoneNumList(List<PhoneOutput> phoneNumList) { this.phoneNumList = phoneNumList; }

    public List<EmailItemOutput> getEmailList() {
        return emailList;
    }

    public void setEmailList(List<EmailItemOutput> emailList) { this.emailList = emailList; }

    public List<AddressOutput> getAddressList() { return addressList; }

    public void setAddressList(List<AddressOutput> addressList) { this.addressList = addressList; }

    public String getCitizenText() { return citizenText; }

    public void setCitizenText(String citizenText) { this.citizenText = citizenText; }
}
