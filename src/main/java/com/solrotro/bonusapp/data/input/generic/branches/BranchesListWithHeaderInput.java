/*
 * Wraps one BranchesListInput as requestData on top of what BaseGsonInput carries; it stays null
 * until set.
 */
package com.solrotro.bonusapp.data.input.generic.branches;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class BranchesListWithHeaderInput extends BaseGsonInput {

    private BranchesListInput requestData;

    public BranchesListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(BranchesListInput requestData) {
        this.requestData = requestData;
    }
}
