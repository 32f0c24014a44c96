package com.solrotro.bonusapp.activity.payments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.input.card.customer.CustomerCardListWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class MtvPaymentsActivityTest {
    @After
    public void resetStart() {
        BaseBonusActivity.serverDate = null;
    }

    @Test
    public void vehicleTaxOffersThisYearAndThePastYearsTheStartSetThenLoadsTheCardsUntilTheHiddenRequestHeader() {
        // The start keeps the server's date and its common parameters.
        BaseBonusActivity.serverDate = "2024-03-15T10:00:00";
        ParameterOutput pastYears = new ParameterOutput();
        pastYears.parameterCode = "MTV_PAST_DATE";
        pastYears.parameterValue = "2";
        BonusApplication.setCommonParameters(Collections.singletonList(pastYears));

        ActivityController<MtvPaymentsActivity> controller = Robolectric.buildActivity(MtvPaymentsActivity.class, new Intent());
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(controller), CustomerCardListWithHeaderInput.class);
        MtvPaymentsActivity mtv = controller.get();
        assertEquals(mtv.getString(R.string.payments_mtv), ((TextView) mtv.findViewById(R.id.header_title)).getText().toString());
        assertArrayEquals(new String[] {"2024", "2023", "2022"}, (String[]) ReflectionHelpers.getField(mtv.views.yearSelect, "items"));
        assertEquals(mtv.getString(R.string.please_select), mtv.views.yearSelect.valueText.getText().toString());
    }
}
