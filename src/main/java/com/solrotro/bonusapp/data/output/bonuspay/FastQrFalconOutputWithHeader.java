/*
 * Puts one FastQrFalconOutput in responseData on top of BaseGsonOutput; it is null until set.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class FastQrFalconOutputWithHeader extends BaseGsonOutput{
	
	private FastQrFalconOutput responseData;

	public FastQrFalconOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(FastQrFalconOutput responseData) {
		this.responseData = responseData;
	}
	
}
