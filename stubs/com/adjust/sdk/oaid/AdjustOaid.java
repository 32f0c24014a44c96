package com.adjust.sdk.oaid;

import android.content.Context;

/**
 * Stand-in for Adjust's OAID plugin (not served here), which reads the device's open advertising
 * id from a vendor service. A host without such a service has no id to read.
 */
public final class AdjustOaid {
    private AdjustOaid() {
    }

    public static void readOaid(Context context) {
    }
}
