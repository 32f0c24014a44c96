/*
 * Carries the branch list body next to the BaseGsonOutput fields and declares Serializable. If the
 * base class is not serializable, its fields are skipped when writing, and its no-argument
 * constructor runs when reading.
 */
package com.solrotro.bonusapp.data.output.generic.branch;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

/**
 * Şube listesi servis response çıktısı.
 */
public class BranchesListWithHeaderOutput extends BaseGsonOutput implements Serializable {

    // Response Body Verisi
    private BranchesListOutput responseData;

    public BranchesListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(BranchesListOutput responseData) {
        this.responseData = responseData;
    }
}
