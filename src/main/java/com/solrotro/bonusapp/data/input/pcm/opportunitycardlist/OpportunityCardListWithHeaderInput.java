/*
 * Places an OpportunityCardListInput under requestData in a BaseGsonInput subclass, with plain
 * accessors and a null default.
 */
package com.solrotro.bonusapp.data.input.pcm.opportunitycardlist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class OpportunityCardListWithHeaderInput extends BaseGsonInput {
    private OpportunityCardListInput requestData;

    public OpportunityCardListInput getRequestData() {
	    return requestData;
	}

	public void setRequestData(OpportunityCardListInput requestData) {
	    this.requestData = requestData;
	}
}
