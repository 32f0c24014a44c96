/*
 * Carries a log entry made of a request type string, three generic value strings and a request
 * text. All of them are stored and returned unchanged, with no checks.
 */
package com.solrotro.bonusapp.data.input.generic.logOperation;

public class LogOperationInput {

   private String logRequestType;
   /**
    * Nothing here ties the three value slots to particular content, so callers decide what each
    * one holds, and unused slots stay null.
    */
   private String logValue1;
   private String logValue2;
   private String logValue3;
   private String requestText;

    public String getLogRequestType() {
        return logRequestType;
    }

    public void setLogRequestType(String logRequestType) {
        this.logRequestType = logRequestType;
    }

    public String getLogValue1() {
        return logValue1;
    }

    public void setLogValue1(String logValue1) {
        this.logValue1 = logValue1;
    }

    public String getLogValue2() {
        return logValue2;
    }

    public void setLogValue2(String logValue2) {
        this.logValue2 = logValue2;
    }

    public String getLogValue3() {
        return logValue3;
    }

    public void setLogValue3(String logValue3) {
        this.logValue3 = logValue3;
    }

    public String getRequestText() {
        return requestText;
    }

    public void setRequestText(String requestText) {
        this.requestText = requestText;
    }
}
