/*
 * Puts a FastQRPaymentOutput in responseData on top of BaseGsonOutput; it is null until set.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class FastQRPaymentOutputWithHeader extends BaseGsonOutput{
	private FastQRPaymentOutput responseData;

	public FastQRPaymentOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(FastQRPaymentOutput responseData) {
		this.responseData = responseData;
	}
}
