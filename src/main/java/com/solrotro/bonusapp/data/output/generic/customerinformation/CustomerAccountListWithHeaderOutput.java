/*
 * Pairs the account list body with the BaseGsonOutput fields. Reaching an account goes through
 * getResponseData().getCustomerAccountList(), and either step can yield null.
 */
package com.solrotro.bonusapp.data.output.generic.customerinformation;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

public class CustomerAccountListWithHeaderOutput extends BaseGsonOutput implements Serializable {

    private CustomerAccountListOutput responseData;

    public CustomerAccountListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(CustomerAccountListOutput responseData) {
        this.responseData = responseData;
    }
}
