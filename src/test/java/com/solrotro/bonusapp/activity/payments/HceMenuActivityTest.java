/*
 * Covers the contactless payment menu and its two onboarding screens. They share state through the
 * app's SharedPreferences file, which is wiped after each test. The menu test expects setup to
 * throw, reduces the throwable to its root cause, and checks the views already set up before it.
 * The onboarding test walks step 1 through its image and its close button and step 2 through its
 * image. After each, it reads the HceOnboardValue counter, which defaults to 0 when absent.
 */
package com.solrotro.bonusapp.activity.payments;

import com.solrotro.bonusapp.ScreenStop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.hce.HceOnboarding1Activity;
import com.solrotro.bonusapp.activity.hce.HceOnboarding2Activity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * H1: the mobile contactless menu that the payments menu opens, and the two onboarding steps it
 * sends a customer through first (HceOnboardValue 0 opens step 1, 1 opens step 2).
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class HceMenuActivityTest {

    /**
     * Mode 0 is MODE_PRIVATE. This is the file the onboarding screens write HceOnboardValue into,
     * as the assertions read it back from here.
     */
    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
    }

    /**
     * Runs the full create-start-resume sequence through setup(), so this helper suits only
     * screens whose setup completes without throwing.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @After
    public void clear() {
        // commit() writes synchronously, so the next test starts with no stored counter.
        preferences().edit().clear().commit();
    }

    @Test
    public void theContactlessMenuShowsItsLayoutThenStopsAtTheHiddenHceFlagClass() {
        ActivityController<HceMenuActivity> controller = Robolectric.buildActivity(HceMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HceMenuActivity.class));
        // setup() is expected to throw here. The failure is caught, and ScreenStop.root takes the
        // root of the thrown chain for the checks below.
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        // Its listeners are set up after the views; whether the wallet SDK stands ready is read
        // from a hidden class.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        assertTrue(stop.getMessage().contains("hidden"));
        // controller.get() still returns the activity instance even though its setup threw
        // partway.
        HceMenuActivity menu = controller.get();
        assertEquals(menu.getString(R.string.trx_menu_mobile_pay), ((TextView) menu.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        assertNotNull(menu.findViewById(R.id.activity_hcemenu_toggle_hceactive));
    }

    @Test
    public void theOnboardingStepsRecordHowFarTheCustomerGot() {
        HceOnboarding1Activity first = open(HceOnboarding1Activity.class);
        assertEquals(first.getString(R.string.hce_onboarding_msg_1), ((TextView) first.findViewById(R.id.hce_onboard1_message_text1)).getText().toString());
        assertEquals(first.getString(R.string.label_close), first.findViewById(R.id.closeWrapperButton).getContentDescription());
        // Tapping step 1's image finishes the screen and records 1.
        first.findViewById(R.id.hce1_image).performClick();
        assertTrue(first.isFinishing());
        assertEquals(1, preferences().getInt("HceOnboardValue", 0));

        // The counter is cleared so that the 1 checked after the close button cannot be left over
        // from the image tap.
        preferences().edit().clear().commit();
        HceOnboarding1Activity closed = open(HceOnboarding1Activity.class);
        closed.findViewById(R.id.closeWrapperButton).performClick();
        // The close button sets result code 104 and still records 1.
        assertEquals(104, shadowOf(closed).getResultCode());
        assertEquals(1, preferences().getInt("HceOnboardValue", 0));

        // Step 2 opens with 1 already stored by the close path, and its image tap raises the
        // counter to 2.
        HceOnboarding2Activity second = open(HceOnboarding2Activity.class);
        second.findViewById(R.id.hce1_image).performClick();
        assertTrue(second.isFinishing());
        assertEquals(2, preferences().getInt("HceOnboardValue", 0));
    }
}
