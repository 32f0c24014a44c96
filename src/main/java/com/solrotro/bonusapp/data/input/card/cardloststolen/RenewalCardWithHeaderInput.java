/*
 * Wraps one RenewalCardInput as requestData over BaseGsonInput; the getter and setter pass the
 * same reference through.
 */
package com.solrotro.bonusapp.data.input.card.cardloststolen;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class RenewalCardWithHeaderInput extends BaseGsonInput {

	private RenewalCardInput requestData;

	public RenewalCardInput getRequestData() {
		return requestData;
	}

	public void setRequestData(RenewalCardInput renewalInput) {
		this.requestData = renewalInput;
	}

}
