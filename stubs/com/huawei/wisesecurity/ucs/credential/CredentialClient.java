package com.huawei.wisesecurity.ucs.credential;

/**
 * Stand-in for the Huawei UCS credential client (not served here).
 */
public class CredentialClient {
}
