/*
 * Puts one ProductListOutput in responseData on top of BaseGsonOutput; it is null until set.
 */
package com.solrotro.bonusapp.data.output.application.productlist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class ProductListWithHeaderOutput extends BaseGsonOutput {
	private ProductListOutput responseData;

	public ProductListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(ProductListOutput responseData) {
		this.responseData = responseData;
	}
}
