/*
 * Wraps a list of AccountInfo entries. The setter stores the given list reference as is, and the
 * getter returns null until the setter is called.
 */
package com.solrotro.bonusapp.data.output.pcm.offeraccountlist;

import java.io.Serializable;
import java.util.List;

public class OfferAccountListOutput implements Serializable {

    private List<AccountInfo> customerOfferAccountList;

    public List<AccountInfo> getCustomerOfferAccountList() {
        return customerOfferAccountList;
    }

    public void setCustomerOfferAccountList(List<AccountInfo> customerOfferAccountList) {
        this.customerOfferAccountList = customerOfferAccountList;
    }
}
