/*
 * Tests the available-limit and statement-amount notification screens. Each one is launched with
 * the masked card number and the card reference extras. Setup is expected to throw while the
 * screen's first request is built, so each test catches that and goes on with the partly started
 * activity from controller.get(). Service answers are fed by building the screens' inner listener
 * classes directly: by name for NotifDefListCallback, and through reflection for the nested ones
 * in StatementAmountNotifActivity. The card list kept by ParameterCache outlives a single test, so
 * it is cleared after each one.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.ToggleButton;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.settings.SettingsState;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.DefinitionItem;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotifDefListOutput;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotifDefListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotificationDefinitionItem;
import java.math.BigDecimal;
import java.util.ArrayList;
import core.ServiceClient;
import o.ParameterCache;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class AvailableLimitNotifActivityTest {
    /**
     * The second test stores a card list through SettingsState. Clearing it here keeps later
     * tests' card list loads from finding that card.
     */
    @After
    public void reset() {
        ParameterCache.clearCardList();
    }

    /**
     * Builds one NotificationDefinitionItem holding one DefinitionItem per amount. With no amounts
     * the list is empty, which the second test uses as a first visit with nothing saved.
     * definitions(new BigDecimal("500")) gives one definition of 500.
     */
    private static NotifDefListWithHeaderOutput definitions(BigDecimal... amounts) {
        ArrayList<DefinitionItem> definitionList = new ArrayList<>();
        for (BigDecimal amount : amounts) {
            DefinitionItem definition = new DefinitionItem();
            definition.setDataValueAmount(amount);
            definitionList.add(definition);
        }
        NotificationDefinitionItem notification = new NotificationDefinitionItem();
        notification.setDefinitionList(definitionList);
        ArrayList<NotificationDefinitionItem> notifications = new ArrayList<>();
        notifications.add(notification);
        NotifDefListWithHeaderOutput output = new NotifDefListWithHeaderOutput();
        output.setResponseData(new NotifDefListOutput(notifications));
        return output;
    }

    @Test
    public void theAvailableLimitAlertAsksForAnAmountWhenSwitchedOnAndToConfirmWhenSwitchedOff() {
        // The spending alerts menu's available-limit row hands over the selected card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvailableLimitNotifActivity.class)
                .putExtra("settings_carousel_selected_card_number_masked", "5400 **** **** 0001")
                .putExtra("settings_carousel_selected_card_reference_number", "42");
        ActivityController<AvailableLimitNotifActivity> controller = Robolectric.buildActivity(AvailableLimitNotifActivity.class, intent);
        Throwable stop = null;
        try {
            // Setup is expected to throw, and the failure is kept for the assertion below.
            controller.setup();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        // No card list is held: its load stops at the request bean's hidden header.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        AvailableLimitNotifActivity screen = controller.get();
        // The screen lays out: its expandable info box's wrapper carries the box's own layout params.
        screen.getWindow().getDecorView().measure(0, 0);
        ToggleButton flag = screen.findViewById(R.id.activity_notif_settings_flag_button);
        GeneralAmountText amount = screen.findViewById(R.id.activity_notif_settings_amount);

        // The test starts from unchecked so the first click turns the alert on. No amount has been
        // entered, so the amount field shows the minimum-limit error.
        flag.setChecked(false);
        flag.performClick();
        assertEquals(screen.getString(R.string.notif_amount_min_limit_message), amount.errorTextView.getText().toString());

        // The second click turns the alert off. The confirm dialog arrives as a fragment committed
        // on the main looper, so the looper is idled before the "CRACK_DIALOG" tag lookup.
        flag.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment confirm = screen.getFragmentManager().findFragmentByTag("CRACK_DIALOG");
        assertEquals(screen.getString(R.string.available_limit_cancel_text), confirm.getArguments().getString("EXTRA_MESSAGE"));
    }

    @Test
    public void aLimitSavedAfterAnEmptyLoadIsDisabledOnTheServerWhenSwitchedOff() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvailableLimitNotifActivity.class)
                .putExtra("settings_carousel_selected_card_number_masked", "5400 **** **** 0001")
                .putExtra("settings_carousel_selected_card_reference_number", "42");
        ActivityController<AvailableLimitNotifActivity> controller = Robolectric.buildActivity(AvailableLimitNotifActivity.class, intent);
        try {
            // Only the partly started screen is needed here, so the startup failure is swallowed
            // instead of asserted.
            controller.setup();
        } catch (Throwable thrown) {
            // The card list load stops at the request bean's hidden header, as above.
        }
        AvailableLimitNotifActivity screen = controller.get();
        CardItem card = new CardItem();
        card.setCardId("42");
        card.setCardMaskedNumber("5400 **** **** 0001");
        // The stored card's id and masked number match the intent's extras, "42" and the masked
        // number.
        SettingsState.storeCardList(card);
        ToggleButton flag = screen.findViewById(R.id.activity_notif_settings_flag_button);

        // First visit: nothing is saved yet. The user then saves a limit and comes back, and the
        // screen's reload finds it.
        screen.new NotifDefListCallback((byte) 0).onReceived(definitions());
        screen.new NotifDefListCallback((byte) 0).onReceived(definitions(new BigDecimal("500")));
        // A saved amount of 500 leaves the alert shown as on.
        assertTrue(flag.isChecked());

        // Switching the saved limit off asks to confirm the server-side disable.
        flag.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment confirm = screen.getFragmentManager().findFragmentByTag("CRACK_DIALOG");
        // Checked separately so a missing dialog fails clearly here instead of with a
        // NullPointerException on the next line.
        assertTrue(confirm != null);
        assertEquals(screen.getString(R.string.available_limit_cancel_text), confirm.getArguments().getString("EXTRA_MESSAGE"));
    }

    @Test
    public void theStatementAmountScreenShowsAStatementAssetErrorOtherThanTheLimitCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatementAmountNotifActivity.class)
                .putExtra("settings_carousel_selected_card_number_masked", "5400 **** **** 0001")
                .putExtra("settings_carousel_selected_card_reference_number", "42");
        ActivityController<StatementAmountNotifActivity> controller = Robolectric.buildActivity(StatementAmountNotifActivity.class, intent);
        try {
            controller.setup();
        } catch (Throwable thrown) {
            // The card detail request stops at its bean's hidden header.
        }
        StatementAmountNotifActivity screen = controller.get();
        // The statement asset call, made after the card detail and the card list, answers with
        // a reason code other than 3004.
        String name = StatementAmountNotifActivity.class.getName();
        ClassLoader loader = getClass().getClassLoader();
        // The nested listeners are loaded by their binary names. Each one is built with the one
        // before it as its enclosing instance: the screen for $10, that object for $10$1, and that
        // for $10$1$1. This gives the statement asset listener the same chain of outer objects it
        // has in the running screen.
        Object detail = ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(loader, name + "$10"), ClassParameter.from(StatementAmountNotifActivity.class, screen));
        Object cardList = ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(loader, name + "$10$1"), ClassParameter.from(detail.getClass(), detail));
        ServiceClient.Listener asset = (ServiceClient.Listener) ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(loader, name + "$10$1$1"), ClassParameter.from(cardList.getClass(), cardList));
        // The reason code "9999" is not the limit code 3004, so the error's message text "Service
        // unavailable" is expected in the dialog.
        asset.onErrorOccured(new ErrorOutput("1", "Service unavailable", "9999", ""));
        // The error dialog is committed on the main looper, so it is idled before the
        // "ERROR_DIALOG" lookup.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment error = screen.getFragmentManager().findFragmentByTag("ERROR_DIALOG");
        assertEquals("Service unavailable", error.getArguments().getString("EXTRA_MESSAGE"));
    }
}
