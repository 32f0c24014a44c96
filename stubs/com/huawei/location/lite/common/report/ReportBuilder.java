/*
 * Keeps report values by key in insertion order and returns copies; no report is sent anywhere.
 */
package com.huawei.location.lite.common.report;

/**
 * Stand-in for the Huawei location SDK's event report builder (not served here): it keeps the
 * values it is given; no report leaves this app. Its JSON hooks (o.ReportBuilderTypeAdapter) write and read
 * those values as one object of strings.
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
        // Without an earlier setCallTime, callTime is still 0, so the cost is the whole current
        // epoch time in milliseconds.
        values.put("costTime", String.valueOf(System.currentTimeMillis() - callTime));
        return this;
    }

    public java.util.Map<String, String> build() {
        return new java.util.LinkedHashMap<>(values);
    }

    public void read(com.google.gson.Gson gson, com.google.gson.stream.JsonReader reader, o.FieldNameReader names)
            throws java.io.IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
                reader.nextNull();
            } else {
                values.put(name, reader.nextString());
            }
        }
        reader.endObject();
    }

    public void ResultReceiver(com.google.gson.Gson gson, com.google.gson.stream.JsonWriter writer, o.FieldNameWriter names)
            throws java.io.IOException {
        writer.beginObject();
        for (java.util.Map.Entry<String, String> entry : values.entrySet()) {
            writer.name(entry.getKey()).value(entry.getValue());
        }
        writer.endObject();
    }
}
