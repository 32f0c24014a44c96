package com.huawei.location.nlp.network.request;

/**
 * Stand-in for a Huawei HMS location SDK data class (not served here): the fields and JSON
 * hooks that this app's generated Gson adapters use.
 */
public class RequestExtraInfo {
    public int arStatus;
    public java.util.List cacheLocationList;
    public java.util.List indoorGlobalLocation;
    public java.util.List indoorLocalLocation;
    public int isFilter;
    public NLPLocationOnLine nlpLastLocation;
}
