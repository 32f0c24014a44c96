/*
 * Holds the response header that BaseOutputBean reads from JSON: return and reason codes,
 * messages, error type, server timestamp and an output token. Each field is public and also has a
 * getter and setter that do no checks, so any of them may be null.
 */
package com.solrotro.bonusapp.base.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * renaming fields changes it.
 */
public class HeaderOutput implements Serializable {
    public String errorType;
    public String outputStoken;
    public String reasonCode;
    public String reasonMsg;
    public String responseMsg;
    public String returnCode;
    public String serverTimestamp;

    public String getOutputStoken() {
        return this.outputStoken;
    }

    public void setOutputStoken(String str) {
        this.outputStoken = str;
    }

    public String getErrorType() {
        return this.errorType;
    }

    public void setErrorType(String str) {
        this.errorType = str;
    }

    public String getReturnCode() {
        return this.returnCode;
    }

    public void setReturnCode(String str) {
        this.returnCode = str;
    }

    public String getResponseMsg() {
        return this.responseMsg;
    }

    public void setResponseMsg(String str) {
        this.responseMsg = str;
    }

    public String getReasonCode() {
        return this.reasonCode;
    }

    public void setReasonCode(String str) {
        this.reasonCode = str;
    }

    public String getReasonMsg() {
        return this.reasonMsg;
    }

    public void setReasonMsg(String str) {
        this.reasonMsg = str;
    }

    public String getServerTimestamp() {
        return this.serverTimestamp;
    }

    public void setServerTimestamp(String str) {
        this.serverTimestamp = str;
    }
}
