package com.huawei.hms.support.api.client;

/**
 * Stand-in for the HMS API result type (not served here).
 */
public interface Result {
}
