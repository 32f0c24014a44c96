package com.solrotro.bonusapp.data.input.pcm.evergreendemand;

/**
 * Request data of the evergreen limit demand.
 */
public class EvergreenDemandInput {

    private String requestType;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
