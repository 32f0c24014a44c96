/*
 * Holds the views of the other-bank card confirmation layout as final fields, and two variables, a
 * fragment and a view model, that the concrete subclass stores through the abstract setters. The
 * constructor only records the views it is handed. inflate is the entry point: it inflates the
 * layout resource and returns the binding that wraps it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.payments.otherbanks.VMConfirmOtherBankCard;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;

/**
 * Binding of the fragment_confirm_other_bank_card layout: the views and variables that ConfirmOtherBankCardBindingImpl binds.
 */
public abstract class ConfirmOtherBankCardBinding extends ViewDataBinding {
    public final ConstraintLayout buttons;
    public final GBButton mConfirmButton;
    public final TextView mTitleText;
    /**
     * The four BaseTitleBinding fields are nested binding objects rather than plain views, so
     * their own views are reached through them.
     */
    public final BaseTitleBinding mCvvView;
    public final BaseTitleBinding mCardNameView;
    public final ConstraintLayout mContentLayout;
    public final LinearLayout confirmAndCancelButton;
    public final TextView mSubtitleText;
    public final GBButton mCancelButton;
    public final BaseTitleBinding mExpireDateView;
    public final BaseTitleBinding mCardNumberView;
    /**
     * Protected so the concrete binding can read them when evaluating the layout's expressions;
     * they start null until the setters run.
     */
    protected ConfirmOtherBankCardFragment mFragment;
    protected VMConfirmOtherBankCard mViewModel;

    protected ConfirmOtherBankCardBinding(Object bindingComponent, View root, ConstraintLayout buttons, GBButton mConfirmButton, TextView mTitleText, BaseTitleBinding mCvvView, BaseTitleBinding mCardNameView, ConstraintLayout mContentLayout, LinearLayout confirmAndCancelButton, TextView mSubtitleText, GBButton mCancelButton, BaseTitleBinding mExpireDateView, BaseTitleBinding mCardNumberView) {
        // The 8 is ViewDataBinding's count of local observable fields that the concrete binding
        // tracks for change notification.
        super(bindingComponent, root, 8);
        this.buttons = buttons;
        this.mConfirmButton = mConfirmButton;
        this.mTitleText = mTitleText;
        this.mCvvView = mCvvView;
        this.mCardNameView = mCardNameView;
        this.mContentLayout = mContentLayout;
        this.confirmAndCancelButton = confirmAndCancelButton;
        this.mSubtitleText = mSubtitleText;
        this.mCancelButton = mCancelButton;
        this.mExpireDateView = mExpireDateView;
        this.mCardNumberView = mCardNumberView;
    }

    public abstract void setFragment(ConfirmOtherBankCardFragment fragment);

    public abstract void setViewModel(VMConfirmOtherBankCard viewModel);

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    public static ConfirmOtherBankCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_confirm_other_bank_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
