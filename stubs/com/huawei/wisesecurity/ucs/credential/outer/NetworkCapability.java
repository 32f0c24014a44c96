package com.huawei.wisesecurity.ucs.credential.outer;

/**
 * Stand-in for the Huawei UCS network hook (not served here).
 */
public interface NetworkCapability {
}
