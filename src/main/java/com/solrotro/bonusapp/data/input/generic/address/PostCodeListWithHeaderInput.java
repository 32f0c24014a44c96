/*
 * Wraps one PostCodeListInput as requestData on top of what BaseGsonInput carries; it stays null
 * until set.
 */
package com.solrotro.bonusapp.data.input.generic.address;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class PostCodeListWithHeaderInput extends BaseGsonInput {

    private PostCodeListInput requestData;

    public PostCodeListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(PostCodeListInput requestData) {
        this.requestData = requestData;
    }
}
