/*
 * Handles SMS-retrieval broadcasts from either Google Play services or Huawei HMS. For the Google
 * action, it checks the consent intent from the extras and launches it from hostActivity, and the
 * user's answer returns to that activity. For the Huawei action, it passes the message text
 * straight to smsCallback. hostActivity and smsCallback are public fields that must be set before
 * a broadcast arrives; while either is null, the step that needs it is skipped. Each broadcast
 * overwrites the stored status, intent and message fields, so they hold only the latest values.
 */
package com.solrotro.bonusapp.activity.login.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.google.android.gms.common.api.Status;
import kotlin.jvm.internal.Intrinsics;


public class SMSReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion((byte) 0);
    private static final String TAG;
    private Intent consentIntent;
    public Activity hostActivity;
    private Status googleStatus;
    private String smsMessage;
    public SMSReceiver.SmsCallback smsCallback;
    private com.huawei.hms.support.api.client.Status huaweiStatus;

    @Override
    public void onReceive(Context context, Intent intent) {

        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(intent, "");

        // A broadcast without extras carries no status or payload, so it is ignored for both
        // actions.
        if (intent.getExtras() == null) {
            return;
        }


        if (Intrinsics.areEqual(intent.getAction(), "com.google.android.gms.auth.api.phone.SMS_RETRIEVED")) {

            googleStatus = intent.getExtras().getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            consentIntent = intent.getExtras().getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");

            if (consentIntent == null) {

                return;

            }

            // Resolving through the package manager shows which app would actually open the
            // intent. It is launched only when that app is the Google Play services package;
            // otherwise the stored intent is cleared so it cannot be used later.
            ComponentName consentTarget = consentIntent.resolveActivity(context.getPackageManager());
            if (consentTarget == null || !"com.google.android.gms".equals(consentTarget.getPackageName())) {
                consentIntent = null;
                return;
            }
            // Clearing these flags keeps the launched activity from getting read, write,
            // persistable or prefix access to any URI the intent carries.
            consentIntent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);

            // Status codes: 0 = success, 13 = error, 15 = timeout
            if (googleStatus != null) {
                switch (googleStatus.getStatusCode()) {
                    case 0:
                        if (hostActivity != null) {
                            // The user's choice arrives in hostActivity's onActivityResult under
                            // request code 1003, so that activity must check for the same number.
                            hostActivity.startActivityForResult(consentIntent, 1003);
                            return;
                        } else {
                            GBApplication.isLogEnabled();
                        }
                        return;
                    case 15:
                        if (smsCallback != null) {
                            Intrinsics.checkNotNull(smsCallback);
                        }
                        return;
                    case 13:
                        if (smsCallback != null) {
                            Intrinsics.checkNotNull(smsCallback);
                        }
                        return;
                    default:
                        return;
                }
            }
            return;
        } else if (Intrinsics.areEqual(intent.getAction(), "com.huawei.hms.auth.api.phone.SMS_RETRIEVED")) {

            huaweiStatus = intent.getExtras().getParcelable("com.huawei.hms.auth.api.phone.EXTRA_STATUS");

            smsMessage = intent.getExtras().getString("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE");

            // With no message text there is nothing to deliver, so the broadcast is dropped before
            // its status is even looked at.
            if (smsMessage == null) {
                return;
            }

            Intrinsics.checkNotNullParameter(smsMessage, "");

            if (huaweiStatus != null) {
                int statusCode = huaweiStatus.getStatusCode();
                if (statusCode == 0) {
                    if (smsCallback != null) {
                        Intrinsics.checkNotNull(smsCallback);

                        // Only status 0 reaches this call, which hands the whole SMS body to the
                        // callback.
                        smsCallback.onSmsReceived(smsMessage);
                    }
                } else if (statusCode == 13) {
                    if (smsCallback != null) {
                        Intrinsics.checkNotNull(smsCallback);
                    }
                } else if (statusCode != 15) {
                } else if (smsCallback != null) {

                    Intrinsics.checkNotNull(smsCallback);
                }
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte b) {
            this();
        }
    }

    /**
     * Only the Huawei path calls this. The Google path reports through hostActivity's activity
     * result instead.
     */
    public interface SmsCallback {
        void onSmsReceived(String str);
    }

    static {
        TAG = "SMSReceiver";
    }
}
