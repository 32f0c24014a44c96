/*
 * Wraps one ReferenceCardListOutput as responseData on top of whatever BaseGsonOutput declares;
 * the field stays null until setResponseData runs.
 */
package com.solrotro.bonusapp.data.output.card.referencecard;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class ReferenceCardListOutputWithHeader extends BaseGsonOutput {

	private ReferenceCardListOutput responseData;

	public ReferenceCardListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(ReferenceCardListOutput responseData) {
		this.responseData = responseData;
	}
	
	
}
