/*
 * Tests the vehicle tax screen in three parts. The first is the year list built from the server
 * date and the MTV_PAST_DATE parameter. The second is the plate and year checks on Continue. The
 * third is the hand-off of the chosen payment to the detail screen through ParamStore. Every test
 * goes through open(), which sets static start state before building the activity. The @After
 * method resets that state, along with ParamStore and the card cache, so nothing leaks between
 * tests.
 */
package com.solrotro.bonusapp.activity.payments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.input.card.customer.CustomerCardListWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.mtv.MTVDebtInfoWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import java.util.Collections;
import android.view.View;
import android.widget.ListView;
import common.MtvPayment;
import o.ParamStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class MtvPaymentsActivityTest {
    @After
    public void resetStart() {
        // These statics outlive each test in the same JVM, so without this reset one test's server
        // date, stored payment or cards would be seen by the next.
        BaseBonusActivity.serverDate = null;
        ParamStore.clear();
        LoggedInCards.clear();
    }

    /**
     * pastYears is the MTV_PAST_DATE value as a string. Setup with no cached cards halts at the
     * customer card list request.
     */
    private static MtvPaymentsActivity open(String pastYears) {
        // The start keeps the server's date and its common parameters.
        BaseBonusActivity.serverDate = "2024-03-15T10:00:00";
        ParameterOutput parameter = new ParameterOutput();
        parameter.parameterCode = "MTV_PAST_DATE";
        parameter.parameterValue = pastYears;
        BonusApplication.setCommonParameters(Collections.singletonList(parameter));
        ActivityController<MtvPaymentsActivity> controller = Robolectric.buildActivity(MtvPaymentsActivity.class, new Intent());
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(controller), CustomerCardListWithHeaderInput.class);
        return controller.get();
    }

    @Test
    public void vehicleTaxOffersThisYearAndThePastYearsTheStartSetThenLoadsTheCardsUntilTheHiddenRequestHeader() {
        MtvPaymentsActivity mtv = open("2");
        assertEquals(mtv.getString(R.string.payments_mtv), ((TextView) mtv.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        // The widget's items field is read by reflection. With "2" the list is the current year
        // plus two earlier ones, newest first: 2024, 2023, 2022.
        assertArrayEquals(new String[] {"2024", "2023", "2022"}, (String[]) ReflectionHelpers.getField(mtv.views.yearSelect, "items"));
        // No year is chosen yet, so the combo shows the please_select text.
        assertEquals(mtv.getString(R.string.please_select), mtv.views.yearSelect.valueText.getText().toString());
        // Laid out on a phone's screen, the plate, the year picker and Continue take room.
        View screen = mtv.getWindow().getDecorView();
        // The decor view is measured exactly at 480 by 800 and laid out, so each view's height is
        // computed before the checks.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        for (int id : new int[] {R.id.activity_payments_mtv_plate, R.id.activity_payments_mtv_year_select_combo, R.id.activity_payments_mtv_button_confirm}) {
            assertTrue(mtv.getResources().getResourceEntryName(id), mtv.findViewById(id).getHeight() > 0);
        }
    }

    /**
     * Fills the three plate parts: city 34, letters in lower case, number 123. The upper-casing is
     * checked later.
     */
    private static void enterPlate(MtvPaymentsActivity mtv) {
        mtv.views.plateInput.cityInput.setText("34");
        mtv.views.plateInput.letterInput.setText("abc");
        mtv.views.plateInput.numberInput.setText("123");
    }

    @Test
    public void continueNeedsAYearThenOpensTheDebtWithThePlateWithoutSeparators() {
        MtvPaymentsActivity mtv = open("1");
        enterPlate(mtv);
        // Continue is pressed with no year picked, so it shows the year error and starts no
        // screen.
        mtv.findViewById(R.id.activity_payments_mtv_button_confirm).performClick();
        assertEquals(View.VISIBLE, mtv.views.yearError.getVisibility());
        assertNull(shadowOf(mtv).getNextStartedActivity());

        // A fresh screen is opened, since the first one now shows the error. With "1" the years
        // are 2024 and 2023.
        mtv = open("1");
        enterPlate(mtv);
        mtv.views.yearSelect.findViewById(R.id.yearSelectButton).performClick();
        ListView years = ShadowDialog.getLatestDialog().findViewById(R.id.general_phone_text_list_view_phone_codes);
        // Position 1 in the year dialog's list is "2023". The clicked view is passed as null, with
        // id 1.
        years.performItemClick(null, 1, 1);
        mtv.findViewById(R.id.activity_payments_mtv_button_confirm).performClick();
        assertEquals(View.GONE, mtv.views.yearError.getVisibility());
        Intent detail = shadowOf(mtv).getNextStartedActivity();
        assertEquals(MtvPaymentsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The chosen payment is handed over through ParamStore under this key, not through intent
        // extras.
        MtvPayment payment = (MtvPayment) ParamStore.get("selected_mtv_payment");
        // plateNumber joins the parts without spaces and upper-cases the letters, while
        // displayPlate keeps a space between parts.
        assertEquals("34ABC123", payment.plateNumber);
        assertEquals("34 ABC 123", payment.displayPlate);
        assertEquals("2023", payment.year);

        // The detail shows the plate and asks for its debts (with the login's cards held).
        LoggedInCards.keep(LoggedInCards.card("1", "C", "M", "A"));
        // The detail screen is built from the exact intent the vehicle tax screen started. With a
        // card cached, its setup goes on to the debt request.
        ActivityController<MtvPaymentsDetailActivity> debt = Robolectric.buildActivity(MtvPaymentsDetailActivity.class, detail);
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(debt), MTVDebtInfoWithHeaderInput.class);
        assertEquals("34 ABC 123", ((TextView) debt.get().findViewById(R.id.activity_payments_mtv_detail_value_plate)).getText().toString());
    }
}
