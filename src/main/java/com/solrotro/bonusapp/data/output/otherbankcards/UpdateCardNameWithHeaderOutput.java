/*
 * Gives the update-card-name response the BaseGsonOutput form, with a responseData slot typed to
 * the empty UpdateCardNameOutput.
 */
package com.solrotro.bonusapp.data.output.otherbankcards;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class UpdateCardNameWithHeaderOutput extends BaseGsonOutput {

    private UpdateCardNameOutput responseData;

    public UpdateCardNameOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(UpdateCardNameOutput responseData) {
        this.responseData = responseData;
    }


}
