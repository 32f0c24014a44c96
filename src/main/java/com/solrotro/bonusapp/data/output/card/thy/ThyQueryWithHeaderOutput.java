/*
 * Wraps one ThyQueryOutput as responseData alongside the inherited BaseGsonOutput members, and the
 * accessors pass the same reference in and out.
 */
package com.solrotro.bonusapp.data.output.card.thy;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class ThyQueryWithHeaderOutput extends BaseGsonOutput{
	
	private ThyQueryOutput responseData;

	public ThyQueryOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(ThyQueryOutput responseData) {
		this.responseData = responseData;
	}
	
}
