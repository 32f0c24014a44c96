/*
 * Wraps an AddressOperationOutput body as responseData next to the fields inherited from
 * BaseGsonOutput. Callers reach the addresses through getResponseData().getCustomerAddressList(),
 * and either step may return null.
 */
package com.solrotro.bonusapp.data.output.generic.address;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

/**
 * Adres listesi servis yanıtı, başlık bilgileriyle birlikte.
 */
public class AddressOperationWithHeaderOutput extends BaseGsonOutput {

    private AddressOperationOutput responseData;

    public AddressOperationOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(AddressOperationOutput responseData) {
        this.responseData = responseData;
    }
}
