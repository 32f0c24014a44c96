/*
 * Wraps the claim results list as responseData in addition to the members inherited from
 * BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.card.mile;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class ClaimRewardWithHeaderOutput extends BaseGsonOutput {

    private ClaimRewardOutput responseData;

    public ClaimRewardOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(ClaimRewardOutput responseData) {
        this.responseData = responseData;
    }
}
