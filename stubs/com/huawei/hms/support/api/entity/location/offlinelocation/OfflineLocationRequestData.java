package com.huawei.hms.support.api.entity.location.offlinelocation;

/**
 * Stand-in for a Huawei HMS location SDK data class (not served here): the fields and JSON
 * hooks that this app's generated Gson adapters use.
 */
public class OfflineLocationRequestData {
    public java.util.Map extras;
    public java.util.List hwCellInfoList;
    public java.util.List hwWifiInfoList;
    public long locationTime;
}
