package com.huawei.agconnect.credential.obs;

import javax.crypto.SecretKey;

/**
 * Stand-in for AppGallery Connect's key source (not served here). Its keys come from the
 * agconnect-services configuration, which this app does not ship, so it holds none.
 */
public final class h {
    public static final h a = new h();

    public String a() {
        return null;
    }

    public SecretKey b() {
        return null;
    }
}
