package com.huawei.wisesecurity.ucs.credential;

/**
 * Stand-in for a Huawei UCS credential (not served here).
 */
public class Credential {
}
