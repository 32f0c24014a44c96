/*
 * Wraps the expiring reward list as responseData alongside what BaseGsonOutput provides; the
 * getter and setter pass the reference straight through.
 */
package com.solrotro.bonusapp.data.output.card.expirerewardlist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class ExpireRewardListWithHeaderOutput extends BaseGsonOutput {

    private ExpireRewardListOutput responseData;

    public ExpireRewardListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(ExpireRewardListOutput responseData) {
        this.responseData = responseData;
    }
}
