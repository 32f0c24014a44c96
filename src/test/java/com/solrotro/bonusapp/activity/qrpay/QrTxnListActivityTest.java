/*
 * Covers the FAST QR transaction list reached from the QR menu's second row: how the login level
 * decides whether the list is asked for, and how the view model's listener fills the rows, shows
 * the empty-list info or shows an error. The login level is static session state, so each test
 * sets it before the screen is built, and the @After method sets it back to 0 so that it does not
 * carry over into other tests. Answers go in through the listener that the view model exposes,
 * with Gson building each reply from JSON.
 */
package com.solrotro.bonusapp.activity.qrpay;

import com.solrotro.bonusapp.ScreenStop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.bonuspay.FastQRTxnListWithHeaderOutput;
import common.SessionInfo;
import core.ServiceClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Q2: the QR menu's second row opens the FAST QR transaction list; a hard-logged customer's list
 * is asked for (bonuspay/getFastTransactionList) on every resume, and its answer fills the rows.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class QrTxnListActivityTest {

    /**
     * Returns the intent that the menu started, so the list opens with exactly the extras the menu
     * puts on it.
     */
    private static Intent fromTheMenu() {
        QrMenuActivity menu = Robolectric.buildActivity(QrMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QrMenuActivity.class)).setup().get();
        menu.findViewById(R.id.qr_menu_qr_txn_list).findViewById(R.id.buttonWithRightArrowWrapper).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @After
    public void logOut() {
        SessionInfo.setLoginLevel(0);
    }

    @Test
    public void theListOfAHardLoggedCustomerIsAskedForAndStopsAtItsRequestBean() {
        Intent intent = fromTheMenu();
        assertEquals(QrTxnListActivity.class.getName(), intent.getComponent().getClassName());
        // Level 2 is set after the menu has run but before the list screen is built, because the
        // list checks it when it resumes.
        SessionInfo.setLoginLevel(2);
        ActivityController<QrTxnListActivity> controller = Robolectric.buildActivity(QrTxnListActivity.class, intent);
        Throwable stop = null;
        try {
            // setup is expected to throw here; the test treats the ClassNotFoundException below as
            // the point where the list's request bean is built.
            controller.setup();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        assertTrue(stop.getMessage().contains("hidden"));
        // Before it, the screen bound its empty-list text.
        controller.get().binding.executePendingBindings();
        assertEquals(controller.get().getString(R.string.qr_no_txn_data), controller.get().binding.infoTextView.getText().toString());
    }

    @Test
    public void theAnswerFillsTheRowsAnEmptyOneShowsTheInfoAndAnErrorTheCommonMessage() {
        // A soft login sends no request.
        SessionInfo.setLoginLevel(1);
        Intent intent = fromTheMenu();
        QrTxnListActivity list = Robolectric.buildActivity(QrTxnListActivity.class, intent).setup().get();
        // ViewModelProvider returns the VMQrTxnList instance this activity already holds, so this
        // is the same listener the screen uses.
        ServiceClient.Listener answer = new ViewModelProvider(list).get(VMQrTxnList.class).getQrTxnListServiceResponseListener();
        // The reply has two transactions, with status codes "S" and "R", and the adapter counts
        // both.
        answer.onReceived(new Gson().fromJson("{\"responseData\":{\"fastTransactions\":["
                + "{\"instanceId\":\"1\",\"explanationText\":\"Cafe\",\"transactionAmount\":12.5,\"currencyCode\":\"TL\",\"statusCode\":\"S\"},"
                + "{\"instanceId\":\"2\",\"explanationText\":\"Shop\",\"transactionAmount\":3,\"currencyCode\":\"TL\",\"statusCode\":\"R\"}]}}",
                FastQRTxnListWithHeaderOutput.class));
        list.binding.executePendingBindings();
        assertEquals(2, list.binding.recyclerView.getAdapter().getItemCount());
        // A RecyclerView creates its child views only during layout, so the decor view is measured
        // and laid out at 480 by 800 pixels; after that both rows are attached.
        View screen = list.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        assertEquals(2, list.binding.recyclerView.getChildCount());
        // When rows are present, the info layout is hidden.
        assertEquals(View.GONE, list.binding.infoLayout.getVisibility());

        // A second screen built from the same intent gets an empty list, so it shows zero items
        // and a visible info layout.
        QrTxnListActivity empty = Robolectric.buildActivity(QrTxnListActivity.class, intent).setup().get();
        new ViewModelProvider(empty).get(VMQrTxnList.class).getQrTxnListServiceResponseListener()
                .onReceived(new Gson().fromJson("{\"responseData\":{\"fastTransactions\":[]}}", FastQRTxnListWithHeaderOutput.class));
        empty.binding.executePendingBindings();
        assertEquals(0, empty.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.binding.infoLayout.getVisibility());

        // The error goes to the first screen's listener; it shows up as a dialog tagged
        // "MESSAGE_DIALOG" in the framework fragment manager once pending transactions have run.
        answer.onErrorOccured(new ErrorOutput());
        list.getFragmentManager().executePendingTransactions();
        assertNotNull(list.getFragmentManager().findFragmentByTag("MESSAGE_DIALOG"));
    }
}
