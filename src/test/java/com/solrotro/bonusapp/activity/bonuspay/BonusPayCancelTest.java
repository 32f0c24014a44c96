/*
 * Builds payment rows that differ only in status, action type and gpay type, binds each through
 * the list's adapter and reads the cancel button the binding left in the adapter's row holder.
 * Only a waiting order of gpay type 1 keeps the button visible; the other rows hide it, although
 * the lower-case "w" row stays pickable while the completed one does not. The second test clicks
 * cancel, expects a question dialog with the cancel text, answers it with -2 and then -1, and
 * expects only the confirm to reach the cancel request, which throws while the request is built.
 */
package com.solrotro.bonusapp.activity.bonuspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.input.bonuspay.SendToProvisionForCancelInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;

import common.PaymentTransactionItem;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import o.BonusPaymentListAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * B2: a waiting order's row in the payment list offers cancel; the question's confirm sends the cancel
 * (bonuspay/sendToProvisionForCancel), which stops at its request bean's hidden header. A row's binding itself ends
 * at the status text, which the adapter decodes from a hidden string; the cancel button is set before that.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class BonusPayCancelTest {
    /**
     * Ids, merchant and remaining time are fixed, so only the three varying fields can account for
     * different results between rows.
     */
    private static PaymentTransactionItem row(String status, String actionType, String gpayType) {
        PaymentTransactionItem item = new PaymentTransactionItem();
        item.garantipayId = "G1";
        item.merchantId = BigDecimal.TEN;
        item.terminalId = BigDecimal.ONE;
        item.merchantName = "Shop";
        item.statusCode = status;
        item.actionType = actionType;
        item.gpayType = gpayType;
        item.remainingTime = 60;
        return item;
    }

    /** Binds the row as the list does; returns its cancel button (the binding stops at the hidden status text). */
    private static View cancelButton(BonusPaymentListAdapter adapter, int position, ListView parent) throws Exception {
        // getView is expected to throw; ScreenStop.root takes the thrown chain to its root, so the
        // assertion checks for the UnsupportedOperationException, and a binding that throws
        // anything else, or nothing at all, fails here with that throwable in the message.
        Throwable stop = null;
        try {
            adapter.getView(position, null, parent);
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        assertTrue(String.valueOf(stop), stop instanceof UnsupportedOperationException);
        // The adapter keeps the views of the row it last bound in its holder field, so after the
        // stopped binding the cancel button, already set by then, is read from there.
        Field holder = BonusPaymentListAdapter.class.getDeclaredField("holder");
        holder.setAccessible(true);
        Object rowViews = holder.get(adapter);
        Field button = rowViews.getClass().getDeclaredField("cancelButton");
        button.setAccessible(true);
        return (View) button.get(rowViews);
    }

    /**
     * ScreenStop.setUp drives the screen's creation and returns the throwable it stopped at; here
     * that is ignored, as only the list view and fragment manager are used.
     */
    private static BonusPaymentListActivity openList() {
        ActivityController<BonusPaymentListActivity> controller = Robolectric.buildActivity(BonusPaymentListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BonusPaymentListActivity.class));
        ScreenStop.setUp(controller);
        return controller.get();
    }

    @Test
    public void onlyAWaitingOrderOutsideThe20FlowOffersCancel() throws Exception {
        BonusPaymentListActivity list = openList();
        ArrayList<PaymentTransactionItem> rows = new ArrayList<>();
        // Row 0 is the case that offers cancel; row 1 changes only the gpay type to 2, row 2 only
        // the status to C, and row 3 uses a lower-case w with action S.
        rows.add(row("W", "O", "1"));
        rows.add(row("W", "O", "2"));
        rows.add(row("C", "O", "1"));
        rows.add(row("w", "S", "1"));
        BonusPaymentListAdapter adapter = new BonusPaymentListAdapter(list, rows);
        ListView parent = list.findViewById(R.id.activity_bonusapy_list_list);
        assertEquals(View.VISIBLE, cancelButton(adapter, 0, parent).getVisibility());
        assertEquals(View.GONE, cancelButton(adapter, 1, parent).getVisibility());
        assertEquals(View.GONE, cancelButton(adapter, 2, parent).getVisibility());
        assertEquals(View.GONE, cancelButton(adapter, 3, parent).getVisibility());
        // Only waiting rows can be picked for the detail.
        assertTrue(adapter.isEnabled(3));
        // Row 3 is pickable although its cancel is hidden, so being pickable does not mean cancel
        // is offered; row 2's completed status makes it neither.
        assertTrue(!adapter.isEnabled(2));
    }

    @Test
    public void theRowsCancelAsksFirstThenSendsTheCancel() throws Exception {
        BonusPaymentListActivity list = openList();
        // The list is given a selected card, as an opened list gets one from its intent, before
        // the cancel is tried.
        list.selectedCard = new CardItem();
        ArrayList<PaymentTransactionItem> rows = new ArrayList<>();
        rows.add(row("W", "O", "1"));
        BonusPaymentListAdapter adapter = new BonusPaymentListAdapter(list, rows);
        View cancel = cancelButton(adapter, 0, list.findViewById(R.id.activity_bonusapy_list_list));
        cancel.findViewById(R.id.buttonWithRightArrowWrapper).performClick();
        // Idling lets the dialog fragment's transaction commit so it can be found by its
        // CRACK_DIALOG tag.
        shadowOf(Looper.getMainLooper()).idle();
        GTDialog question = (GTDialog) list.getFragmentManager().findFragmentByTag("CRACK_DIALOG");
        assertEquals(list.getString(R.string.bonuspay_cancel_popup_messagetext), question.getArguments().getString("EXTRA_MESSAGE"));

        // The -2 answer must return without throwing; only the -1 confirm below goes on to the
        // cancel request.
        question.resultListener.onResult(-2, false);
        Throwable stop = null;
        try {
            question.resultListener.onResult(-1, false);
        } catch (Throwable thrown) {
            stop = thrown;
        }
        // The stop must come from building a SendToProvisionForCancelInput, which proves the
        // confirm reached the cancel call.
        ScreenStop.assertRequestBeanStop(stop, SendToProvisionForCancelInput.class);
    }
}
