/*
 * Data-binding class for the shopping-loan amount screen, created by inflate from
 * activity_shopping_loan_amount with the default binding component and no parent. The constructor
 * stores thirteen view references, which take in the amount text, buttons, combo control, labels
 * and arrow button, as public final fields that callers read directly. It tracks no observable
 * fields and has no variables to set, so all updates go through those view references.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableComboControl;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityShoppingLoanAmountBinding extends ViewDataBinding {
    public final GeneralAmountText amountText;
    public final LinearLayoutCompat container;
    public final GBButton primaryButton;
    public final GBButton secondaryButton;
    public final GBTextView titleText;
    public final GBTextView subtitleText;
    public final ExpandableComboControl comboControl;
    public final LinearLayoutCompat buttonsLayout;
    public final ConstraintLayout shoppingLoanRootLayout;
    public final GBTextView labelText;
    public final GBTextView valueText;
    public final ButtonWithRightArrowView arrowButton;
    public final GBTextView footerText;

    /**
     * Arguments are matched by position, so whoever calls this must pass views in exactly this
     * order; swapping two GBTextView or GBButton arguments would compile but wire the wrong views.
     */
    protected ActivityShoppingLoanAmountBinding(Object o2, View view, GeneralAmountText amountText, LinearLayoutCompat container, GBButton primaryButton, GBButton secondaryButton, GBTextView titleText, GBTextView subtitleText, ExpandableComboControl comboControl, LinearLayoutCompat buttonsLayout, ConstraintLayout rootLayout, GBTextView labelText, GBTextView valueText, ButtonWithRightArrowView arrowButton, GBTextView footerText) {
        super(o2, view, 0);
        this.amountText = amountText;
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.comboControl = comboControl;
        this.buttonsLayout = buttonsLayout;
        // The root layout parameter is stored under a different name, shoppingLoanRootLayout.
        this.shoppingLoanRootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.arrowButton = arrowButton;
        this.footerText = footerText;
    }

    public static ActivityShoppingLoanAmountBinding inflate(LayoutInflater layoutInflater) {
        // The result has no parent and is not attached, so its root must be added to a window or
        // container by the caller.
        return (ActivityShoppingLoanAmountBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_shopping_loan_amount, null, false, DataBindingUtil.getDefaultComponent());
    }

}
