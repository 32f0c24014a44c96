/*
 * Attaches one FlightInfoInput as requestData to the BaseGsonInput fields; it stays null until
 * setRequestData is called, and nothing here checks for that.
 */
package com.solrotro.bonusapp.data.input.card.Mile;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class FlightInfoWithHeaderInput extends BaseGsonInput {

	/**
	 * FlightInfoWithHeaderInput's requestData
	 */
	private FlightInfoInput requestData;

	public FlightInfoInput getRequestData() {
		return requestData;
	}

	public void setRequestData(FlightInfoInput requestData) {
		this.requestData = requestData;
	}

}
