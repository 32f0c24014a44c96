/*
 * Carries one list of SubGroupListItem entries. The setter stores the given list reference, and
 * the getter returns it unchanged, null until set.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.util.List;

public class InvoiceFirmListOutput implements Serializable {

    private List<SubGroupListItem> subGroupList;

    public List<SubGroupListItem> getSubGroupList() {
        return subGroupList;
    }

    public void setSubGroupList(List<SubGroupListItem> subGroupList) {
        this.subGroupList = subGroupList;
    }
}
