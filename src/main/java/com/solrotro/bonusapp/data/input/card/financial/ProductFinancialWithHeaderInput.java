/*
 * Wraps a ProductFinancialInput in requestData beside the inherited BaseGsonInput members;
 * requestData is null until setRequestData stores one.
 */
package com.solrotro.bonusapp.data.input.card.financial;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class ProductFinancialWithHeaderInput extends  BaseGsonInput{

	private ProductFinancialInput requestData;

	public ProductFinancialInput getRequestData() {
		return requestData;
	}

	public void setRequestData(ProductFinancialInput requestData) {
		this.requestData = requestData;
	}
	
}
