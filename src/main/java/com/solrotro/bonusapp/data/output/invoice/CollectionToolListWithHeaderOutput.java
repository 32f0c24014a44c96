/*
 * Adds a CollectionToolListOutput body, held in responseData, to whatever BaseGsonOutput carries;
 * responseData stays null until set.
 */
package com.solrotro.bonusapp.data.output.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CollectionToolListWithHeaderOutput extends BaseGsonOutput {

	private CollectionToolListOutput responseData;

	public CollectionToolListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CollectionToolListOutput responseData) {
		this.responseData = responseData;
	}

}
