/*
 * Shows a server error on a bare base screen and reads the dialog fragment it adds under the
 * ERROR_DIALOG tag. The message's HTML must appear as plain text, and the dialog's OK must remove
 * the fragment and finish the screen when showError was asked to finish. A second screen, closed
 * through the close button with finish false, must keep running.
 */
package com.solrotro.bonusapp.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.base.output.ErrorOutput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A server error on a screen (job M4, the screens' showError): the error dialog shows the server's
 * message; its button closes it, and with it the screen when the error is to finish it.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class BaseBonusActivityTest {

    /**
     * Runs the main looper and then the fragment manager's pending transactions, so the dialog
     * fragment is attached and can be found by its tag before it is returned.
     */
    private static DialogFragment showError(BaseBonusActivity screen, boolean finish) {
        // The message holds bold tags; the assertion below expects them rendered away, leaving
        // "Kart bulunamadi".
        screen.showError(new ErrorOutput("0", "Kart <b>bulunamadi</b>", "88997", "card"), finish);
        ShadowLooper.idleMainLooper();
        screen.getFragmentManager().executePendingTransactions();
        return (DialogFragment) screen.getFragmentManager().findFragmentByTag("ERROR_DIALOG");
    }

    @Test
    public void theErrorDialogShowsTheServersMessageAndItsButtonClosesTheScreenWhenAsked() {
        // The base screen is built without an intent, since showError is on BaseBonusActivity
        // itself.
        BaseBonusActivity screen = Robolectric.buildActivity(BaseBonusActivity.class).setup().get();
        DialogFragment dialog = showError(screen, true);
        assertEquals("Kart bulunamadi", ((TextView) dialog.getDialog().findViewById(R.id.dialog_text_content)).getText().toString());
        dialog.getDialog().findViewById(R.id.dialog_button_ok).performClick();
        ShadowLooper.idleMainLooper();
        // A null lookup shows the button removed the fragment, not just hid its dialog.
        assertNull(screen.getFragmentManager().findFragmentByTag("ERROR_DIALOG"));
        assertTrue(screen.isFinishing());

        BaseBonusActivity staying = Robolectric.buildActivity(BaseBonusActivity.class).setup().get();
        // This time finish is false and the close button is used instead of OK, so the screen must
        // stay open.
        showError(staying, false).getDialog().findViewById(R.id.closeWrapperButton).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(staying.isFinishing());
    }
}
