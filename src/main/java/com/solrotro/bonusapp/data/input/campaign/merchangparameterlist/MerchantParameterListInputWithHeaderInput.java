/*
 * Pairs the fields inherited from BaseGsonInput with one MerchantParameterListInput payload, held
 * in requestData and exposed through a plain getter and setter.
 */
package com.solrotro.bonusapp.data.input.campaign.merchangparameterlist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class MerchantParameterListInputWithHeaderInput extends BaseGsonInput {

	private MerchantParameterListInput requestData;

	public MerchantParameterListInput getRequestData() {
		return requestData;
	}

	public void setRequestData(MerchantParameterListInput requestData) {
		this.requestData = requestData;
	}


}
