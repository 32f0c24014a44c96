/*
 * Attaches a ProductRelationOutput body to the inherited BaseGsonOutput state; responseData is
 * public, so it can also be read or replaced directly.
 */
package com.solrotro.bonusapp.data.output.card.product;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class ProductRelationWithHeaderOutput extends BaseGsonOutput {

    public ProductRelationOutput responseData;

    public ProductRelationOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(ProductRelationOutput responseData) {
        this.responseData = responseData;
    }
}
