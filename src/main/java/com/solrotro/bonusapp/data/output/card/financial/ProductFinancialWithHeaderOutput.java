/*
 * Carries the financial text table as responseData on top of BaseGsonOutput; it stays null until
 * the setter is called.
 */
package com.solrotro.bonusapp.data.output.card.financial;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class ProductFinancialWithHeaderOutput extends BaseGsonOutput {

    private ProductFinancialOutput responseData;


    public ProductFinancialOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(ProductFinancialOutput responseData) {
        this.responseData = responseData;
    }
}
