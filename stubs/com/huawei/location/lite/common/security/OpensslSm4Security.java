package com.huawei.location.lite.common.security;

/**
 * Stand-in for the Huawei location SDK's native SM4 cipher (not served here).
 */
public class OpensslSm4Security {
}
