package com.solrotro.bonusapp.activity.carddetails.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The card details' due-date line (D1): counted from the server's date of the last registration to
 * the card's payment due date (the current one when the card detail says "N", the future one
 * otherwise), it shows "today" or the day count while it is within REMAINING_DUEDATE_FROM days (10
 * by default).
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class VMCardDetailsMainTest {

    @After
    public void reset() {
        BaseBonusActivity.setServerDate(null);
        BonusApplication.setCommonParameters(new ArrayList<>());
    }

    // The view model's getters carry the first commit's counter traps (they throw on one parity of
    // a shared counter), so the test reads the two observables the due-date line binds directly.
    private static Object field(VMCardDetailsMain viewModel, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = VMCardDetailsMain.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(viewModel);
    }

    private static String dueDateText(VMCardDetailsMain viewModel) throws ReflectiveOperationException {
        return String.valueOf(((ObservableField<?>) field(viewModel, "lastPaymentDueDate")).get());
    }

    private static boolean showsDueDate(VMCardDetailsMain viewModel, String indicator, String current, String future)
            throws ReflectiveOperationException {
        CardDetailOutput detail = new CardDetailOutput();
        detail.setCurrentFutureDateUsageIndicator(indicator);
        detail.setPaymentDueDate(current);
        detail.setFuturePaymentDueDate(future);
        viewModel.setCardDetailOutput(detail);
        viewModel.setLastPaymentDueDate();
        return ((ObservableBoolean) field(viewModel, "isLastPaymentDueDateVisibility")).get();
    }

    @Test
    public void theDueDateLineShowsWithinItsDayCount() throws ReflectiveOperationException {
        VMCardDetailsMain viewModel = new VMCardDetailsMain(RuntimeEnvironment.getApplication().getResources());
        BaseBonusActivity.setServerDate("2026-12-15T10:00:00");

        assertTrue(showsDueDate(viewModel, "N", "18.12.2026", "30.01.2027"));
        assertTrue(dueDateText(viewModel).contains("3"));
        assertTrue(showsDueDate(viewModel, "N", "15.12.2026", "30.01.2027"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.card_info_remaining_duedate_today),
                dueDateText(viewModel));
        assertFalse(showsDueDate(viewModel, "N", "30.12.2026", "18.12.2026"));
        assertTrue(showsDueDate(viewModel, "Y", "30.12.2026", "18.12.2026"));

        ParameterOutput from = new ParameterOutput();
        from.parameterCode = "REMAINING_DUEDATE_FROM";
        from.parameterValue = "20";
        BonusApplication.setCommonParameters(Collections.singletonList(from));
        assertTrue(showsDueDate(viewModel, "N", "30.12.2026", "18.12.2026"));
        assertTrue(dueDateText(viewModel).contains("15"));
    }
}
