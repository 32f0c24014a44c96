package com.huawei.hms.support.api.entity.location.lastlocation;

/**
 * Stand-in for a Huawei HMS location SDK data class (not served here): the fields and JSON
 * hooks that this app's generated Gson adapters use.
 */
public class GetLastLocationRequest {
}
