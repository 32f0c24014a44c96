/*
 * Mutable bean holding five detail values for a checkup, each read and written through a plain
 * getter and setter with no validation or derived state.
 */
package com.solrotro.bonusapp.data.output.application.checkup;

public class CheckupDetailOutput {
    
    /**
     * Nothing ties this value to the length of rejectDetailTextVal; each setter writes only its
     * own field. Being a primitive int, it is 0 until set.
     */
    private int rejectDetailTextLen;
    private String rejectDetailTextVal;
    /**
     * The indicator and status fields are plain strings, and no set of allowed values is checked
     * anywhere in this class.
     */
    private String documentReqInd;
    private String documentStatus;
    private String incomeReqInd;
    
    public int getRejectDetailTextLen() {
        return rejectDetailTextLen;
    }
    public void setRejectDetailTextLen( int rejectDetailTextLen ) {
        this.rejectDetailTextLen = rejectDetailTextLen;
    }
    public String getRejectDetailTextVal() {
        return rejectDetailTextVal;
    }
    public void setRejectDetailTextVal( String rejectDetailTextVal ) {
        this.rejectDetailTextVal = rejectDetailTextVal;
    }
    public String getDocumentReqInd() {
        return documentReqInd;
    }
    public void setDocumentReqInd( String documentReqInd ) {
        this.documentReqInd = documentReqInd;
    }
    public String getDocumentStatus() {
        return documentStatus;
    }
    public void setDocumentStatus( String documentStatus ) {
        this.documentStatus = documentStatus;
    }
    public String getIncomeReqInd() {
        return incomeReqInd;
    }
    public void setIncomeReqInd( String incomeReqInd ) {
        this.incomeReqInd = incomeReqInd;
    }

}
