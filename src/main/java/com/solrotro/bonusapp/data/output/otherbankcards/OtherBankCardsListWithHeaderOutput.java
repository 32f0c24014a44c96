/*
 * Wraps an OtherBankCardsListOutput as the responseData payload of the response form inherited
 * from BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.otherbankcards;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class OtherBankCardsListWithHeaderOutput extends BaseGsonOutput {

    /**
     * Public, so reading it directly or through getResponseData gives the same object.
     */
    public OtherBankCardsListOutput responseData;


    public OtherBankCardsListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(OtherBankCardsListOutput responseData) {
        this.responseData = responseData;
    }


}
