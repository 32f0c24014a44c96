/*
 * Data binding for a money-send confirmation layout. It captures the inflated views by index, then
 * fills them from a VMMoneysendConfirm view model. Three dirty bits drive rebinding: bit 1 when
 * the observed conversion-status LiveData changes, bit 2 when a new view model is set, and bit 4
 * on full invalidation. executeBindings snapshots and clears the bits under the object's lock,
 * then reads the view model outside it. It updates only what the set bits affect: fixed labels on
 * bit 4, amount and party texts on bits 2 or 4, and the confirm button's enabled state on any bit.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.moneysend.VMMoneysendConfirm;
import com.solrotro.bonusapp.data.output.card.moneysend.MoneysendDetailOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class MoneysendConfirmBindingImpl extends MoneysendConfirmBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views referenced without a binding expression are looked up by id and placed in slots 17 to
     * 21 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.moneysend_approve_counter, 17);
        sViewsWithIds.put(R.id.moneysend_approve_status_icon, 18);
        sViewsWithIds.put(R.id.moneysend_approve_status_text, 19);
        sViewsWithIds.put(R.id.moneysend_actions_buttons, 20);
        sViewsWithIds.put(R.id.moneysend_approve_edit_button, 21);
    }

    private final ConstraintLayout rootLayout;

    private final GBTextView currencyInfoText;

    private final GBTextView conversionRateText;

    private final GBTextView feeInfoText;

    private final GBTextView feeAmountText;

    private final GBTextView totalAmountLabel;

    private final GBTextView totalAmountText;

    private final GBTextView senderNoLabel;

    private final GBTextView referenceText;

    private final GBTextView receiverNameLabel;

    private final GBTextView receiverNoLabel;

    private final GBTextView receiverNameText;

    private final GBTextView amountText;

    private final GBTextView currencyAmountText;

    private final GBTextView descriptionText;

    /**
     * -1 marks every bit dirty until invalidateAll in the constructor replaces it with 4, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public MoneysendConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the total number of view slots, indices 0 to 21, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MoneysendConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The views passed here are stored by the superclass. confirmButton and titleText, whose
        // tags are cleared below, are among the fields it holds.
        super(bindingComponent, root
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
                , (GBButton) bindings[16]
                , (ConstraintLayout) bindings[17]
                , (GBButton) bindings[21]
                , (GBTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (GBTextView) bindings[19]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each view whose reference is kept has its tag reset to null once it is held in a field.
        this.rootLayout.setTag(null);
        this.currencyInfoText = (GBTextView) bindings[10];
        this.currencyInfoText.setTag(null);
        this.conversionRateText = (GBTextView) bindings[11];
        this.conversionRateText.setTag(null);
        this.feeInfoText = (GBTextView) bindings[12];
        this.feeInfoText.setTag(null);
        this.feeAmountText = (GBTextView) bindings[13];
        this.feeAmountText.setTag(null);
        this.totalAmountLabel = (GBTextView) bindings[14];
        this.totalAmountLabel.setTag(null);
        this.totalAmountText = (GBTextView) bindings[15];
        this.totalAmountText.setTag(null);
        this.senderNoLabel = (GBTextView) bindings[2];
        this.senderNoLabel.setTag(null);
        this.referenceText = (GBTextView) bindings[3];
        this.referenceText.setTag(null);
        this.receiverNameLabel = (GBTextView) bindings[4];
        this.receiverNameLabel.setTag(null);
        this.descriptionText = (GBTextView) bindings[5];
        this.descriptionText.setTag(null);
        this.receiverNoLabel = (GBTextView) bindings[6];
        this.receiverNoLabel.setTag(null);
        this.receiverNameText = (GBTextView) bindings[7];
        this.receiverNameText.setTag(null);
        this.amountText = (GBTextView) bindings[8];
        this.amountText.setTag(null);
        this.currencyAmountText = (GBTextView) bindings[9];
        this.currencyAmountText.setTag(null);
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so the binding
        // can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 4 alone is enough, because every test in
                // executeBindings includes bit 4, so a full pass reruns every section.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(VMMoneysendConfirm ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // notify property listeners that the view model (property id 64) changed
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the conversion-status LiveData, the only field registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MutableLiveData conversionStatusTime, int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 alone reruns just the LiveData read and the confirm-button update.
                    // Returning true asks the library for a rebind.
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared together under the lock, so changes that
            // arrive during this pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VMMoneysendConfirm viewModel = this.viewModel;
        boolean conversionStatusTimeGreaterThan0 = false;
        String receiverFullName = null;
        String conversionRateWithCurrency = null;
        String amountWithCurrency = null;
        String receiverNumber = null;
        String totalAmountWithCurrency = null;
        String feeAmountWithCurrency = null;
        String senderNumber = null;

        // bit 1: conversion status time changed, bit 2: view model set, bit 4: full rebind
        if ((dirtyFlags & 7L) != 0) {
            LiveData conversionStatusTime = null;
            if (viewModel != null) {
                conversionStatusTime = viewModel.getConversionStatusTime();
            }
            // Runs on every pass, so the observer follows whichever LiveData the current view
            // model returns. This is what makes later value changes arrive through onFieldChange
            // with local id 0.
            updateLiveDataRegistration(0, conversionStatusTime);

            Integer conversionStatusTimeValue = null;
            if (conversionStatusTime != null) {
                Object value = conversionStatusTime.getValue();
                conversionStatusTimeValue = (Integer) value;
            }
            // A missing LiveData or a null value counts as 0. For example, a value of 5 enables
            // the confirm button, while 0, a negative value or null disables it.
            conversionStatusTimeGreaterThan0 = (conversionStatusTimeValue == null ? 0 : conversionStatusTimeValue.intValue()) > 0;

            // Text values are built only when the view model was set or everything was
            // invalidated. A bit-1 change alone skips this block.
            if ((dirtyFlags & 6L) != 0) {
                MoneysendPaymentDataWrapper moneysendData = null;
                if (viewModel != null) {
                    moneysendData = viewModel.getMoneysendData();
                }
                String receiverName = null;
                String receiverSurname = null;
                String currency = null;
                MoneysendDetailOutput detail = null;
                BigDecimal amount = null;
                if (moneysendData != null) {
                    receiverNumber = moneysendData.receiverCardNo;
                    receiverName = moneysendData.receiverName;
                    detail = moneysendData.responseData;
                    senderNumber = moneysendData.paymentMethodText;
                    amount = moneysendData.amount;
                    currency = moneysendData.currency;
                    receiverSurname = moneysendData.receiverSurname;
                }
                String conversionRate = null;
                BigDecimal transactionGrossFee = null;
                BigDecimal totalAmount = null;
                if (detail != null) {
                    transactionGrossFee = detail.getTransactionGrossFee();
                    totalAmount = detail.getTotalAmount();
                    conversionRate = detail.getConversionRate();
                }
                // toPlainString avoids exponent notation, so an amount stored as 1E+3 shows as
                // 1000.
                String plainAmount = amount != null ? amount.toPlainString() : null;
                // String concatenation writes a null name or surname as the word null.
                receiverFullName = receiverName + ' ' + receiverSurname;
                String plainFee = transactionGrossFee != null ? transactionGrossFee.toPlainString() : null;
                String plainTotalAmount = totalAmount != null ? totalAmount.toPlainString() : null;
                // The conversion rate, fee and total get the fixed R.string.currency_tl suffix,
                // while the amount uses the currency field from the data.
                conversionRateWithCurrency = conversionRate + ' '
                        + this.conversionRateText.getResources().getString(R.string.currency_tl);
                amountWithCurrency = plainAmount + ' ' + currency;
                feeAmountWithCurrency = plainFee + ' '
                        + this.feeAmountText.getResources().getString(R.string.currency_tl);
                totalAmountWithCurrency = plainTotalAmount + ' '
                        + this.totalAmountText.getResources().getString(R.string.currency_tl);
            }
        }

        // These labels use fixed resource keys and no data, so only full invalidation sets them.
        if ((dirtyFlags & 4L) != 0) {
            TextResourceHelper.setResourceText(this.currencyInfoText, "moneysend_approve_currency_info", null, null);
            TextResourceHelper.setResourceText(this.feeInfoText, "moneysend_approve_fee_info", null, null);
            TextResourceHelper.setResourceText(this.totalAmountLabel, "moneysend_approve_total_amount", null, null);
            TextResourceHelper.setResourceText(this.senderNoLabel, "moneysend_approve_sender_no", null, null);
            TextResourceHelper.setResourceText(this.receiverNameLabel, "moneysend_approve_receiver_name", null, null);
            TextResourceHelper.setResourceText(this.receiverNoLabel, "moneysend_approve_receiver_no", null, null);
            TextResourceHelper.setResourceText(this.amountText, "moneysend_approve_amount", null, null);
            TextResourceHelper.setResourceText(this.titleText, "moneysend_approve_title", null, null);
        }
        if ((dirtyFlags & 6L) != 0) {
            // Runs under the same mask 6 that built these strings, so they are never pushed while
            // still holding their null defaults.
            TextViewBindingAdapter.setText(this.conversionRateText, conversionRateWithCurrency);
            TextViewBindingAdapter.setText(this.feeAmountText, feeAmountWithCurrency);
            TextViewBindingAdapter.setText(this.totalAmountText, totalAmountWithCurrency);
            TextViewBindingAdapter.setText(this.referenceText, senderNumber);
            TextViewBindingAdapter.setText(this.descriptionText, receiverFullName);
            TextViewBindingAdapter.setText(this.receiverNameText, receiverNumber);
            TextViewBindingAdapter.setText(this.currencyAmountText, amountWithCurrency);
        }
        if ((dirtyFlags & 7L) != 0) {
            // The confirm button is enabled only while the conversion-status value is positive,
            // and is re-evaluated on any of the three bits.
            this.confirmButton.setEnabled(conversionStatusTimeGreaterThan0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 64 is the view-model variable id, the same id notified in setViewModel. Any other id
        // returns false to report that it was not handled.
        if (64 == variableId) {
            setViewModel((VMMoneysendConfirm) variable);
        } else {
            return false;
        }
        return true;
    }
}
