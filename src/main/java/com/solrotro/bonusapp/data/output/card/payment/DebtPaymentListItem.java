/*
 * Holds one debt-payment result as a serializable bean: a maximum payment amount, three status
 * strings and a document identifier. Each value is set and read through plain accessors with no
 * checks.
 */
package com.solrotro.bonusapp.data.output.card.payment;

import java.io.Serializable;
import java.math.BigDecimal;

public class DebtPaymentListItem implements Serializable {

    /**
     * The UID is fixed, so Java serialization still reads streams written before a field was
     * added. Renaming or retyping a field still breaks reading those streams.
     */
    private static final long serialVersionUID = -566717204574000906L;

    /**
     * Null until set; BigDecimal keeps exact decimal amounts without binary rounding.
     */
    private BigDecimal maxPaymentAmount;
    private String returnCode;
    private String reasonCode;
    private String responseMsg;
    private String documentId;

    public BigDecimal getMaxPaymentAmount() {
        return maxPaymentAmount;
    }

    public void setMaxPaymentAmount(BigDecimal maxPaymentAmount) {
        this.maxPaymentAmount = maxPaymentAmount;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }
}
