/*
 * Holds a list of request strings, stored and returned as the same list reference.
 */
package com.solrotro.bonusapp.data.output.hce;

import java.util.List;

public class GetWaitingRequestsOutput {

    /**
     * Null rather than empty when never set, so check it before iterating.
     */
    private List<String> waitingRequestList;

    public List<String> getWaitingRequestList() {
        return waitingRequestList;
    }

    public void setWaitingRequestList(List<String> waitingRequestList) {
        this.waitingRequestList = waitingRequestList;
    }
}
