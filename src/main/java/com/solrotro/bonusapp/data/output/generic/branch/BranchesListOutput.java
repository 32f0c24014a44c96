/*
 * Wraps the branch list and declares Serializable. The field's declared type is the List
 * interface, so serialization succeeds only when the actual list implementation is itself
 * serializable.
 */
package com.solrotro.bonusapp.data.output.generic.branch;

import java.io.Serializable;
import java.util.List;

public class BranchesListOutput implements Serializable {

    private List<BranchesListItem> branchesList;

    public List<BranchesListItem> getBranchesList() {
        return branchesList;
    }

    public void setBranchesList(List<BranchesListItem> branchesList) { this.branchesList = branchesList; }
}
