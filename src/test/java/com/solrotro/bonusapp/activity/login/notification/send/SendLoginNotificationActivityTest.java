/*
 * Checks two screens of the push-approved login with Robolectric. The push-sending screen is built
 * from an intent carrying an empty LoginOutput, and its setup must throw ClassNotFoundException
 * from inside its request bean's constructor during onCreate. The matched-devices screen is opened
 * with a login holding one device, and its approve button must start the card password screen with
 * that same device list. Intents in the second test pass through parcelled, so the login only
 * counts as handed on if it survives the Parcel round trip.
 */
package com.solrotro.bonusapp.activity.login.notification.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.login.notification.CardPasswordActivity;
import com.solrotro.bonusapp.activity.login.notification.MatchedDeviceActivity;
import com.solrotro.bonusapp.data.output.generic.devicetokenize.DeviceTokenize;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import o.ActivityMatchedDeviceBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Login by push approval (job L3), opened as the login opens it when the answer's OTP types hold
 * "M" (the answer under "login.extra.name"): the screen binds its layout and asks for the push to
 * the customer's device (generic/mobileNotifOperation), which stops where its request bean is built.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class SendLoginNotificationActivityTest {

    @Test
    public void thePushRequestStopsWhereItsRequestBeanIsBuilt() {
        // An empty LoginOutput is enough, since the test only needs onCreate to reach the request
        // it sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendLoginNotificationActivity.class)
                .putExtra("login.extra.name", new LoginOutput());
        // Stays null if setup returns normally; the instanceof check below then fails with the
        // message "null".
        Throwable stop = null;
        try {
            Robolectric.buildActivity(SendLoginNotificationActivity.class, intent).setup();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        // String.valueOf turns whatever was thrown into the failure message, so an unexpected
        // exception shows which one it was.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        String trace = Arrays.toString(stop.getStackTrace());
        assertTrue(trace.contains("SendLoginNotificationInputWithHeaderInput.<init>"));
        // The second frame ties the stop to the screen's creation rather than to a later step of
        // setup.
        assertTrue(trace.contains("SendLoginNotificationActivity.onCreate"));
    }

    @Test
    public void theMatchedDevicesGetTheLoginWithItsDevicesAndHandItOnInIntentsThatParcel() {
        LoginOutput login = new LoginOutput();
        DeviceTokenize device = new DeviceTokenize();
        device.setDeviceName("Pixel 7");
        login.setTokenizedDeviceList(new ArrayList<>(Collections.singletonList(device)));
        // As "no access" opens them; Android parcels an Intent when it starts its screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchedDeviceActivity.class).putExtra("login.extra.name", login);
        // The intent is parcelled before the screen reads it, so the login with its device list
        // must already survive one round trip here.
        MatchedDeviceActivity devices = Robolectric.buildActivity(MatchedDeviceActivity.class, parcelled(intent)).setup().get();
        View content = (View) devices.findViewById(R.id.imageScreenShot).getParent();
        // The layout root is taken as the parent of the screenshot image, and
        // DataBindingUtil.getBinding returns the binding attached to that root, which gives access
        // to approveButton.
        DataBindingUtil.<ActivityMatchedDeviceBinding>getBinding(content).approveButton.performClick();
        // getNextStartedActivity pops the intent the screen asked to start; parcelling it again
        // copies it as Android would before CardPasswordActivity reads it.
        Intent password = parcelled(shadowOf(devices).getNextStartedActivity());
        assertEquals(CardPasswordActivity.class.getName(), password.getComponent().getClassName());
        LoginOutput passed = (LoginOutput) password.getSerializableExtra("login.extra.name");
        // After two Parcel round trips the device name must still be "Pixel 7", so the device list
        // travels inside the serializable login.
        assertEquals("Pixel 7", passed.getTokenizedDeviceList().get(0).getDeviceName());
    }

    /**
     * Writes the intent into a Parcel, rewinds to position 0 so reading starts where writing
     * began, and builds a new Intent from it; without the rewind createFromParcel would read from
     * the end of the written data.
     */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }
}
