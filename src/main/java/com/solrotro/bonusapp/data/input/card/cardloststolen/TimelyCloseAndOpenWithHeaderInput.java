/*
 * Wraps one TimelyCloseAndOpenInput as requestData over BaseGsonInput, with a getter and setter
 * that store and return the same reference.
 */
package com.solrotro.bonusapp.data.input.card.cardloststolen;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class TimelyCloseAndOpenWithHeaderInput extends BaseGsonInput {

	private TimelyCloseAndOpenInput requestData;

	public TimelyCloseAndOpenInput getRequestData() {
		return requestData;
	}

	public void setRequestData(TimelyCloseAndOpenInput timelyInput) {
		this.requestData = timelyInput;
	}

}
