/*
 * Data-binding class for the fragment_gpay_shopping_loan layout, exposing its text views, action
 * button and two containers as final fields; the static inflate builds it through
 * ViewDataBinding.inflateInternal with the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingUtil;

public abstract class GpayShoppingLoanBinding extends ViewDataBinding {
    public final GBButton actionButton;
    public final ConstraintLayout constraintLayout;
    public final GBTextView amountText;
    public final GBTextView balanceText;
    public final GBTextView descriptionText;
    public final GBTextView titleText;
    public final LinearLayoutCompat rootLayout;

    /**
     * Parameter order differs from field order: the first text view becomes titleText, and the
     * last three become amountText, balanceText and descriptionText.
     */
    protected GpayShoppingLoanBinding(Object obj, View view, GBTextView gBTextView, GBButton gBButton, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout2, GBTextView gBTextView2, GBTextView gBTextView3, GBTextView gBTextView4) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(obj, view, 0);
        this.titleText = gBTextView;
        this.actionButton = gBButton;
        this.rootLayout = linearLayoutCompat;
        this.constraintLayout = constraintLayout2;
        this.amountText = gBTextView2;
        this.balanceText = gBTextView3;
        this.descriptionText = gBTextView4;
    }

    /**
     * Passing false leaves the inflated root detached from viewGroup, which only supplies layout
     * params, so the caller must add the root itself.
     */
    public static GpayShoppingLoanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (GpayShoppingLoanBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.fragment_gpay_shopping_loan, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
