/*
 * Puts a FastQrRefundOutput in responseData on top of BaseGsonOutput; it is null until set.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class FastQrRefundOutputWithHeader extends BaseGsonOutput{
	private FastQrRefundOutput responseData;

	public FastQrRefundOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(FastQrRefundOutput responseData) {
		this.responseData = responseData;
	}
}
