/*
 * Covers the delayed-flight miles flow: the trace menu row, the PNR screen's empty-input check and
 * its flight request, and the result screen surviving recreation. Common parameters are static in
 * BonusApplication, so the availability flag is set before the menu is built and the @After hook
 * empties the parameters again. The PNR screen's parameter groups are seeded as empty lists in
 * shared preferences before it is built. The result screen gets its claim answers and success
 * codes as intent extras.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.card.mile.ClaimRewardResponseItem;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Miles for a delayed flight (T4): the trace menu's row, shown when MILE_FOR_DELAY_APPLY_TRACE_AVAIL
 * is "Y", opens the PNR screen. Its parameter groups (flight statuses that give no miles, success
 * codes) come from the stored copies; without a PNR it shows an error, with one it asks for the
 * PNR's flights (card/getFlightInfo), whose request stops at its hidden header.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class MileForDelayActivityTest {

    @After
    public void resetParameters() {
        // Resetting to an empty list stops the availability flag set in one test from carrying
        // over to the next.
        BonusApplication.setCommonParameters(new ArrayList<>());
    }

    @Test
    public void theMenuRowOpensThePnrScreenWhichAsksForAPnrThenForItsFlights() {
        ParameterOutput available = new ParameterOutput();
        available.parameterCode = "MILE_FOR_DELAY_APPLY_TRACE_AVAIL";
        available.parameterValue = "Y";
        // Set before the menu is built, since the row is looked up by id and clicked right after
        // setup.
        BonusApplication.setCommonParameters(Collections.singletonList(available));
        ApplicationTraceMenuActivity menu = Robolectric.buildActivity(ApplicationTraceMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplicationTraceMenuActivity.class)).setup().get();
        ((ButtonWithRightArrowViewWithBadge) menu.findViewById(R.id.activity_settings_button_mile_for_delay)).wrapper.performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(MileForDelayActivity.class.getName(), next.getComponent().getClassName());

        // The flight statuses that give no miles and the success codes, as an earlier answer stored them.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.solrotro.bonusapp.preferences", 0).edit()
                .putString("DisableFlightStatus", "{\"responseData\":{\"parameterList\":[]}}")
                .putString("ClaimSuccessCode", "{\"responseData\":{\"parameterList\":[]}}").commit();
        // Built from the intent the menu produced, so the PNR screen gets exactly the extras the
        // menu set.
        MileForDelayActivity screen = Robolectric.buildActivity(MileForDelayActivity.class, next).setup().get();
        TextView error = screen.findViewById(R.id.pnr_validation_error_text);
        // With the PNR field empty, Continue only shows the validation error; no exception is
        // expected from this click.
        screen.findViewById(R.id.activity_flight_continue_button).performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(screen.getString(R.string.error_empty_input), error.getText().toString());

        ((EditText) screen.findViewById(R.id.pnr_input)).setText("ABC123");
        // With a PNR entered, the flight request fails inside performClick. The loop below walks
        // to the innermost cause before its type and message are checked.
        Throwable stop = null;
        try {
            screen.findViewById(R.id.activity_flight_continue_button).performClick();
        } catch (Throwable thrown) {
            stop = thrown;
            while (stop.getCause() != null) stop = stop.getCause();
        }
        // If the click returned normally, stop stays null and the assertion message reads "null".
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden"));
    }

    @Test
    public void theResultScreenStillShowsItsOutcomeAfterItIsRecreated() {
        ClaimRewardResponseItem claim = new ClaimRewardResponseItem();
        claim.setResultCode(new BigDecimal(0));
        claim.setReasonCode(new BigDecimal(12));
        claim.setResultMessage("Miles added");
        ArrayList<ClaimRewardResponseItem> responses = new ArrayList<>(Collections.singletonList(claim));
        ParameterOutput success = new ParameterOutput();
        // The success entry's code "0;12" joins the claim's result code and reason code with a
        // semicolon. With that match, the screen shows the success label.
        success.parameterCode = "0;12";
        ArrayList<ParameterOutput> successCodes = new ArrayList<>(Collections.singletonList(success));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MileForDelayResultActivity.class)
                .putExtra("responseList", responses).putExtra("successFlights", successCodes);
        // setup() runs the full lifecycle to resumed before recreate() tears it down and rebuilds
        // it.
        ActivityController<MileForDelayResultActivity> controller = Robolectric.buildActivity(MileForDelayResultActivity.class, intent).setup();

        // A rotation rebuilds the screen from its saved state.
        controller.recreate();
        // After recreate(), get() returns the new activity instance, so the checks below read the
        // rebuilt views and not the first ones.
        MileForDelayResultActivity screen = controller.get();
        assertEquals(screen.getString(R.string.big_label_success),
                ((TextView) screen.findViewById(R.id.activity_mile_for_delay_result_single_header)).getText().toString());
        // The detail line shows the claim's resultMessage unchanged.
        assertEquals("Miles added",
                ((TextView) screen.findViewById(R.id.activity_mile_for_delay_result_single_detail)).getText().toString());
    }
}
