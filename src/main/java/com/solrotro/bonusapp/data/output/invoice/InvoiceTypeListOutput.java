/*
 * Carries the list of TypeListItem entries for an invoice type list. The setter keeps the given
 * list reference, and the getter returns it, null until set.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.util.List;

public class InvoiceTypeListOutput implements Serializable {

    private List<TypeListItem> typeList;

    public List<TypeListItem> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListItem> typeList) {
        this.typeList = typeList;
    }
}
