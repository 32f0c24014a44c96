/*
 * Wraps a CurrentAndFuturePeriodTrxOutput as responseData next to the inherited BaseGsonOutput
 * members, and the payload stays null until setResponseData is called.
 */
package com.solrotro.bonusapp.data.output.card.trx;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CurrentAndFuturePeriodTrxWithHeaderOutput extends BaseGsonOutput {

	private CurrentAndFuturePeriodTrxOutput responseData;

	public CurrentAndFuturePeriodTrxOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CurrentAndFuturePeriodTrxOutput responseData) {
		this.responseData = responseData;
	}

}
