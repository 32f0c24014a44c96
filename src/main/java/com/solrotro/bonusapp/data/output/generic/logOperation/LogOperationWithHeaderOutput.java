/*
 * Extends BaseGsonOutput with a LogOperationOutput responseData. That payload has no fields, so
 * this wrapper adds nothing readable beyond an empty object.
 */
package com.solrotro.bonusapp.data.output.generic.logOperation;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class LogOperationWithHeaderOutput extends BaseGsonOutput {
	private LogOperationOutput responseData;

	public LogOperationOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(
			LogOperationOutput responseData) {
		this.responseData = responseData;
	}
}
