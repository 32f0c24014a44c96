package com.huawei.location.base.activity.callback;

/**
 * Stand-in for the Huawei location SDK's activity-transition callback (not served here).
 */
public interface ATCallback {
}
