package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingUtil;

public abstract class OtherBankCardsTransactionBinding extends ViewDataBinding {
    public final GBTextView cardInfoText;
    public final GBTextView cardNameText;
    public final GBTextView cardNumberText;
    public final LinearLayout container;
    public final ConstraintLayout rootLayout;
    public final GBTextView statusText;
    protected String subtitleText;
    protected String hintText;
    protected String titleText;

    /**
     * Parameter order differs from field declaration order. Swapping any of the four GBTextView
     * arguments still compiles but binds the wrong views.
     */
    protected OtherBankCardsTransactionBinding(Object bindingComponent, View view, GBTextView gBTextView, GBTextView gBTextView2, LinearLayout linearLayout, ConstraintLayout constraintLayout, GBTextView gBTextView3, GBTextView gBTextView4) {
        // Zero means this binding tracks no observable local fields.
        super(bindingComponent, view, 0);
        this.cardNameText = gBTextView;
        this.cardNumberText = gBTextView2;
        this.container = linearLayout;
        this.rootLayout = constraintLayout;
        this.cardInfoText = gBTextView3;
        this.statusText = gBTextView4;
    }

    public static OtherBankCardsTransactionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The cast holds only if the layout is generated for this binding class. Inflation uses
        // the default binding component.
        return (OtherBankCardsTransactionBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.layout_other_bank_cards_transaction, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setHint(String str);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);
}
