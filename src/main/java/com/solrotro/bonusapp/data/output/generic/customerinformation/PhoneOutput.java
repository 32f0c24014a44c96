package com.solrotro.bonusapp.data.output.generic.customerinformation;

/**
 * One phone number of the customer, and whether it is the one used for communication.
 */
public class PhoneOutput {

    private String areaCode;
    private String phoneNum;
    private String communicationPhoneInd;

    public String getAreaCode() {
        return areaCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getCommunicationPhoneInd() {
        return communicationPhoneInd;
    }
}
