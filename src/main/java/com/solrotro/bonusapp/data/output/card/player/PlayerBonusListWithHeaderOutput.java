/*
 * Attaches a PlayerBonusListOutput body to the inherited BaseGsonOutput state; the body is null
 * until setResponseData runs.
 */
package com.solrotro.bonusapp.data.output.card.player;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class PlayerBonusListWithHeaderOutput extends BaseGsonOutput {
    private PlayerBonusListOutput responseData;

    public PlayerBonusListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(PlayerBonusListOutput responseData) {
        this.responseData = responseData;
    }
}
