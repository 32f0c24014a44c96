/*
 * Puts a MotoEcommerceSettingsInput, and through it the per-card list, into the requestData slot
 * of a BaseGsonInput request; the slot is null until set.
 */
package com.solrotro.bonusapp.data.input.card.moto;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class MotoEcommerceSettingsWithHeaderInput extends BaseGsonInput {

    private MotoEcommerceSettingsInput requestData;

    public MotoEcommerceSettingsInput getRequestData() {
        return requestData;
    }

    public void setRequestData(MotoEcommerceSettingsInput requestData) {
        this.requestData = requestData;
    }
}
