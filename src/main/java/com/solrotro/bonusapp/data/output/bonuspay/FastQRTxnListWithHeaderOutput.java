/*
 * Puts one FastQRTxnListOutput in responseData on top of BaseGsonOutput; it is null until set.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class FastQRTxnListWithHeaderOutput extends BaseGsonOutput {
	
	private FastQRTxnListOutput responseData;
	
	public FastQRTxnListOutput getResponseData() {
		return responseData;
	}
	
	public void setResponseData( FastQRTxnListOutput responseData ) {
		this.responseData = responseData;
	}

}
