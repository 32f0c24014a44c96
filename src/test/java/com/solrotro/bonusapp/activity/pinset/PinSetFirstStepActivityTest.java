/*
 * Drives the PIN-setting screens under Robolectric: the first step's checks and its hand-off to
 * the confirm screen, and the final step's progress dialog and success handling. The first step is
 * opened afresh for each attempt. The final-step tests build the anonymous service listener nested
 * in ContinueClickListener by reflection, because an anonymous class has no name that source code
 * can use. They then either attach it to a request in flight or hand it a reply directly.
 */
package com.solrotro.bonusapp.activity.pinset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.output.generic.setpin.SetPinSecondStepOutput;
import com.solrotro.bonusapp.data.output.generic.setpin.SetPinSecondStepWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GeneralCardLastSix;
import com.solrotro.bonusapp.ui.widgetgb.GeneralCvvText;

import core.ServiceClient;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import responses.ResponseSpecRegistry;

/**
 * Setting a card PIN (job L7), opened as the More menu opens it: the card's last six digits and
 * the first two CVV digits are required; with both, the confirm screen opens with the SMS that
 * asks for the PIN ("SIFRE", the six digits, the CVV digits).
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class PinSetFirstStepActivityTest {

    /**
     * Builds the first step from an explicit intent and runs create, start and resume, so its
     * views can be found by id as soon as this returns.
     */
    private static PinSetFirstStepActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinSetFirstStepActivity.class);
        return Robolectric.buildActivity(PinSetFirstStepActivity.class, intent).setup().get();
    }

    @Test
    public void theCardDigitsAndCvvMakeThePinRequestSms() {
        // Each screen takes one tap in 750 ms (of the wall clock): one screen a tap.
        PinSetFirstStepActivity screen = open();
        GeneralCardLastSix cardLastSix = screen.findViewById(R.id.card_last_six_text);
        ((GeneralCvvText) screen.findViewById(R.id.pin_second_step_cvv_text)).editText1.setText("4");
        // Only five card digits and one CVV digit are entered, and the assertion below checks the
        // card field's validator text, so the card check reports its error on this tap.
        cardLastSix.editText.setText("12345");
        screen.findViewById(R.id.first_step_button_continue).performClick();
        // Idling the main looper runs any work the click posted, so a start that was delayed
        // rather than skipped would still show up below.
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(R.string.card_lastsix_validator), cardLastSix.errorTextView.getText().toString());
        // A failed check starts no confirm screen.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A new screen is opened instead of retyping into the first one, following the
        // one-tap-per-screen rule above.
        screen = open();
        GeneralCvvText cvv = screen.findViewById(R.id.pin_second_step_cvv_text);
        ((GeneralCardLastSix) screen.findViewById(R.id.card_last_six_text)).editText.setText("123456");
        cvv.editText1.setText("4");
        cvv.editText2.setText("7");
        View continueButton = screen.findViewById(R.id.first_step_button_continue);
        continueButton.performClick();
        // The click hides the continue button at once, before the looper has run.
        assertEquals(View.GONE, continueButton.getVisibility());
        // Advances the main looper clock by 100 ms so that work posted within that window runs;
        // the confirm screen has been started by then.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(PinSetConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // Traced: "SIFRE", the six digits "123456" and the CVV digits "4" then "7" are joined with
        // single spaces, giving "SIFRE 123456 47".
        assertEquals("SIFRE 123456 47", confirm.getStringExtra("smsBody"));
    }

    @Test
    public void leavingTheFinalStepWhileThePinIsSentHidesTheProgress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinSetFinalStepActivity.class);
        // The controller is kept so that the test can pause and stop the screen later.
        ActivityController<PinSetFinalStepActivity> controller = Robolectric.buildActivity(PinSetFinalStepActivity.class, intent).setup();
        PinSetFinalStepActivity screen = controller.get();
        // As continue leaves it with two equal pins (the pin's cipher needs a key this machine
        // lacks): the progress is up and the pin request is in flight.
        screen.showLoading();
        // Puts a ServiceClient in the screen's request field, built from the registry's spec 88
        // and the code "GPN4", as the continue path would leave it.
        screen.request = new ServiceClient(ResponseSpecRegistry.getSpec(88), "GPN4");
        // Loads $ContinueClickListener$1 by name and constructs it with one of this screen's
        // ContinueClickListener objects as its enclosing instance; the result is the listener that
        // the continue path attaches to its request.
        screen.request.listener = (ServiceClient.Listener) ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                PinSetFinalStepActivity.class.getName() + "$ContinueClickListener$1"), ClassParameter.from(PinSetFinalStepActivity.ContinueClickListener.class, screen.new ContinueClickListener()));
        // Idling commits the progress dialog's fragment transaction, so the dialog can be found by
        // its tag.
        ShadowLooper.idleMainLooper();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("PROGRESS_DIALOG_TAG"));
        // Pausing and stopping the screen while the dialog is up is the case under test; after the
        // next idle the dialog fragment is gone.
        controller.pause().stop();
        ShadowLooper.idleMainLooper();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("PROGRESS_DIALOG_TAG"));
    }

    @Test
    public void anAcceptedPinOpensTheResultAndReportsSuccessToTheSteps() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinSetFinalStepActivity.class);
        PinSetFinalStepActivity screen = Robolectric.buildActivity(PinSetFinalStepActivity.class, intent).setup().get();
        // The same reflective construction as above, but with no request: the reply is handed to
        // the listener by hand.
        ServiceClient.Listener listener = (ServiceClient.Listener) ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                PinSetFinalStepActivity.class.getName() + "$ContinueClickListener$1"), ClassParameter.from(PinSetFinalStepActivity.ContinueClickListener.class, screen.new ContinueClickListener()));
        // An empty success output wrapped in its header type is enough for the listener to treat
        // the PIN as accepted.
        SetPinSecondStepWithHeaderOutput reply = new SetPinSecondStepWithHeaderOutput();
        reply.setResponseData(new SetPinSecondStepOutput());
        listener.onReceived(reply);
        assertEquals(PinSetResultActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The earlier steps close on 106, so the flow ends with the result screen.
        assertEquals(106, shadowOf(screen).getResultCode());
        // Once it has started the result screen, the final step finishes itself.
        assertTrue(screen.isFinishing());
    }
}
