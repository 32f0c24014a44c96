/*
 * Wraps an offer opportunity usage payload with the fields inherited from BaseGsonOutput; the
 * payload is null until it is set.
 */
package com.solrotro.bonusapp.data.output.pcm.offeropportunityusage;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

/**
 * Serializing an instance also serializes responseData, whose type is Serializable too.
 */
public class OfferOpportunityUsageWithHeaderOutput extends BaseGsonOutput implements Serializable {
	
	private OfferOpportunityUsageOutput responseData;

	public OfferOpportunityUsageOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(OfferOpportunityUsageOutput responseData) {
		this.responseData = responseData;
	}
	
}
