/*
 * Models a failed service response and decides whether a JSON reply is one. hasException checks
 * the returnCode in "responseHeader". getExceptionInfo then copies the header's codes and messages
 * into a new ErrorOutput, classifies it as a client or server error, and keeps any "responseData"
 * object as a string. The two constructors instead build an ErrorOutput directly from codes and
 * either a message or an exception.
 */
package com.solrotro.bonusapp.base.output;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;

import java.io.Serializable;

import o.JsonUtils;

import org.json.JSONObject;

public class ErrorOutput extends BaseOutputBean implements Serializable {
    /**
     * CLIENT_APP_ERROR is chosen only for a header errorType of exactly "CLIENT_ERROR"; every
     * other value, including a missing one, yields APP_SERVER_ERROR.
     */
    public enum ErrorType {
        APP_SERVER_ERROR, CLIENT_APP_ERROR
    }

    private ErrorType errorType;
    private String returnCode = null;
    private String responseMsg = null;
    private String reasonCode = null;
    private String reasonMsg = null;
    /**
     * Holds the raw header errorType string, filled only on the server-error path of
     * getExceptionInfo; it stays null for client errors.
     */
    private String serverErrorType = null;
    /**
     * Holds the JSON text of the reply's "responseData" object, or null when the reply had none.
     */
    private String responseDataString;
    /**
     * Defaults to false; nothing here sets it, so it changes only through setActivityFinish.
     */
    private boolean isActivityFinish = false;

    public ErrorOutput() {
    }

    public ErrorOutput(String returnCode, String responseMsg, String reasonCode, String reasonMsg) {
        super();
        this.returnCode = returnCode;
        this.responseMsg = responseMsg;
        this.reasonCode = reasonCode;
        this.reasonMsg = reasonMsg;
    }

    /**
     * reasonMsg comes from ex.getMessage(), so ex must not be null, and an exception without a
     * message leaves reasonMsg null.
     */
    public ErrorOutput(String returnCode, String responseMsg, String reasonCode, Exception ex) {
        super();
        this.returnCode = returnCode;
        this.responseMsg = responseMsg;
        this.reasonCode = reasonCode;
        this.reasonMsg = ex.getMessage();
    }

    @Override
    public void create(Object info) {

    }

    public String getServerErrorType() {
        return serverErrorType;
    }

    public void setServerErrorType(String serverErrorType) {
        this.serverErrorType = serverErrorType;
    }

    @Override
    public JSONObject toJson() {
        return null;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReasonMsg() {
        return reasonMsg;
    }

    public void setReasonMsg(String reasonMsg) {
        this.reasonMsg = reasonMsg;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public void setErrorType(ErrorType errorType) {
        this.errorType = errorType;
    }

    public boolean isActivityFinish() {
        return isActivityFinish;
    }

    public void setActivityFinish(boolean activityFinish) {
        isActivityFinish = activityFinish;
    }

    /**
     * Both codes are read from the "responseHeader" object. For example, returnCode "0" with
     * reasonCode "88998" gives true, and returnCode "1" gives false whatever reasonCode holds.
     */
    public static boolean hasException(JSONObject response) {
        String returnCode = JsonUtils.getNonEmptyString(JsonUtils.getJSONObject(response, "responseHeader"), "returnCode");
        String reasonCode = JsonUtils.getNonEmptyString(JsonUtils.getJSONObject(response, "responseHeader"), "reasonCode");

        // any return code other than "1" counts as an exception, whatever the reason code
        if (!"1".equals(returnCode)) {
            if (!"88997".equals(reasonCode) && !"88998".equals(reasonCode)) {
                "88999".equals(reasonCode);
            }
            return true;
        }

        return false;

    }

    public static ErrorOutput getExceptionInfo(JSONObject response) {
        ErrorOutput output = new ErrorOutput();
        // The header is fetched once here for the field copies, while errorType below is read
        // through a second lookup of the same key.
        JSONObject responseHeader = JsonUtils.getJSONObject(response,
                "responseHeader");
        String errorType = JsonUtils.getNonEmptyString(
                JsonUtils.getJSONObject(response, "responseHeader"),
                "errorType");
        // The null check comes first so a missing errorType falls to the server branch instead of
        // failing. For example, errorType "TIMEOUT" gives APP_SERVER_ERROR with serverErrorType
        // "TIMEOUT".
        if (errorType != null && errorType.equals("CLIENT_ERROR")) {
            output.setErrorType(ErrorType.CLIENT_APP_ERROR);
            output.setReturnCode(
                    JsonUtils.getNonEmptyString(responseHeader, "returnCode"));
            output.setResponseMsg(
                    JsonUtils.getNonEmptyString(responseHeader, "responseMsg"));
            output.setReasonCode(JsonUtils.getNonEmptyString(responseHeader, "reasonCode"));
            output.setReasonMsg(
                    JsonUtils.getNonEmptyString(responseHeader, "reasonMsg"));
        } else {
            output.setErrorType(ErrorType.APP_SERVER_ERROR);
            output.setReturnCode(
                    JsonUtils.getNonEmptyString(responseHeader, "returnCode"));
            output.setResponseMsg(
                    JsonUtils.getNonEmptyString(responseHeader, "responseMsg"));
            output.setReasonCode(JsonUtils.getNonEmptyString(responseHeader, "reasonCode"));
            output.setReasonMsg(
                    JsonUtils.getNonEmptyString(responseHeader, "reasonMsg"));
            output.setServerErrorType(errorType);
        }

        // responseData is optional; when present it is kept as its JSON string, so callers must
        // re-parse it to get its structure.
        if (JsonUtils.getJSONObject(response, "responseData") != null)
            output.setResponseDataString(JsonUtils.getJSONObject(response,
                                    "responseData")
                            .toString());
        return output;
    }
    public String getResponseDataString() {
        return responseDataString;
    }

    public void setResponseDataString(String responseDataString) {
        this.responseDataString = responseDataString;
    }
}
