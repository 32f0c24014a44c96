/*
 * Mutable bean for one checkup list entry. It holds an application number and sequence, risk
 * fields, request and checkup dates, productExp, a list of reject items and an action button
 * indicator. Each field has its own getter and setter, with no cross-field rules. Scores and dates
 * stay raw strings, so no parsing or format check happens here.
 */
package com.solrotro.bonusapp.data.output.application.checkup;

import com.solrotro.bonusapp.data.input.application.checkup.CheckupRejectItem;

import java.util.List;

public class CheckupListOutput {

    private String appNum;
    /**
     * Primitive int, so it reads as 0 when never set rather than null, unlike every other field
     * here.
     */
    private int appSeqNum;
    private String riskShowInd;
    /**
     * Kept as a String, so a numeric score is neither parsed nor range-checked by this class.
     */
    private String currentRiskScoreNum;
    /**
     * Both dates are stored exactly as the setter receives them; no format is enforced.
     */
    private String requestDate;
    private String productExp;
    private String checkupDate;
    /**
     * Holds CheckupRejectItem objects from the input package. The setter stores the caller's list
     * by reference, so later changes to that list show through the getter.
     */
    private List<CheckupRejectItem> rejectHeaderList;
    private String actionButtonInd;

    public String getRiskShowInd() {
        return riskShowInd;
    }

    public void setRiskShowInd( String riskShowInd ) {
        this.riskShowInd = riskShowInd;
    }

    public String getCurrentRiskScoreNum() {
        return currentRiskScoreNum;
    }

    public void setCurrentRiskScoreNum( String currentRiskScoreNum ) {
        this.currentRiskScoreNum = currentRiskScoreNum;
    }

    public String getCheckupDate() {
        return checkupDate;
    }

    public void setCheckupDate( String checkupDate ) {
        this.checkupDate = checkupDate;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate( String requestDate ) {
        this.requestDate = requestDate;
    }

    public String getProductExp() {
        return productExp;
    }
    
    public void setProductExp( String productExp ) {
        this.productExp = productExp;
    }
    
    public String getAppNum() {
        return appNum;
    }
    
    public void setAppNum( String appNum ) {
        this.appNum = appNum;
    }
    
    public int getAppSeqNum() {
        return appSeqNum;
    }
    
    public void setAppSeqNum( int appSeqNum ) {
        this.appSeqNum = appSeqNum;
    }
    
    public List<CheckupRejectItem> getRejectHeaderList() {
        return rejectHeaderList;
    }
    
    public void setRejectHeaderList( List<CheckupRejectItem> rejectHeaderList ) {
        this.rejectHeaderList = rejectHeaderList;
    }
    
    public String getActionButtonInd() {
        return actionButtonInd;
    }
    
    public void setActionButtonInd( String actionButtonInd ) {
        this.actionButtonInd = actionButtonInd;
    }

}
