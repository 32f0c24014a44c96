/*
 * Holds the per-item results of a reward claim as a list that is stored and returned by reference.
 */
package com.solrotro.bonusapp.data.output.card.mile;

import java.util.List;

public class ClaimRewardOutput {

    private List<ClaimRewardResponseItem> responseList;

    public List<ClaimRewardResponseItem> getResponseList() {
        return responseList;
    }

    public void setResponseList(List<ClaimRewardResponseItem> responseList) {
        this.responseList = responseList;
    }
}
