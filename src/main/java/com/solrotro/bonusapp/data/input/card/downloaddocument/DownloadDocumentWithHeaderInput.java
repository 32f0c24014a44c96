/*
 * Wraps a DownloadDocumentInput in requestData beside the inherited BaseGsonInput members;
 * requestData remains null until setRequestData stores a value.
 */
package com.solrotro.bonusapp.data.input.card.downloaddocument;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class DownloadDocumentWithHeaderInput extends BaseGsonInput{

	private DownloadDocumentInput requestData;

	public DownloadDocumentInput getRequestData() {
		return requestData;
	}

	public void setRequestData(DownloadDocumentInput requestData) {
		this.requestData = requestData;
	}
	
}
