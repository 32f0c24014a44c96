/*
 * Follows the request to make the app the default tap-to-pay service. NfcRegistry.requestDefault
 * on a plain activity starts SettingDefaultActivity, which asks the system with the card emulation
 * ACTION_CHANGE_DEFAULT intent for the "payment" category and the BonusHceService component. The
 * system's result code is then reported to the registered NfcListener, whose calls are recorded in
 * order in answers, a list shared by both askAndAnswer calls of one test. A second test starts the
 * payment service alone and checks its reply to one command.
 */
package com.solrotro.bonusapp.activity.hce;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.utils.BonusHceService;
import common.NfcListener;
import common.NfcRegistry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class SettingDefaultActivityTest {
    /**
     * JUnit makes a new test instance per test method, so this list starts empty in each test.
     */
    private final List<String> answers = new ArrayList<>();

    private final NfcListener listener = new NfcListener() {
        @Override
        public void onSuccess() {
            answers.add("success");
        }

        @Override
        public void onFailure() {
            answers.add("failure");
        }
    };

    /** The SDK's request opens the screen; the screen asks the system; the system's answer comes back. */
    private ActivityController<SettingDefaultActivity> askAndAnswer(int resultCode) {
        // The bare activity is the caller; requestDefault starts the setting screen from it, so
        // the started intent can be read from its shadow.
        Activity wallet = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentName service = new ComponentName(wallet, BonusHceService.class);
        NfcRegistry.getInstance().requestDefault(wallet, "payment", service, listener);
        Intent opened = shadowOf(wallet).getNextStartedActivity();
        // Building the screen with the exact intent the registry started gives it whatever extras
        // the registry put in.
        ActivityController<SettingDefaultActivity> controller = Robolectric.buildActivity(SettingDefaultActivity.class, opened).setup();
        Intent asked = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals("android.nfc.cardemulation.action.ACTION_CHANGE_DEFAULT", asked.getAction());
        assertEquals("payment", asked.getStringExtra("category"));
        assertEquals(service, asked.getParcelableExtra("component"));
        // Delivering the result with the same intent runs the screen's result handling, which
        // passes the answer on to the listener.
        shadowOf(controller.get()).receiveResult(asked, resultCode, null);
        return controller;
    }

    @Test
    public void theWalletBecomesTheDefaultTapToPayAppOnlyWhenTheUserAccepts() {
        // An accepted request finishes the screen; a cancelled one comes next, so the list must
        // hold "success" and then "failure", each exactly once.
        assertTrue(askAndAnswer(Activity.RESULT_OK).get().isFinishing());
        askAndAnswer(Activity.RESULT_CANCELED);
        assertEquals(List.of("success", "failure"), answers);
    }

    @Test
    public void thePaymentServiceStartsPastItsHiddenFlagClassAndAnswersAReader() {
        // The start hook's first step is a hidden class: the failure is swallowed there, before
        // the HCE switch, and the service still answers (no payment application: 6A82).
        BonusHceService service = Robolectric.buildService(BonusHceService.class).create().get();
        // processCommandApdu is called directly with a null extras Bundle, as the system would
        // call it for a reader's command.
        assertArrayEquals(new byte[] {(byte) 0x6A, (byte) 0x82}, service.processCommandApdu(new byte[] {0, (byte) 0xA4, 4, 0}, null));
    }
}
