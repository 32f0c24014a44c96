/*
 * Data binding for a screen that confirms adding a card from another bank. It fills four included
 * detail rows (card number, expiry date, CVV and card name) from the view model's LiveData and
 * sends clicks on the cancel and confirm buttons back to the fragment. Setters and changes from
 * LiveData or child bindings each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose bits are set. The bit 0x400
 * from invalidateAll marks the one-time setup of fonts, texts, titles and click listeners.
 */
package common;
import o.ClickCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;
import o.TextResourceHelper;


import o.ConfirmOtherBankCardBinding;
import o.ConfirmOtherBankCardFragment;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.payments.otherbanks.VMConfirmOtherBankCard;
import com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain;
import com.solrotro.bonusapp.data.input.otherbankcards.CheckLimitWithHeaderInput;
import com.solrotro.bonusapp.data.input.otherbankcards.GenerateHashWithHeaderInput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;
import o.FontUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

/**
 * Implements ClickCallback.Listener so that both button callbacks arrive in onCallbackClick, each
 * carrying its own id.
 */
public final class ConfirmOtherBankCardBindingImpl extends ConfirmOtherBankCardBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits guarded by synchronized(this): bit 1 << n for local field id n from 0 to
     * 7, 0x100 for the fragment, 0x200 for the view model and 0x400 for a full invalidation.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mBoundView0;
    /**
     * Created with id 2 and attached to the confirm button in executeBindings, while mCallback1
     * uses id 1 for the cancel button.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    static {
        // Twelve binding slots; slot 2, the content layout, holds four copies of the detail-row
        // layout, which are mapped into slots 6 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        ConfirmOtherBankCardBindingImpl.sIncludes.layouts[2] = new String[] { "layout_confirm_other_bank_card_detail", "layout_confirm_other_bank_card_detail", "layout_confirm_other_bank_card_detail", "layout_confirm_other_bank_card_detail" };
        ConfirmOtherBankCardBindingImpl.sIncludes.indexes[2] = new int[] { 6, 7, 8, 9 };
        ConfirmOtherBankCardBindingImpl.sIncludes.layoutIds[2] = new int[] { R.layout.layout_confirm_other_bank_card_detail, R.layout.layout_confirm_other_bank_card_detail, R.layout.layout_confirm_other_bank_card_detail, R.layout.layout_confirm_other_bank_card_detail };
        (sViewsWithIds = new SparseIntArray()).put(R.id.buttons, 10);
        // Views that have ids but no binding expressions still get slots so that the base class
        // can keep them: the buttons layout goes to slot 10 and the confirm-and-cancel container
        // to slot 11.
        ConfirmOtherBankCardBindingImpl.sViewsWithIds.put(R.id.confirm_and_cancel_button, 11);
    }

    public ConfirmOtherBankCardBindingImpl(final DataBindingComponent concurrentQueue, final View view) {
        // mapBindings walks the inflated tree once and returns the 12-slot array that the private
        // constructor hands to the superclass.
        this(concurrentQueue, view, mapBindings(concurrentQueue, view, 12, ConfirmOtherBankCardBindingImpl.sIncludes, ConfirmOtherBankCardBindingImpl.sViewsWithIds));
    }

    private ConfirmOtherBankCardBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (ConstraintLayout)array[10], (GBButton)array[4], (TextView)array[1], (o.BaseTitleBinding)array[9], (o.BaseTitleBinding)array[6], (ConstraintLayout)array[2], (LinearLayout)array[11], (TextView)array[3], (GBButton)array[5], (o.BaseTitleBinding)array[8], (o.BaseTitleBinding)array[7]);
        // -1 marks every bit dirty until invalidateAll at the end of the constructor narrows the
        // flags to 0x400.
        this.mDirtyFlags = -1L;
        this.mCancelButton.setTag((Object)null);
        this.mTitleText.setTag((Object)null);
        // The included rows are registered as contained bindings so that their rebind requests and
        // pending state feed into this binding.
        this.setContainedBinding(this.mCardNameView);
        this.setContainedBinding(this.mCardNumberView);
        this.mContentLayout.setTag((Object)null);
        this.mSubtitleText.setTag((Object)null);
        this.mConfirmButton.setTag((Object)null);
        this.setContainedBinding(this.mCvvView);
        this.setContainedBinding(this.mExpireDateView);
        (this.mBoundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback1 = new ClickCallback(this, 1);
        // Schedules the first bind, carrying the full-setup bit.
        this.invalidateAll();
    }

    /**
     * Sets only 0x400, which every mask in executeBindings contains, so the next pass re-reads all
     * four LiveData values and reapplies the static setup; the four rows are invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }
        this.mCardNumberView.invalidateAll();
        this.mExpireDateView.invalidateAll();
        this.mCvvView.invalidateAll();
        this.mCardNameView.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true if this binding or any of the four rows still has work to do; this binding's
     * own flags are checked first, under the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mCardNumberView.hasPendingBindings()) {
            return true;
        }
        if (this.mExpireDateView.hasPendingBindings()) {
            return true;
        }
        if (this.mCvvView.hasPendingBindings()) {
            return true;
        }
        if (this.mCardNameView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The fragment is read only in onCallbackClick, so its bit 0x100 appears in no mask in
     * executeBindings; 11 is the variable id that setVariable matches.
     */
    @Override
    public final void setFragment(final ConfirmOtherBankCardFragment mFragment) {
        this.mFragment = mFragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notify: {
            notifyPropertyChanged(11);
        }
        super.requestRebind();
    }

    /**
     * Bit 0x200 is part of every LiveData mask, so a new view model makes all four values be
     * looked up and registered again; 52 is the id that setVariable matches.
     */
    @Override
    public final void setViewModel(final VMConfirmOtherBankCard mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        notify: {
            notifyPropertyChanged(52);
        }
        super.requestRebind();
    }

    /**
     * Passes the owner on to the four rows so that their LiveData observation follows the same
     * lifecycle as this binding.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mCardNumberView.setLifecycleOwner(lifecycleOwner);
        this.mExpireDateView.setLifecycleOwner(lifecycleOwner);
        this.mCvvView.setLifecycleOwner(lifecycleOwner);
        this.mCardNameView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * n is the local field id: 1, 2, 5 and 7 are LiveData registered in executeBindings, while 0,
     * 3, 4 and 6 arrive with a BaseTitleBinding. n2 is the changed property id. Each handler sets
     * bit 1 << n.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 7: {
                MutableLiveData liveData = (MutableLiveData) o;
                return this.onChangeViewModelField7(n2);
            }
            case 6: {
                o.BaseTitleBinding binding = (o.BaseTitleBinding) o;
                return this.onChangeViewModelField6(n2);
            }
            case 5: {
                MutableLiveData liveData = (MutableLiveData) o;
                return this.onChangeViewModelField5(n2);
            }
            case 4: {
                o.BaseTitleBinding binding = (o.BaseTitleBinding) o;
                return this.onChangeViewModelField4(n2);
            }
            case 3: {
                o.BaseTitleBinding binding = (o.BaseTitleBinding) o;
                return this.onChangeViewModelField3(n2);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) o;
                return this.onChangeViewModelField2(n2);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) o;
                return this.onChangeViewModelField1(n2);
            }
            case 0: {
                o.BaseTitleBinding binding = (o.BaseTitleBinding) o;
                return this.onChangeViewModelField0(n2);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only property id 0 marks the field dirty; any other id returns false, so no rebind is
     * requested.
     */
    private boolean onChangeViewModelField0(final int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 belongs to the masked card number and is tested through mask 0x602.
     */
    private boolean onChangeViewModelField1(final int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 belongs to the CVV and is tested through mask 0x604.
     */
    private boolean onChangeViewModelField2(final int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelField3(final int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelField4(final int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 belongs to the expiry date and is tested through mask 0x620.
     */
    private boolean onChangeViewModelField5(final int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelField6(final int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 belongs to the card name and is tested through mask 0x680.
     */
    private boolean onChangeViewModelField7(final int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ConfirmOtherBankCardFragment mFragment = this.mFragment;
        final VMConfirmOtherBankCard mViewModel = this.mViewModel;
        String s;
        String s2;
        String s3;
        String s4;
        // 0x6A6 is the union of the four per-value masks; each mask is that value's bit plus 0x200
        // and 0x400. For example, a new card-number value sets only 0x2, so only 0x602 matches and
        // the other three values are neither read nor pushed.
        if ((mDirtyFlags & 0x6A6L) != 0x0L) {
            if ((mDirtyFlags & 0x602L) != 0x0L) {
                LiveData maskedCardNumber;
                if (mViewModel != null) {
                    maskedCardNumber = mViewModel.getMaskedCardNumber();
                }
                else {
                    maskedCardNumber = null;
                }
                // Registering under id 1 makes later changes to this LiveData reach onFieldChange
                // as field 1; a null view model registers null, and the row then receives a null
                // value.
                this.updateLiveDataRegistration(1, maskedCardNumber);
                if (maskedCardNumber != null) {
                    Object data = maskedCardNumber.getValue();
                    s = (String) (data);
                }
                else {
                    s = null;
                }
            }
            else {
                s = null;
            }
            if ((mDirtyFlags & 0x604L) != 0x0L) {
                LiveData cvv;
                if (mViewModel != null) {
                    cvv = mViewModel.getCvv();
                }
                else {
                    cvv = null;
                }
                this.updateLiveDataRegistration(2, cvv);
                if (cvv != null) {
                    Object data = cvv.getValue();
                    s2 = (String) (data);
                }
                else {
                    s2 = null;
                }
            }
            else {
                s2 = null;
            }
            if ((mDirtyFlags & 0x620L) != 0x0L) {
                LiveData cardExpireDate;
                if (mViewModel != null) {
                    cardExpireDate = mViewModel.getCardExpireDate();
                }
                else {
                    cardExpireDate = null;
                }
                this.updateLiveDataRegistration(5, cardExpireDate);
                if (cardExpireDate != null) {
                    Object data = cardExpireDate.getValue();
                    s3 = (String) (data);
                }
                else {
                    s3 = null;
                }
            }
            else {
                s3 = null;
            }
            if ((mDirtyFlags & 0x680L) != 0x0L) {
                LiveData cardName;
                if (mViewModel != null) {
                    cardName = mViewModel.getCardName();
                }
                else {
                    cardName = null;
                }
                this.updateLiveDataRegistration(7, cardName);
                if (cardName != null) {
                    Object data = cardName.getValue();
                    s4 = (String) (data);
                }
                else {
                    s4 = null;
                }
            }
            else {
                s4 = null;
            }
        }
        else {
            s = null;
            s2 = null;
            s3 = null;
            s4 = null;
        }
        // Runs only when 0x400 is set: it installs the click listeners and fonts and sets the
        // title, subtitle and row titles from resource keys, none of which depend on the view
        // model.
        if ((mDirtyFlags & 0x400L) != 0x0L) {
            this.mCancelButton.setOnClickListener(this.mCallback1);
            TextView mTitleText = this.mTitleText;
            mTitleText.setTypeface(FontUtils.loadTypeface(mTitleText.getContext(), "Roboto-Light.ttf"));
            TextView mTitleText2 = this.mTitleText;
            final String s6 = null;
            TextResourceHelper.setResourceText(mTitleText2, "otherbankcards_addcardconfirm", s6, s6);
            this.mCardNameView.setTitle("otherbankcards_cardname");
            this.mCardNumberView.setTitle("otherbankcards_cardno");
            TextView mSubtitleText = this.mSubtitleText;
            mSubtitleText.setTypeface(FontUtils.loadTypeface(mSubtitleText.getContext(), "Roboto-Bold.ttf"));
            TextResourceHelper.setResourceText(this.mSubtitleText, "otherbankcards_addcardconfirm_text", s6, s6);
            this.mConfirmButton.setOnClickListener(this.mCallback2);
            this.mCvvView.setTitle("otherbankcards_cvv");
            this.mExpireDateView.setTitle("otherbankcards_skt");
        }
        // A row is updated only when its own mask matched, and the value was read in the same pass
        // under that same mask, so a row is never given the null from a skipped branch.
        if ((mDirtyFlags & 0x680L) != 0x0L) {
            this.mCardNameView.setValue(s4);
        }
        if ((mDirtyFlags & 0x602L) != 0x0L) {
            this.mCardNumberView.setValue(s);
        }
        if ((mDirtyFlags & 0x604L) != 0x0L) {
            this.mCvvView.setValue(s2);
        }
        if ((mDirtyFlags & 0x620L) != 0x0L) {
            this.mExpireDateView.setValue(s3);
        }
        // The rows run their pending bindings after the values above are pushed, so the new values
        // take effect in this same pass.
        executeBindingsOn(this.mCardNumberView);
        executeBindingsOn(this.mExpireDateView);
        executeBindingsOn(this.mCvvView);
        executeBindingsOn(this.mCardNameView);
    }

    // Clicks within 500 ms of the continue click are ignored.
    @Override
    public final void onCallbackClick(final int n) {
        // Id 1 is the cancel button and id 2 the confirm button; with a null fragment nothing
        // happens. For example, a continue click at 10,000 ms and a confirm click at 10,300 ms
        // differ by 300, which is below 500, so the click is dropped; at 10,500 ms it goes
        // through.
        int flag = 0;
        if (n != 1) {
            if (n == 2) {
                final ConfirmOtherBankCardFragment mFragment = this.mFragment;
                if ((mFragment != null ? 1 : flag) != 0) {
                    // Confirm sets a fresh hash input and the hash service code, then builds the
                    // check-limit input and passes the value returned by setCheckLimitInput
                    // straight to callCheckLimit.
                    if (SystemClock.elapsedRealtime() - ((VMOtherBankCardsMain) mFragment.mainViewModel$delegate.getValue()).getContinueAddClickedTime() >= 500L) {
                        ((VMConfirmOtherBankCard) mFragment.confirmViewModel$delegate.getValue()).setGenerateHashWithHeaderInput(new GenerateHashWithHeaderInput());
                        ((VMConfirmOtherBankCard) mFragment.confirmViewModel$delegate.getValue()).setHashServiceInput("G");
                        ((VMConfirmOtherBankCard) mFragment.confirmViewModel$delegate.getValue()).callCheckLimit(((VMConfirmOtherBankCard) mFragment.confirmViewModel$delegate.getValue()).setCheckLimitInput(new CheckLimitWithHeaderInput()));
                    }
                    return;
                }
            }
        }
        else {
            final ConfirmOtherBankCardFragment mFragment = this.mFragment;
            // Cancel records its own click time on the main view model before navigating up one
            // level.
            if ((mFragment != null ? 1 : flag) != 0 && SystemClock.elapsedRealtime() - ((VMOtherBankCardsMain) mFragment.mainViewModel$delegate.getValue()).getContinueAddClickedTime() >= 500L) {
                ((VMOtherBankCardsMain) mFragment.mainViewModel$delegate.getValue()).setCancelConfirmClickedTime(SystemClock.elapsedRealtime());
                NavHostFragment.findNavController((Fragment) mFragment).navigateUp();
            }
        }
    }

    /**
     * Returns false for any id other than 11 and 52, so the caller knows the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (11 == variableId) {
            setFragment((ConfirmOtherBankCardFragment) variable);
        } else if (52 == variableId) {
            setViewModel((VMConfirmOtherBankCard) variable);
        } else {
            return false;
        }
        return true;
    }
}
