/*
 * Pairs the customer information body with the BaseGsonOutput fields. responseData is null until
 * set, so check it before reading the nested lists.
 */
package com.solrotro.bonusapp.data.output.generic.customerinformation;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CustomerInformationWithHeaderOutput extends BaseGsonOutput {

    private CustomerInformationOutput responseData;

    public CustomerInformationOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(CustomerInformationOutput responseData) {
        this.responseData = responseData;
    }
}
