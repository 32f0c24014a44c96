/*
 * Binds the Istanbul card load confirmation screen to its view model: a title plus seven included
 * label/value rows (card number, card name, transaction date, load amount, commission, total,
 * payment method). A two-bit dirty mask drives rebinding: setViewModel sets bit 0 and
 * invalidateAll sets bit 1. executeBindings snapshots and clears the mask, reads the view model's
 * transfer object and payment input, formats amounts in TL, and pushes labels and values into each
 * row. Each row binding is registered as a contained binding and receives the same invalidation,
 * lifecycle owner and immediate execution as this binding.
 */
package o;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.istanbulcard.load.IstanbulCardLoadTransferObject;
import com.solrotro.bonusapp.activity.istanbulcard.load.VMIstanbulCardLoadConfirmation;
import com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.payment.IstanbulCardPaymentInput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;

import java.math.BigDecimal;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class IstanbulCardLoadConfirmationBindingImpl extends IstanbulCardLoadConfirmationBinding {

    /**
     * Fifteen binding slots: 0 is the root, 1 the details container, 2 the title, 3 to 9 the
     * included rows, and 10 to 14 the views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Maps each view id to its slot index, for example the approve button to 14, which the private
     * constructor then casts.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // binding 1 (details container) holds the seven included label/value rows at indexes 3..9
        String[] includedLayouts = {"layout_istanbul_card_load_confirmation_label_value", "layout_istanbul_card_load_confirmation_label_value", "layout_istanbul_card_load_confirmation_label_value", "layout_istanbul_card_load_confirmation_label_value", "layout_istanbul_card_load_confirmation_label_value", "layout_istanbul_card_load_confirmation_label_value", "layout_istanbul_card_load_confirmation_label_value"};
        sIncludes.layouts[1] = includedLayouts;
        sIncludes.indexes[1] = new int[]{3, 4, 5, 6, 7, 8, 9};
        sIncludes.layoutIds[1] = new int[]{R.layout.layout_istanbul_card_load_confirmation_label_value, R.layout.layout_istanbul_card_load_confirmation_label_value, R.layout.layout_istanbul_card_load_confirmation_label_value, R.layout.layout_istanbul_card_load_confirmation_label_value, R.layout.layout_istanbul_card_load_confirmation_label_value, R.layout.layout_istanbul_card_load_confirmation_label_value, R.layout.layout_istanbul_card_load_confirmation_label_value};
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.dummy, 10);
        VIEWS_WITH_IDS.put(R.id.scroll_view, 11);
        VIEWS_WITH_IDS.put(R.id.button_layout, 12);
        VIEWS_WITH_IDS.put(R.id.cancel_button, 13);
        VIEWS_WITH_IDS.put(R.id.approve_button, 14);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final LinearLayout detailsLayout;
    // included label/value rows
    private final SendAgainBinding cardNumberRow;
    private final SendAgainBinding cardNameRow;
    private final SendAgainBinding txnDateRow;
    private final SendAgainBinding loadAmountRow;
    private final SendAgainBinding comAmountRow;
    private final SendAgainBinding totalAmountRow;
    private final SendAgainBinding paymentMethodRow;
    // bit 0: view model changed, bit 1: static texts and fonts need binding
    private long mDirtyFlags = -1L;

    public IstanbulCardLoadConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns a 15-element array filled according to
        // sIncludes and VIEWS_WITH_IDS; the private constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, VIEWS_WITH_IDS));
    }

    private IstanbulCardLoadConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views it exposes, by slot: approve 14, button layout 12,
        // cancel 13, dummy 10, title 2, scroll view 11.
        super(bindingComponent, root
            , (GBButton) bindings[14]
            , (LinearLayout) bindings[12]
            , (GBButton) bindings[13]
            , (View) bindings[10]
            , (TextView) bindings[2]
            , (NestedScrollView) bindings[11]
            );
        // titleText is assigned by the base constructor, so its tag can only be cleared after
        // super returns.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);
        // Rows are kept as bindings, not views; setContainedBinding links each one to this parent
        // so the row's rebind requests are routed through this binding.
        this.cardNumberRow = (SendAgainBinding) bindings[3];
        setContainedBinding(this.cardNumberRow);
        this.cardNameRow = (SendAgainBinding) bindings[4];
        setContainedBinding(this.cardNameRow);
        this.txnDateRow = (SendAgainBinding) bindings[5];
        setContainedBinding(this.txnDateRow);
        this.loadAmountRow = (SendAgainBinding) bindings[6];
        setContainedBinding(this.loadAmountRow);
        this.comAmountRow = (SendAgainBinding) bindings[7];
        setContainedBinding(this.comAmountRow);
        this.totalAmountRow = (SendAgainBinding) bindings[8];
        setContainedBinding(this.totalAmountRow);
        this.paymentMethodRow = (SendAgainBinding) bindings[9];
        setContainedBinding(this.paymentMethodRow);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Prepares the first pass so that static text, fonts and every row value are bound on the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces a pending view-model bit, but bit 1 still
                // passes the 0x3 mask in executeBindings, so values are recomputed anyway.
                mDirtyFlags = 0x2L;
        }
        // Rows are invalidated too, so their own labels and values rebind and not just this
        // layout.
        cardNumberRow.invalidateAll();
        cardNameRow.invalidateAll();
        txnDateRow.invalidateAll();
        loadAmountRow.invalidateAll();
        comAmountRow.invalidateAll();
        totalAmountRow.invalidateAll();
        paymentMethodRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the row checks run outside it and stop at the
            // first row with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardNumberRow.hasPendingBindings()) {
            return true;
        }
        if (cardNameRow.hasPendingBindings()) {
            return true;
        }
        if (txnDateRow.hasPendingBindings()) {
            return true;
        }
        if (loadAmountRow.hasPendingBindings()) {
            return true;
        }
        if (comAmountRow.hasPendingBindings()) {
            return true;
        }
        if (totalAmountRow.hasPendingBindings()) {
            return true;
        }
        if (paymentMethodRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or LiveData are tracked here, so every field change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to every row so that all nested bindings observe with one owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.cardNumberRow.setLifecycleOwner(lifecycleOwner);
        this.cardNameRow.setLifecycleOwner(lifecycleOwner);
        this.txnDateRow.setLifecycleOwner(lifecycleOwner);
        this.loadAmountRow.setLifecycleOwner(lifecycleOwner);
        this.comAmountRow.setLifecycleOwner(lifecycleOwner);
        this.totalAmountRow.setLifecycleOwner(lifecycleOwner);
        this.paymentMethodRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(VMIstanbulCardLoadConfirmation viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps bit 1 if a full invalidation is still pending.
            mDirtyFlags |= 0x1L;
        }
        // notify observers that the view model property (id 40) changed
        notifyPropertyChanged(40);
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next frame coalesce into one pass.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setViewModel that races with this pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String txnDateRowValue = null;
        String cardNameRowValue = null;
        String paymentMethodRowValue = null;
        String totalAmountRowValue = null;
        String comAmountRowValue = null;
        String loadAmountRowValue = null;
        String cardNumberRowValue = null;
        VMIstanbulCardLoadConfirmation model = viewModel;
        BigDecimal txnAmount = null;
        BigDecimal comissionAmount = null;

        // Runs on either bit, since a full invalidation must also refill the values. With a null
        // model, or null parts of it, every value stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            IstanbulCardLoadTransferObject istanbulCardOthers = null;
            IstanbulCardPaymentInput istanbulCardPaymentInput = null;

            if (model != null) {
                istanbulCardOthers = model.getIstanbulCardOthers();
                istanbulCardPaymentInput = model.getIstanbulCardPaymentInput();
            }

            if (istanbulCardOthers != null) {
                cardNameRowValue = istanbulCardOthers.cardName;
                txnDateRowValue = istanbulCardOthers.txnDate;
                paymentMethodRowValue = istanbulCardOthers.paymentMethod;
            }

            if (istanbulCardPaymentInput != null) {
                comissionAmount = istanbulCardPaymentInput.getComissionAmount();
                cardNumberRowValue = istanbulCardPaymentInput.getIstCardNum();
                txnAmount = istanbulCardPaymentInput.getTxnAmount();
            }

            // Amounts get the TL suffix; formatAmount receives null when the payment input is
            // missing.
            comAmountRowValue         = VMMoreMenu.formatAmount(comissionAmount, "TL");
            loadAmountRowValue        = VMMoreMenu.formatAmount(txnAmount, "TL");
            // The total is commission plus load amount; for example, 1.50 and 100.00 give 101.50.
            // With no commission, null is formatted.
            totalAmountRowValue       = VMMoreMenu.formatAmount((comissionAmount != null) ? comissionAmount.add(txnAmount) : null, "TL");
        }

        // The typeface and label keys do not depend on the model, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            titleText.setTypeface(FontUtils.loadTypeface(titleText.getContext(), "Roboto-Regular.ttf"));
            TextResourceHelper.setResourceText(titleText, "ist_card_approve_title", (String) null, (String) null);
            cardNumberRow.setLabel("ist_card_approve_card_number");
            cardNameRow.setLabel("ist_card_approve_card_name");
            txnDateRow.setLabel("ist_card_approve_txn_date");
            loadAmountRow.setLabel("ist_card_approve_load_amount");
            comAmountRow.setLabel("ist_card_approve_com_amount");
            totalAmountRow.setLabel("ist_card_approve_total_amount");
            paymentMethodRow.setLabel("ist_card_approve_payment_method");
        }

        // Values are pushed after the labels, in the same row order, whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            cardNumberRow.setValue(cardNumberRowValue);
            cardNameRow.setValue(cardNameRowValue);
            txnDateRow.setValue(txnDateRowValue);
            loadAmountRow.setValue(loadAmountRowValue);
            comAmountRow.setValue(comAmountRowValue);
            totalAmountRow.setValue(totalAmountRowValue);
            paymentMethodRow.setValue(paymentMethodRowValue);
        }

        // Runs each row's pending bindings now, within this pass, so the values set above appear
        // together instead of waiting for each row's own schedule.
        executeBindingsOn(cardNumberRow);
        executeBindingsOn(cardNameRow);
        executeBindingsOn(txnDateRow);
        executeBindingsOn(loadAmountRow);
        executeBindingsOn(comAmountRow);
        executeBindingsOn(totalAmountRow);
        executeBindingsOn(paymentMethodRow);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 40, the view model, is accepted; any other id returns false so the caller knows
        // it was not handled. A value of the wrong type throws ClassCastException at the cast.
        if (40 == variableId) {
            setViewModel((VMIstanbulCardLoadConfirmation) variable);
        } else {
            return false;
        }
        return true;
    }
}
