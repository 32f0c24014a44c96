package com.huawei.location.lite.common.report;

/**
 * Stand-in for the Huawei location SDK's event report builder (not served here): it keeps the
 * values it is given; no report leaves this app.
 */
public class ReportBuilder {
    private final java.util.Map<String, String> values = new java.util.LinkedHashMap<>();
    private String eventId;
    private long callTime;

    public ReportBuilder setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public String getEventId() {
        return eventId;
    }

    public ReportBuilder setTransactionID(String transactionId) {
        values.put("transactionId", transactionId);
        return this;
    }

    public ReportBuilder setPackage(String packageName) {
        values.put("package", packageName);
        return this;
    }

    public ReportBuilder setResult(String result) {
        values.put("result", result);
        return this;
    }

    public ReportBuilder setErrorCode(String errorCode) {
        values.put("errorCode", errorCode);
        return this;
    }

    public ReportBuilder setCallTime() {
        callTime = System.currentTimeMillis();
        values.put("callTime", String.valueOf(callTime));
        return this;
    }

    public ReportBuilder setCostTime() {
        values.put("costTime", String.valueOf(System.currentTimeMillis() - callTime));
        return this;
    }

    public java.util.Map<String, String> build() {
        return new java.util.LinkedHashMap<>(values);
    }
}
