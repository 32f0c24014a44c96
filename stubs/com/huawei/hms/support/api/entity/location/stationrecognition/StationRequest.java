package com.huawei.hms.support.api.entity.location.stationrecognition;

/**
 * Stand-in for a Huawei HMS location SDK data class (not served here): the fields and JSON
 * hooks that this app's generated Gson adapters use.
 */
public class StationRequest {
    public String appId;
    public String authentication;
    public String operation;
    public String pkgName;
    public String projectId;
    public String proxyAppId;
    public String type;
}
