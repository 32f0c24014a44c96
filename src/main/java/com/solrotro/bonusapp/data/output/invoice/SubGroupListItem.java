/*
 * Groups invoice firms under one sub group name; getFirmList returns the stored list itself, or
 * null if it was never filled.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.util.List;

/**
 * A sub group of invoice firms.
 */
public class SubGroupListItem implements Serializable {

    private String subGroupName;
    private List<FirmListItem> firmList;

    public String getSubGroupName() {
        return subGroupName;
    }

    public List<FirmListItem> getFirmList() {
        return firmList;
    }
}
