/*
 * Wraps TimelyCloseAndOpenOutput as responseData on BaseGsonOutput. The results are reached
 * through getResponseData().getCardResults(), and both calls may return null.
 */
package com.solrotro.bonusapp.data.output.card.cardloststolen;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class TimelyCloseAndOpenWithHeaderOutput extends BaseGsonOutput {
	private TimelyCloseAndOpenOutput responseData;

	public TimelyCloseAndOpenOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(TimelyCloseAndOpenOutput responseData) {
		this.responseData = responseData;
	}
}
