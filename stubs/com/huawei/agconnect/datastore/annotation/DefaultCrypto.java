package com.huawei.agconnect.datastore.annotation;

/**
 * Stand-in for AppGallery Connect's default data-store cipher (not served here): values are kept
 * as they are.
 */
public class DefaultCrypto implements ICrypto {
    @Override
    public String encrypt(String data) {
        return data;
    }

    @Override
    public String decrypt(String data) {
        return data;
    }
}
