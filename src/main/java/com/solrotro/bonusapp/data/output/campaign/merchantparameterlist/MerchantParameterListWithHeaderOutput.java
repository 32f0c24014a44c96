/*
 * Wraps a MerchantParameterListOutput as responseData in a BaseGsonOutput subtype; the field is
 * public, so it can be set without the setter.
 */
package com.solrotro.bonusapp.data.output.campaign.merchantparameterlist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class MerchantParameterListWithHeaderOutput extends BaseGsonOutput {

	public MerchantParameterListOutput responseData;

	public MerchantParameterListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(MerchantParameterListOutput responseData) {
		this.responseData = responseData;
	}

}
