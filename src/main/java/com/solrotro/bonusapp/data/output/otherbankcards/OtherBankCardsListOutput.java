/*
 * Holds the list of OtherBankCardItem entries in a field that is public and is also exposed
 * through the accessors.
 */
package com.solrotro.bonusapp.data.output.otherbankcards;

import java.io.Serializable;
import java.util.List;

public class OtherBankCardsListOutput implements Serializable{
    public List<OtherBankCardItem> otherBankCardOutputList;


    public List<OtherBankCardItem> getOtherBankCardOutputList() {
        return otherBankCardOutputList;
    }

    /**
     * Keeps the given list reference, so changes the caller makes afterwards show here.
     */
    public void setOtherBankCardOutputList(List<OtherBankCardItem> otherBankCardOutputList) {
        this.otherBankCardOutputList = otherBankCardOutputList;
    }

}
