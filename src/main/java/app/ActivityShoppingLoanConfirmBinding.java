/*
 * Exposes the views of the shopping loan confirmation layout as final fields: ten custom text
 * views, two custom buttons, a linear container and a scroll view. It also inflates that layout
 * through the data-binding framework. The class is abstract with a protected constructor, so every
 * instance is a subclass, created directly or through inflate. The fields cannot change after
 * construction.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityShoppingLoanConfirmBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    public final GBTextView eighthText;
    public final GBTextView usageExplanationText;
    public final GBTextView firstText;
    public final GBTextView fourthText;
    public final GBTextView ninthText;
    public final GBButton primaryButton;
    public final GBButton secondaryButton;
    public final GBTextView secondText;
    public final ScrollView scrollView;
    public final GBTextView seventhText;
    public final GBTextView sixthText;
    public final GBTextView tenthText;
    public final GBTextView thirdText;

    /**
     * The parameters are not in field order, so a regenerated layout must keep each position
     * matched to the right view. The fifthText parameter has no field of its own and is stored in
     * usageExplanationText.
     */
    protected ActivityShoppingLoanConfirmBinding(Object bindingComponent, View view, GBTextView firstText, GBTextView secondText, androidx.appcompat.widget.LinearLayoutCompat container, GBButton primaryButton, GBButton secondaryButton, GBTextView thirdText, GBTextView fourthText, GBTextView fifthText, GBTextView sixthText, GBTextView seventhText, GBTextView eighthText, GBTextView ninthText, ScrollView scrollView, GBTextView tenthText) {
        // Passing 0 means this binding tracks no observable local fields and has nothing to
        // re-observe.
        super(bindingComponent, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.usageExplanationText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.scrollView = scrollView;
        this.tenthText = tenthText;
    }

    public static ActivityShoppingLoanConfirmBinding inflate(LayoutInflater layoutInflater) {
        // The root is inflated with no parent and is not attached, so the caller must add it to a
        // view hierarchy or set it as content before it shows. The cast holds only if the default
        // component returns a subclass of this type for this layout.
        return (ActivityShoppingLoanConfirmBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.activity_shopping_loan_confirm, null, false, DataBindingUtil.getDefaultComponent());
    }
}
