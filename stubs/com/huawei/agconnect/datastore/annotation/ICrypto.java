package com.huawei.agconnect.datastore.annotation;

/**
 * Stand-in for AppGallery Connect's data-store cipher interface (not served here).
 */
public interface ICrypto {
    String encrypt(String data);

    String decrypt(String data);
}
