package com.huawei.location.nlp.network.request.wifi;

/**
 * Stand-in for a Huawei HMS location SDK data class (not served here): the fields and JSON
 * hooks that this app's generated Gson adapters use.
 */
public class WifiInfo {
    public int frequency;
    public long mac;
    public int rssi;
    public long time;

    public int getRssi() {
        return rssi;
    }

    public long getTime() {
        return time;
    }
}
