/*
 * Pairs a ProductListInput payload with the BaseGsonInput base; requestData is null until
 * setRequestData supplies the filter values.
 */
package com.solrotro.bonusapp.data.input.application.productlist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class ProductListWithHeaderInput extends BaseGsonInput {
    private ProductListInput requestData;

    public ProductListInput getRequestData() {
        return this.requestData;
    }

    public void setRequestData(ProductListInput requestData) {
        this.requestData = requestData;
    }
}
