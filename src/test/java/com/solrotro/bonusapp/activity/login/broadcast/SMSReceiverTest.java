/*
 * Feeds SMSReceiver hand-built SMS_RETRIEVED broadcasts of the Huawei and Google kinds, with a
 * list-collecting callback and a Robolectric activity as host. Huawei broadcasts pass their
 * message to the callback only when the status code is 0. A Google broadcast carries a consent
 * intent, which is started for a result from the host only when it points into the Google Play
 * services package. When started, it has its read-URI grant flag removed.
 */
package com.solrotro.bonusapp.activity.login.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The SMS code auto-read (job X2): a Huawei broadcast hands the message to the screen's callback,
 * a Google broadcast opens the consent screen it carries, and only when that screen belongs to
 * Google Play services.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SMSReceiverTest {
    /**
     * Collects, in order, every message the receiver hands to its callback.
     */
    private final List<String> received = new ArrayList<>();
    private Context context;
    private SMSReceiver receiver;
    private Activity host;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        receiver = new SMSReceiver();
        // The receiver's callback and host activity are plain fields set here, so each test
        // controls where messages go and where screens are started.
        receiver.smsCallback = received::add;
        host = Robolectric.buildActivity(Activity.class).setup().get();
        receiver.hostActivity = host;
    }

    private static Intent huawei(int statusCode, String message) {
        com.huawei.hms.support.api.client.Status status = new com.huawei.hms.support.api.client.Status();
        status.statusCode = statusCode;
        Intent intent = new Intent("com.huawei.hms.auth.api.phone.SMS_RETRIEVED");
        intent.putExtra("com.huawei.hms.auth.api.phone.EXTRA_STATUS", status);
        intent.putExtra("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE", message);
        return intent;
    }

    /**
     * The consent component is registered with the shadow package manager so it resolves. Its
     * intent carries both the read-URI grant and new-task flags, and the outer broadcast reports
     * status 0.
     */
    private Intent google(String consentPackage) {
        ComponentName consentScreen = new ComponentName(consentPackage, consentPackage + ".ConsentActivity");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(consentScreen);
        Intent consent = new Intent().setComponent(consentScreen)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent intent = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(0));
        intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", consent);
        return intent;
    }

    @Test
    public void huaweiMessageReachesTheScreenOnlyOnSuccess() {
        // Status 15 is not 0, so nothing reaches the callback.
        receiver.onReceive(context, huawei(15, "Dogrulama kodunuz 123456"));
        assertEquals(0, received.size());

        receiver.onReceive(context, huawei(0, "Dogrulama kodunuz 123456"));
        assertEquals(List.of("Dogrulama kodunuz 123456"), received);
    }

    @Test
    public void googleConsentScreenOpensWithoutUriGrants() {
        receiver.onReceive(context, google("com.google.android.gms"));

        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // 1003 is the request code the consent screen is started with.
        assertEquals(1003, started.requestCode);
        assertEquals("com.google.android.gms", started.intent.getComponent().getPackageName());
        // The read-URI grant flag that google() put on the consent intent is cleared before the
        // start.
        assertEquals(0, started.intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void consentScreenOfAnotherAppIsNotOpened() {
        receiver.onReceive(context, google("com.example.other"));

        // A consent screen in another package starts nothing and delivers no message.
        assertNull(shadowOf(host).getNextStartedActivityForResult());
        assertEquals(0, received.size());
    }
}
