package com.huawei.hms.push;

/**
 * Stand-in for an HMS push message (not served here): the data payload a push service hands on.
 */
public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
