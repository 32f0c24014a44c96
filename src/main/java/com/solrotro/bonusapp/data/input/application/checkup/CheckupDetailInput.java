/*
 * Holds the application number, sequence number and action type of a checkup detail request as
 * strings.
 */
package com.solrotro.bonusapp.data.input.application.checkup;

public class CheckupDetailInput {

    String appNum;
    String appSeqNum;
    String actionType;

    public String getAppNum() {
        return appNum;
    }

    public void setAppNum(String appNum) {
        this.appNum = appNum;
    }

    public String getAppSeqNum() {
        return appSeqNum;
    }

    /**
     * The value passed as rowID is stored in appSeqNum and returned by getAppSeqNum.
     */
    public void setAppSeqNum(String rowID) {
        this.appSeqNum = rowID;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}
