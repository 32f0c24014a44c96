/*
 * Wraps a ProductGroupListInput as the requestData payload of a BaseGsonInput request; the payload
 * stays null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.application.productgroup;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class ProductGroupListWithHeaderInput extends BaseGsonInput {
    private ProductGroupListInput requestData;

    public ProductGroupListInput getRequestData() {
        return this.requestData;
    }

    public void setRequestData(ProductGroupListInput requestData) {
        this.requestData = requestData;
    }
}
