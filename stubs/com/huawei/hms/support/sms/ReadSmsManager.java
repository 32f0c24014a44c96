package com.huawei.hms.support.sms;

import android.app.Activity;

/**
 * Stand-in for the HMS SMS consent API (not served here). With no HMS core there is no consent
 * screen: the SMS reaches the app through the "com.huawei.hms.auth.api.phone.SMS_RETRIEVED"
 * broadcast that its receiver listens for.
 */
public final class ReadSmsManager {
    private ReadSmsManager() {
    }

    public static void startConsent(Activity activity, String senderPhoneNumber) {
    }
}
