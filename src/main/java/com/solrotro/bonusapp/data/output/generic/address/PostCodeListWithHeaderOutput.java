/*
 * Pairs a PostCodeListOutput body with the fields inherited from BaseGsonOutput. responseData
 * stays null until set, so check it before reading the list.
 */
package com.solrotro.bonusapp.data.output.generic.address;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class PostCodeListWithHeaderOutput extends BaseGsonOutput {

    private PostCodeListOutput responseData;

    public PostCodeListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(PostCodeListOutput responseData) {
        this.responseData = responseData;
    }
}
