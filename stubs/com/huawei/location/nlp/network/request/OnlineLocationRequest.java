package com.huawei.location.nlp.network.request;

/**
 * Stand-in for a Huawei HMS location SDK data class (not served here): the fields and JSON
 * hooks that this app's generated Gson adapters use.
 */
public class OnlineLocationRequest {
    public long boottime;
    public java.util.List cellInfos;
    public RequestExtraInfo extraInfo;
    public GPSLocationOnline gpsLastLocation;
    public int indoorMode;
    public int networkType;
    public java.util.List wifiScanResult;
}
