/*
 * Wraps a VirtualCardCreationOutput as responseData on top of BaseGsonOutput. The field stays null
 * until set and is held by reference, not copied.
 */
package com.solrotro.bonusapp.data.output.card.virtual;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class VirtualCardCreationWithHeaderOutput extends BaseGsonOutput  {
	//Mobile Service - virtual card create

	private VirtualCardCreationOutput responseData;

	public VirtualCardCreationOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(VirtualCardCreationOutput responseData) {
		this.responseData = responseData;
	}

}
