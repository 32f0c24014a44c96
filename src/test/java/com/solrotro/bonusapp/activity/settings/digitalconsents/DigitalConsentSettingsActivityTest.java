/*
 * Exercises the digital-slip consent settings screen under Robolectric in three ways. It launches
 * the screen bare and expects startup to end in a ClassNotFoundException. It drives the view model
 * directly with crafted answers. It replays a failed consent update through the activity's
 * onActivityResult. The third test gets the activity's own view model and changes its rows, the
 * stored consent and the pending choice before each result callback, so the assertions see what
 * the activity did with that state.
 */
package com.solrotro.bonusapp.activity.settings.digitalconsents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.settings.SettingsState;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.digitalslip.DigitalSlipConsentOutput;
import com.solrotro.bonusapp.data.output.card.digitalslip.DigitalSlipConsentWithHeaderOutput;
import o.DigitalConsentType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class DigitalConsentSettingsActivityTest {
    /**
     * The payload is the same every time, and only the header's return and reason codes change.
     * Those codes decide success, as the second test shows: ("1", "0") fails and ("1", "1")
     * succeeds.
     */
    private static DigitalSlipConsentWithHeaderOutput answer(String returnCode, String reasonCode) {
        DigitalSlipConsentWithHeaderOutput output = new DigitalSlipConsentWithHeaderOutput(new DigitalSlipConsentOutput("A", "Y", "N"));
        output.getResponseHeader().setReturnCode(returnCode);
        output.getResponseHeader().setReasonCode(reasonCode);
        return output;
    }

    @Test
    public void theDigitalSlipConsentsScreenBindsItsLayoutAndStopsAtItsRequestBean() {
        // This stays null if setup completes. The instanceof check then fails, and its message
        // shows "null" through String.valueOf.
        Throwable stop = null;
        try {
            // The settings menu's digital-slip row opens it without extras.
            Robolectric.buildActivity(DigitalConsentSettingsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DigitalConsentSettingsActivity.class)).setup();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        // The layout binds through the app's mapper; the screen goes on to its consent request,
        // whose bean stops at a hidden class name (README).
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        assertTrue(stop.getMessage().contains("hidden"));
    }

    @Test
    public void bothConsentRowsAreListedAndAnAnswerSucceedsOnlyWithBothCodesOne() {
        // The view model is built from the application's resources alone, with no activity around
        // it.
        VMDigitalConsentSettings consents = new VMDigitalConsentSettings(RuntimeEnvironment.getApplication().getResources());
        // There are exactly two rows: DSL at position 0, then the contactless row, which is
        // checked by its display text.
        assertEquals(2, consents.getConsentList().size());
        assertEquals(DigitalConsentType.DSL, consents.getConsentList().get(0).getConsentType());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.settings_digital_slip_contactless),
                consents.getConsentList().get(1).getConsentNameText());

        // A return code of "1" is not enough on its own; the reason code must also be "1" before
        // success turns true.
        consents.onReceived(answer("1", "0"));
        assertFalse(consents.isDigitalSlipConsentSuccess().getValue());
        consents.onReceived(answer("1", "1"));
        assertTrue(consents.isDigitalSlipConsentSuccess().getValue());
        // After a successful answer, the received payload is kept and exposed, so its DSL flag
        // reads back as the "Y" from answer().
        assertEquals("Y", consents.getDigitalSlipConsentOutput().getConsentTypeDSLFlag());
        // Cancelling clears both the success flag and the service-calling flag.
        consents.onCanceled();
        assertFalse(consents.isDigitalSlipConsentSuccess().getValue());
        assertFalse(consents.isServiceCalling().getValue());
    }

    @Test
    public void aFailedTurnOnTurnsTheToggledRowBackAndKeepsTheStoredOne() {
        ActivityController<DigitalConsentSettingsActivity> controller = Robolectric.buildActivity(DigitalConsentSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DigitalConsentSettingsActivity.class));
        ScreenStop.setUp(controller);
        DigitalConsentSettingsActivity screen = controller.get();
        // The static accessor returns the view model this activity uses, so the setters below
        // change the state its result handling reads.
        VMDigitalConsentSettings consents = DigitalConsentSettingsActivity.getViewModel(screen);
        // The same failed update runs twice: once with nothing stored and once with TSL stored, so
        // both restore paths are checked.
        for (DigitalConsentType stored : new DigitalConsentType[] {DigitalConsentType.NONE, DigitalConsentType.TSL}) {
            // The stored consent, then the DSL row turned on and confirmed; the update fails.
            consents.setSelectedConsent(stored);
            // Rows are addressed through each consent type's index field, so this keeps working if
            // row order and type order match.
            consents.getConsentList().get(DigitalConsentType.TSL.index).isConsentOpen().setValue(Boolean.FALSE);
            consents.getConsentList().get(DigitalConsentType.DSL.index).isConsentOpen().setValue(Boolean.TRUE);
            consents.setTmpSelectedConsent(DigitalConsentType.DSL);
            consents.setConsentUpdate(true);
            // The error is posted before the result arrives. Result code 0
            // (Activity.RESULT_CANCELED) with that error makes the activity treat the update as
            // failed.
            consents.getErrorOutput().setValue(new ErrorOutput());
            screen.onActivityResult(1, 0, null);
            // The DSL row is switched back off, and the TSL row is open only when TSL was the
            // stored consent. The pending choice falls back to the stored one, so a NONE store
            // leaves NONE.
            assertFalse(consents.getConsentList().get(DigitalConsentType.DSL.index).isConsentOpen().getValue());
            assertEquals(stored == DigitalConsentType.TSL, consents.getConsentList().get(DigitalConsentType.TSL.index).isConsentOpen().getValue());
            assertEquals(stored, consents.getTmpSelectedConsent());
        }
    }
}
