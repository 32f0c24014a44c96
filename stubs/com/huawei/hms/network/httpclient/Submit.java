package com.huawei.hms.network.httpclient;

/**
 * Stand-in for the HMS network kit's request handle (not served here).
 */
public interface Submit<T> {
}
