package com.huawei.hms.api;

import android.content.Context;

/**
 * Stand-in for the HMS core availability check (not served here). A host runs HMS core only when
 * the system property hms.available is "true"; otherwise the check answers SERVICE_MISSING.
 */
public final class HuaweiApiAvailability {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return Boolean.getBoolean("hms.available") ? SUCCESS : SERVICE_MISSING;
    }
}
