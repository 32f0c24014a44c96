/*
 * Wraps a ThyQueryInput as requestData on top of whatever BaseGsonInput carries, and the payload
 * stays null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.card.thy;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class ThyQueryWithHeaderInput extends BaseGsonInput {

    private ThyQueryInput requestData;

    public ThyQueryInput getRequestData() {
        return requestData;
    }

    public void setRequestData(ThyQueryInput requestData) {
        this.requestData = requestData;
    }
}
