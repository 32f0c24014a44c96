package com.solrotro.bonusapp.data.input.generic.sessionoperation;

/**
 * The session operation request; requestType names the operation ("U" for a start from a link,
 * "H" to keep the session alive).
 */
public class SessionOperationInput {
    private String requestType;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
