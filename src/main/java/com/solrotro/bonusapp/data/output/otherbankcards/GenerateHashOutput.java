/*
 * Carries the values returned for a generate-hash call: the hash code, order id, timestamp,
 * success URL and fail URL. Each is a String with a getter and setter and no checks.
 */
package com.solrotro.bonusapp.data.output.otherbankcards;

public class GenerateHashOutput {

    /**
     * This String field is separate from Object.hashCode(); it is read through getHashCode.
     */
    private String hashCode;
    private String orderId;
    /**
     * Kept as text; no time format is parsed or enforced.
     */
    private String timestamp;
    private String successUrl;
    private String failUrl;

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public void setFailUrl(String failUrl) {
        this.failUrl = failUrl;
    }

    public String getFailUrl() {
        return failUrl;
    }
}
