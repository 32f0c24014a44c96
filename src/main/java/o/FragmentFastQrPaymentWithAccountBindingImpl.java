/*
 * Binds the fast QR payment-with-account layout to a fragment, a VMFastQRPayDetail view model and
 * two strings, and handles the confirm button. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. A confirm click reaches onCallbackClick
 * through the ClickCallback made in the constructor. It then either opens the confirmation screen
 * or starts the Falcon check on the host activity, depending on whether the QR amount is editable.
 */
package o;

import android.content.Intent;
import android.os.Parcelable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.qrpay.fast.AccountModel;
import com.solrotro.bonusapp.activity.qrpay.fast.BaseFastActivity;
import com.solrotro.bonusapp.activity.qrpay.fast.FastQRPayDetailActivity;
import com.solrotro.bonusapp.activity.qrpay.fast.FastQRPaymentConfirmationActivity;
import com.solrotro.bonusapp.activity.qrpay.fast.VMFastFalcon;
import com.solrotro.bonusapp.activity.qrpay.fast.VMFastQRPayDetail;
import com.solrotro.bonusapp.activity.qrpay.fast.VMFastQRPaymentWithAccount;
import com.solrotro.bonusapp.data.input.bonuspay.FastFalconInput;
import com.solrotro.bonusapp.data.output.bonuspay.QRPayParseOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;

