/*
 * Carries settings for many cards as one list of MotoEcommerceListItem entries.
 */
package com.solrotro.bonusapp.data.input.card.moto;

import java.util.List;

public class MotoEcommerceSettingsInput {
    /**
     * Holds the caller's own list reference rather than a copy, and stays null until set.
     */
    private List<MotoEcommerceListItem> motoEcommerceList;

    public List<MotoEcommerceListItem> getMotoEcommerceList() {
        return motoEcommerceList;
    }

    public void setMotoEcommerceList(List<MotoEcommerceListItem> motoEcommerceList) {
        this.motoEcommerceList = motoEcommerceList;
    }
}
