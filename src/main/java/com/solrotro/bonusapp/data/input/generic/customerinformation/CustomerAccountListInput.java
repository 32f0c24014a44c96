package com.solrotro.bonusapp.data.input.generic.customerinformation;

/**
 * Request data of the customer's account list.
 */
public class CustomerAccountListInput {

    private String requestType;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