import java.io.Serializable;
import java.math.BigDecimal;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentFastQrPaymentWithAccountBindingImpl extends FragmentFastQrPaymentWithAccountBinding implements ClickCallback.Listener {
    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding tags to slots 6 to 15 of the array that mapBindings fills.
     * Slots 0 to 5 are the six tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback;
    /**
     * Dirty bits are 0x1 fragment, 0x2 headerText, 0x4 infoText, 0x8 viewModel and 0x10 full
     * rebind. They are read and written only under this object's lock.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.solrotro.bonusapp.R.id.qr_detail_main_layout, 6);
        FragmentFastQrPaymentWithAccountBindingImpl.sViewsWithIds.put(com.solrotro.bonusapp.R.id.qrpay_next_step, 7);
        FragmentFastQrPaymentWithAccountBindingImpl.sViewsWithIds.put(com.solrotro.bonusapp.R.id.scroll_view, 8);
        FragmentFastQrPaymentWithAccountBindingImpl.sViewsWithIds.put(com.solrotro.bonusapp.R.id.viewPager, 9);
        FragmentFastQrPaymentWithAccountBindingImpl.sViewsWithIds.put(com.solrotro.bonusapp.R.id.account_layout_main_part, 10);
        FragmentFastQrPaymentWithAccountBindingImpl.sViewsWithIds.put(com.solrotro.bonusapp.R.id.tableRow1, 11);
        FragmentFastQrPaymentWithAccountBindingImpl.sViewsWithIds.put(com.solrotro.bonusapp.R.id.qrpay_detail_lbl_merchant_name, 12);
        FragmentFastQrPaymentWithAccountBindingImpl.sViewsWithIds.put(com.solrotro.bonusapp.R.id.qrpay_detail_lbl_transaction_amount, 13);
        FragmentFastQrPaymentWithAccountBindingImpl.sViewsWithIds.put(com.solrotro.bonusapp.R.id.qrpay_transaction_amount_title, 14);
        FragmentFastQrPaymentWithAccountBindingImpl.sViewsWithIds.put(com.solrotro.bonusapp.R.id.trx_amount_edit_text, 15);
    }

    public FragmentFastQrPaymentWithAccountBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Asks mapBindings for 16 slots, which match indices 0 to 15 read by the private
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, FragmentFastQrPaymentWithAccountBindingImpl.sIncludes, FragmentFastQrPaymentWithAccountBindingImpl.sViewsWithIds));
    }

    private FragmentFastQrPaymentWithAccountBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Passes the mapped views to the base binding in its field order. A view of another type
        // at a slot makes its cast throw ClassCastException.
        super(
                bindingComponent, view, (LinearLayout) array[10], (GBButton) array[1],

                (RelativeLayout) array[0],

                (RelativeLayout) array[6],

                (GBTextView) array[12],
                (GBTextView) array[13],
                (LinearLayout) array[5],
                (GBTextView) array[2],
                (GBTextView) array[4],
                (GBTextView) array[7],
                (GBTextView) array[14],
                (ScrollView) array[8],
                (TableRow) array[11],
                (TableRow) array[3],
                (GeneralAmountText) array[15],
                (ViewPager2) array[9]
        );

        // Every bit is set while the fields are wired. It is narrowed to the full-rebind bit
        // before the first rebind request.
        this.mDirtyFlags = -1L;
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        this.amountEditLayout.setTag(null);
        this.headerTextView.setTag(null);
        this.infoTextView.setTag(null);
        this.amountRow.setTag(null);
        // Stores this binding on the root view under the data binding id, so the binding can be
        // found from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // ClickCallback gets this listener and source id 1. onCallbackClick does not read the id,
        // because only the confirm button uses this callback.
        this.mCallback = new ClickCallback(this, 1);
        synchronized (this) {
            // 0x10 makes the first executeBindings set the click listener. Because 0x10 is inside
            // the 0x18, 0x12 and 0x14 masks, it also applies both visibilities and both texts.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than adding to them. Nothing is lost, because 0x10
            // alone enters every block of executeBindings.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including one that no block of executeBindings tests.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void setFragment(final FastQRPayWithAccountFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x1, so a new fragment changes no view. The
            // fragment is read only when the button is clicked.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(final VMFastQRPayDetail viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        // Bit 0x8 is inside the 0x18 mask, so a new view model recomputes both visibilities.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are copied once, so every block below sees the same values even if a setter runs
        // meanwhile.
        final FastQRPayWithAccountFragment fragment = this.fragment;
        final String headerText = this.headerText;
        final String infoText = this.infoText;
        final VMFastQRPayDetail viewModel = this.viewModel;
        // Nonzero when the view model changed (0x8) or a full rebind is pending (0x10).
        final long viewModelDirty = dirtyFlags & 0x18L;
        boolean checkQrAmountEditable = false;
        int rowVisibility = 0;
        int editLayoutVisibility = 0;
        if (viewModelDirty != 0L) {
            boolean amountEditable;
            // With no view model, both flags stay false, so the amount row is shown and the edit
            // layout is hidden.
            if (viewModel != null) {
                amountEditable = viewModel.checkQrAmountEditable();
                checkQrAmountEditable = viewModel.checkQrAmountEditable();
            } else {
                amountEditable = false;
            }
            long rowFlags = dirtyFlags;
            if (viewModelDirty != 0L) {
                long rowFlag;
                if (amountEditable) {
                    rowFlag = 64L;
                } else {
                    rowFlag = 32L;
                }
                // The extra bits added here and below change only the local copy, because the
                // field was already cleared.
                rowFlags |= rowFlag;
            }
            long layoutFlags = rowFlags;
            if ((rowFlags & 0x18L) != 0x0L) {
                long layoutFlag;
                if (checkQrAmountEditable) {
                    layoutFlag = 256L;
                } else {
                    layoutFlag = 128L;
                }
                layoutFlags = (rowFlags | layoutFlag);
            }
            // An editable amount hides the row with View.GONE (8) and shows the edit layout with
            // View.VISIBLE (0). A fixed amount gives the reverse. For example,
            // checkQrAmountEditable() true gives rowVisibility 8 and editLayoutVisibility 0.
            if (amountEditable) {
                rowVisibility = 8;
            } else {
                rowVisibility = 0;
            }
            if (checkQrAmountEditable) {
                editLayoutVisibility = 0;
            } else {
                editLayoutVisibility = 8;
            }
            dirtyFlags = layoutFlags;
        }
        if ((0x10L & dirtyFlags) != 0x0L) {
            // Set only on a full rebind, because the listener object never changes after
            // construction.
            this.confirmButton.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            this.amountEditLayout.setVisibility(editLayoutVisibility);
            this.amountRow.setVisibility(rowVisibility);
        }
        if ((0x12L & dirtyFlags) != 0x0L) {
            // The header text is set for bit 0x2 or 0x10, and the info text below for bit 0x4 or
            // 0x10. Both use the values copied before the branches.
            TextViewBindingHelper.setTextIfChanged(this.headerTextView, headerText);
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            TextViewBindingHelper.setTextIfChanged(this.infoTextView, infoText);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void onCallbackClick(final int sourceId) {
        final FastQRPayWithAccountFragment fragment = this.fragment;
        // A click before setFragment does nothing.
        if (fragment == null) {
            return;
        }
        final VMFastQRPayDetail fastQRPayDetailViewModel = (VMFastQRPayDetail) fragment.qrPayDetailViewModel.getValue();
        final BigDecimal enteredAmount = fragment.binding.amountInput.getAmount();
        Intrinsics.checkNotNullExpressionValue(enteredAmount, "");
        // The entered amount is stored in the detail view model first, then read back as a plain
        // string for the host activity. checkNotNull throws if the host activity is null.
        fastQRPayDetailViewModel.setTxnAmount(enteredAmount);
        final BaseFastActivity hostActivity = fragment.hostActivity;
        Intrinsics.checkNotNull(hostActivity);
        final String plainString = ((VMFastQRPayDetail) fragment.qrPayDetailViewModel.getValue()).getTxnAmount().toPlainString();
        Intrinsics.checkNotNullExpressionValue(plainString, "");
        hostActivity.setAmountText(plainString);
        // An editable amount goes to the confirmation screen after validation. A fixed amount goes
        // straight to the Falcon check.
        if (((VMFastQRPayDetail) fragment.qrPayDetailViewModel.getValue()).checkQrAmountEditable()) {
            // Writes the amount back into the input before validate(). An invalid amount ends the
            // click here without starting any screen.
            fragment.binding.amountInput.setAmount(fragment.binding.amountInput.getAmount());
            if (!fragment.binding.amountInput.validate()) return;

            final Intent intent = new Intent(fragment.getActivity(), FastQRPaymentConfirmationActivity.class);
            final VMFastQRPayDetail confirmationSource = (VMFastQRPayDetail) fragment.qrPayDetailViewModel.getValue();
            final String formattedAmount = fragment.binding.amountInput.getValue();
            Intrinsics.checkNotNullExpressionValue(formattedAmount, "");
            final String accountInfo = fragment.binding.getPassword();
            Intrinsics.checkNotNull(accountInfo);
            final AccountPagerAdapter accountList = fragment.pagerAdapter;
            Intrinsics.checkNotNull(accountList);
            final int position = fragment.currentPage;
            // Falls back to the first account when the selected position is out of range
            Object accountName = ((position < accountList.accounts.size()
                    ? accountList.accounts.get(position)
                    : accountList.accounts.get(0))).getAccountName().getValue();
            if (accountName == null) {
                accountName = null;
            }
            // Throws if the chosen account has no name value.
            Intrinsics.checkNotNull(accountName);
            // The confirmation model combines the formatted amount, the binding's password and the
            // chosen account name.
            intent.putExtra("qrPayDetails", (Parcelable) confirmationSource.prepareConfirmationModel(formattedAmount, accountInfo, (String) accountName));
            intent.putExtra("qrParseOutput", (Serializable) ((VMFastQRPayDetail) fragment.qrPayDetailViewModel.getValue()).getQrPayParseOutput());
            // The account is taken from the detail view model's list when that list has entries,
            // otherwise from the account view model's list. Both lists are indexed directly by
            // currentPage.
            if (!((VMFastQRPayDetail) fragment.qrPayDetailViewModel.getValue()).getCustomerAccountList().isEmpty()) {
                intent.putExtra("customerAccountInformation", (Serializable) ((VMFastQRPayDetail) fragment.qrPayDetailViewModel.getValue()).getCustomerAccountList().get(fragment.currentPage));
            } else {
                intent.putExtra("customerAccountInformation", (Serializable) ((VMFastQRPaymentWithAccount) fragment.accountViewModel.getValue()).getCustomerAccountList().get(fragment.currentPage));
            }
            intent.putExtra("txnAmount", (Serializable) ((VMFastQRPayDetail) fragment.qrPayDetailViewModel.getValue()).getTxnAmount());
            intent.putExtra("activity", ((VMFastQRPayDetail) fragment.qrPayDetailViewModel.getValue()).getActivity());
            intent.putExtra("txnType", ((VMFastQRPayDetail) fragment.qrPayDetailViewModel.getValue()).getTxnType());
            fragment.startActivity(intent);
        } else {
            // Makes the same list choice as the editable branch and stores the result on the host
            // activity. The next lines copy it into the view model and put the transaction amount
            // on the parse output.
            if (!((VMFastQRPayDetail) fragment.qrPayDetailViewModel.getValue()).getCustomerAccountList().isEmpty()) {
                fragment.hostActivity.setCustomerAccountItem(((VMFastQRPayDetail) fragment.qrPayDetailViewModel.getValue()).getCustomerAccountList().get(fragment.currentPage));
            } else {
                final BaseFastActivity selectingActivity = fragment.hostActivity;
                final Object value = ((VMFastQRPaymentWithAccount) fragment.accountViewModel.getValue()).getCustomerAccountList().get(fragment.currentPage);
                Intrinsics.checkNotNullExpressionValue(value, "");
                selectingActivity.setCustomerAccountItem((CustomerAccountItem) value);
            }
            ((VMFastQRPayDetail) fragment.qrPayDetailViewModel.getValue()).setCustomerAccountItem(fragment.hostActivity.getCustomerAccountItem());
            ((VMFastQRPayDetail) fragment.qrPayDetailViewModel.getValue()).getQrPayParseOutput().setTxnAmount(((VMFastQRPayDetail) fragment.qrPayDetailViewModel.getValue()).getTxnAmount());
            fragment.hostActivity.observeSaveColor();
            final VMFastFalcon falconViewModel = fragment.hostActivity.getFalconViewModel();
            final VMFastFalcon inputFalconViewModel = fragment.hostActivity.getFalconViewModel();
            final BaseFastActivity accountActivity = fragment.hostActivity;
            Intrinsics.checkNotNull(accountActivity);
            final CustomerAccountItem selectedAccount = accountActivity.getCustomerAccountItem();
            final QRPayParseOutput qrPayParseOutput = ((VMFastQRPayDetail) fragment.qrPayDetailViewModel.getValue()).getQrPayParseOutput();
            Intrinsics.checkNotNull(qrPayParseOutput);
            final FastQRPayDetailActivity detailActivity = fragment.hostActivity;
            Intrinsics.checkNotNull(detailActivity);
            // Builds the Falcon input from the selected account, the parse output, the host
            // activity, a fresh FastFalconInput and whether the QR is a fast money order, and
            // passes it to checkFalcon.
            falconViewModel.checkFalcon(inputFalconViewModel.setFalconInput(selectedAccount, qrPayParseOutput, (BaseBonusActivity) detailActivity, new FastFalconInput(), "", "", accountActivity.getConfirmationViewModel().isFastMoneyOrderQR(((VMFastQRPayDetail) fragment.qrPayDetailViewModel.getValue()).getQrPayParseOutput())));
        }
    }

    @Override
    public final void setInfoText(final String infoText) {
        this.infoText = infoText;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // 36 and 23 are the same ids that setVariable dispatches on.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setHeaderText(final String headerText) {
        this.headerText = headerText;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the four known ids. The value is cast, so a value of the wrong
        // type throws ClassCastException.
        if (11 == variableId) {
            setFragment((FastQRPayWithAccountFragment) variable);
        } else if (32 == variableId) {
            setViewModel((VMFastQRPayDetail) variable);
        } else if (36 == variableId) {
            setInfoText((String) variable);
        } else if (23 == variableId) {
            setHeaderText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
