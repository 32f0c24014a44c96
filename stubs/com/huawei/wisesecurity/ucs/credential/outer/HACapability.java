package com.huawei.wisesecurity.ucs.credential.outer;

/**
 * Stand-in for the Huawei UCS analytics hook (not served here).
 */
public interface HACapability {
}
