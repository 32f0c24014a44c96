/*
 * Drives the card PIN change screen through its two four-box PIN fields. open() stores an empty
 * product relation and starts the screen for one card; enter() fills the boxes one digit each;
 * confirm() types both PINs, presses confirm and returns the two error texts joined by "|". An
 * empty side therefore means that field passed. Tests cover the order of the checks, that no
 * update starts, and the scroll when the keyboard is open.
 */
package com.solrotro.bonusapp.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.ui.widgetgb.GeneralPinText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class PasswordSettingsActivityTest {
    private static PasswordSettingsActivity open() {
        // The product relation is stored as an empty JSON list before the screen is built.
        SettingsState.storeProductRelation("[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasswordSettingsActivity.class)
                .putExtra("settings_carousel_selected_card_product_number", "1234")
                .putExtra("settings_carousel_selected_card_number_masked", "5400 **** **** 0001")
                .putExtra("settings_carousel_selected_card_reference_number", "42");
        return Robolectric.buildActivity(PasswordSettingsActivity.class, intent).setup().get();
    }

    private static void enter(GeneralPinText pin, String digits) {
        // Box ids in entry order: digit i goes into box i.
        int[] boxes = {R.id.general_pin_text_edit_text_1, R.id.general_pin_text_edit_text_2, R.id.general_pin_text_edit_text_3, R.id.general_pin_text_edit_text_4};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) pin.findViewById(boxes[i])).setText(i < digits.length() ? digits.substring(i, i + 1) : "");
        }
    }

    private static String confirm(PasswordSettingsActivity screen, String first, String second) throws Exception {
        enter(screen.viewHolder.pinFirst, first);
        enter(screen.viewHolder.pinSecond, second);
        // Needed before every press, because confirm() is called several times on one screen.
        SettingsState.pastClickGuard(screen);
        screen.viewHolder.confirmButton.performClick();
        // A result of "|" means neither field shows an error.
        return screen.viewHolder.pinFirst.errorTextView.getText() + "|" + screen.viewHolder.pinSecond.errorTextView.getText();
    }

    @Test
    public void aNewPinTypedTwiceStopsAtTheHiddenPinEncryptionAndSendsNothing() throws Exception {
        PasswordSettingsActivity screen = open();
        // Two matching four-digit PINs produce no errors, yet pinUpdateStarted stays false and
        // nothing is started.
        assertEquals("|", confirm(screen, "1357", "1357"));
        // The PIN's encryption (device-time suffix, HSM key) is hidden: the update is not sent.
        assertFalse(screen.pinUpdateStarted);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void pinEntriesAreCheckedEmptyFirstShortThenEqual() throws Exception {
        PasswordSettingsActivity screen = open();
        String enter = screen.getString(R.string.settings_password_pleaseenter);
        String length = screen.getString(R.string.settings_password_lengtherror);
        String differ = screen.getString(R.string.settings_password_donotmatch);
        // Checks run empty, then length, then equality: empty gives "please enter" on both; "13"
        // gives the length error on the first field; "135" gives it on the second only; four
        // digits each that differ give the mismatch error on both.
        assertEquals(enter + "|" + enter, confirm(screen, "", ""));
        // startsWith leaves the second field's text unchecked here.
        assertTrue(confirm(screen, "13", "1357").startsWith(length + "|"));
        assertEquals("|" + length, confirm(screen, "1357", "135"));
        assertEquals(differ + "|" + differ, confirm(screen, "1357", "1358"));
        // None of the failing entries starts the update.
        assertFalse(screen.pinUpdateStarted);
    }

    @Test
    public void anOpenKeyboardScrollsTheFormToTheConfirmButton() throws Exception {
        PasswordSettingsActivity screen = open();
        ScrollView scrollView = screen.viewHolder.scrollView;
        View form = scrollView.getChildAt(0);
        // Runs any work posted during setup before the layout is forced.
        shadowOf(Looper.getMainLooper()).idle();
        // A keyboard over the window: the root layout is far shorter than the window, the scroll
        // view shows 300 of the form's 5000 pixels.
        screen.viewHolder.rootLayout.layout(0, 0, 10, 100);
        scrollView.layout(0, 0, 10, 300);
        form.layout(0, 0, 10, 5000);
        // Sends the global layout event to the root layout's listeners; with the root far shorter
        // than the form, a scroll follows, which the next idle runs.
        screen.viewHolder.rootLayout.getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected scroll offset is the confirm button's bottom edge, so the button is in view
        // above the keyboard.
        assertEquals(screen.viewHolder.confirmButton.getBottom(), scrollView.getScrollY());
    }
}
