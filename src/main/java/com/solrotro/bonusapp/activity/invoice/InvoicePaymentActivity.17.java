package com.solrotro.bonusapp.activity.invoice;

import android.view.View;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import agent.Callback;
import common.CustomerCardList;

public class InvoicePaymentActivity extends BaseBonusActivity {

    public static int pageSize = 74;

    // Rolling counters updated on every call; some parities trigger a deliberate null dereference.
    private static int pendingIndex = 1;
    private static int lastIndex;

    private InvoicePaymentActivity.PaymentListener listener;
    private String label = "";
    private String header = "";
    private String footer = "";
    private String subtitle;

    private boolean loaded = false;
    private boolean checkedFlag;

    private CustomerCardList cards = null;
    private List<TypeListItem> typeItems;
    private TypeListItem selectedType;
    private ControlListItem controlItem;
    private InvoiceControlPartsListOutput listOutput;
    private InvoiceControlPartsCheckOutput checkOutput;
    private HashMap<BigDecimal, String> amountLabels = null;

    /**
     * Static accessor for the cards field, which starts as null, so callers must allow a null
     * result.
     */
    public static CustomerCardList getCards(InvoicePaymentActivity activity) {
        // The % 128 keeps both counters within 0..127. Starting from lastIndex 0, pendingIndex
        // becomes 45, then lastIndex becomes (45 + 119) % 128 = 36.
        int index = lastIndex + 45;
        pendingIndex = index % 128;
        int parity = index % 2;
        CustomerCardList cards = activity.cards;
        index = pendingIndex + 119;
        lastIndex = index % 128;
        parity = index % 2;
        return cards;
    }

    /**
     * Always returns the fixed code "IPY2", whatever the counters hold.
     */
    @Override public final String getScreenCode() {
        int index = lastIndex + 1;
        pendingIndex = index % 128;
        int parity = index % 2;
        index = pendingIndex + 73;
        lastIndex = index % 128;
        parity = index % 2;
        return "IPY2";
    }

    static void runSetShortcut(InvoicePaymentActivity activity) {
        int index = lastIndex + 61;
        pendingIndex = index % 128;
        int parity = index % 2;
        activity.setShortcut();
        index = pendingIndex + 115;
        lastIndex = index % 128;
        parity = index % 2;
    }

    public static void runSetTitle(InvoicePaymentActivity activity) {
        int index = lastIndex + 51;
        pendingIndex = index % 128;
        boolean trap = index % 2 == 0;
        activity.setTitle();
        if(trap) {
            int length = ((Object[]) null).length;
        }

        index = pendingIndex + 101;
        lastIndex = index % 128;
        if(index % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void runSetVisibility(InvoicePaymentActivity activity) {
        int index = lastIndex + 41;
        pendingIndex = index % 128;
        int parity = index % 2;
        activity.setVisibility();
        index = lastIndex + 123;
        pendingIndex = index % 128;
        if(index % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Wraps handleClick between ClickTracker enter and exit calls. Exit runs on both the normal
     * and the throwing path, so every enter is paired with an exit. Any Throwable is rethrown
     * unchanged.
     */
    private static void trackedClick(InvoicePaymentActivity activity, View view) {
        int index = lastIndex + 7;
        pendingIndex = index % 128;
        int parity = index % 2;
        Callback.onClick(view);
        try {
            activity.handleClick(view);
            Callback.onClick();
        }
        catch(Throwable error) {
            Callback.onClick();
            throw error;
        }
        index = lastIndex + 15;
        pendingIndex = index % 128;
        parity = index % 2;
    }

    final class OnClickHandler implements View.OnClickListener {
        private OnClickHandler() {
        }

        @Override public void onClick(View view) {
        }
    }

    /**
     * Raw comparator that orders InvoiceListItem objects by getOrgDueDate, ascending. Arguments of
     * any other type throw ClassCastException, and a null due date on the first argument throws
     * NullPointerException.
     */
    final class OrgDueDateComparator implements Comparator {
        private OrgDueDateComparator() {
            super();
        }

        @Override public final int compare(Object first, Object second) {
            return ((InvoiceListItem)first).getOrgDueDate().compareTo(((InvoiceListItem)second).getOrgDueDate());
        }
    }

}
