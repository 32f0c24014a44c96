/*
 * Puts one MerchantStationListOutput in responseData on top of BaseGsonOutput; it is null until
 * setResponseData runs.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class MerchantStationListWithHeaderOutput extends BaseGsonOutput {
	
	private MerchantStationListOutput responseData;
	
	public MerchantStationListOutput getResponseData() {
		return responseData;
	}
	
	public void setResponseData( MerchantStationListOutput responseData ) {
		this.responseData = responseData;
	}
	
}
