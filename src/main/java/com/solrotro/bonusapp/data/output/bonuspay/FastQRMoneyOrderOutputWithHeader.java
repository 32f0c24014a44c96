/*
 * Puts a FastQRMoneyOrderOutput in responseData on top of BaseGsonOutput; it is null until
 * setResponseData is called.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class FastQRMoneyOrderOutputWithHeader extends BaseGsonOutput{
	private FastQRMoneyOrderOutput responseData;

	public FastQRMoneyOrderOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(FastQRMoneyOrderOutput responseData) {
		this.responseData = responseData;
	}
}
