/*
 * Wraps an OnlineStatementDefinitionInput as requestData inside a BaseGsonInput subclass, so the
 * payload travels with whatever fields that base class carries.
 */
package com.solrotro.bonusapp.data.input.pcm.onlinestatementdef;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class OnlineStatementDefinitionWithHeaderInput extends BaseGsonInput {
    private OnlineStatementDefinitionInput requestData;

    public OnlineStatementDefinitionInput getRequestData() {
        return this.requestData;
    }

    public void setRequestData(OnlineStatementDefinitionInput onlineStatementDefinitionInput) {
        this.requestData = onlineStatementDefinitionInput;
    }
}
