/*
 * Puts one ProductGroupListOutput in responseData on top of BaseGsonOutput; it is null until set.
 */
package com.solrotro.bonusapp.data.output.application.productgroup;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class ProductGroupListWithHeaderOutput extends BaseGsonOutput {
	private ProductGroupListOutput responseData;

	public ProductGroupListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(ProductGroupListOutput responseData) {
		this.responseData = responseData;
	}
}
