/*
 * Wraps a CardlessPayGenerateCodeOutput as responseData on BaseGsonOutput. The reference is stored
 * and returned unchanged, with no null handling, and stays null until set.
 */
package com.solrotro.bonusapp.data.output.card.cardlesspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CardlessPayGenerateCodeWithHeaderOutput extends BaseGsonOutput {
    private CardlessPayGenerateCodeOutput responseData;

    public CardlessPayGenerateCodeOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(CardlessPayGenerateCodeOutput responseData) {
        this.responseData = responseData;
    }
}
