/*
 * Abstract data-binding holder for the card details screen: the constructor captures every view of
 * the layout once and exposes each as a final field. These include a button, a card, a recycler
 * list, overlay and footer views, and the included text-pair rows. Two view models, an account
 * summary and the card details main model, are bound through abstract setters that a subclass
 * implements.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.activity.carddetails.main.VMAccountSummary;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

/**
 * Nine rows are separate TextPairBinding instances. The two view models are held here, but only
 * subclasses set them.
 */
public abstract class CardDetailsBinding extends ViewDataBinding {
    public final GBTextView amountText;
    /**
     * Filled through setViewModel.
     */
    protected VMAccountSummary mViewModel;
    public final TextPairBinding includeRemainingDebtTL;
    public final GBButton submitButton;
    public final CardView cardView;
    public final TextPairBinding includeCutOffDate;
    public final ConstraintLayout constraintLayout;
    public final TextPairBinding includePaymentDueDate;
    public final View tvAccountSummary;
    public final TextPairBinding includeRemainingDebtEUR;
    public final View footerView;
    public final FrameLayout frameLayout;
    public final TextPairBinding includeMinimumDebtEUR;
    public final TextPairBinding includeRemainingDebtUSD;
    public final View overlayView;
    public final TextPairBinding includeMinimumDebtUSD;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout;
    public final TextPairBinding includeMinimumDebtTL;
    public final TextView textCompanionCardExplanation;
    /**
     * Filled through setCardDetailsViewModel.
     */
    protected VMCardDetailsMain mCardDetailsViewModel;
    public final TextPairBinding includeTransactionTotal;

    /**
     * Each argument goes to the field it is assigned to below, whatever its parameter name says.
     * For example, the tenth argument, cardNumberView, becomes includeCutOffDate, and
     * availableBalanceView becomes includeRemainingDebtTL. A subclass must pass the rows in this
     * exact order.
     */
    protected CardDetailsBinding(Object obj, View view, GBButton button, CardView cardView, FrameLayout frameLayout, View view2, RecyclerView recyclerView, RelativeLayout relativeLayout, ConstraintLayout constraintLayout, TextPairBinding cardNumberView, TextView textView, GBTextView gbTextView, TextPairBinding availableBalanceView, TextPairBinding pendingBalanceView, TextPairBinding limitView, TextPairBinding dueView, TextPairBinding statusView, TextPairBinding dateView, TextPairBinding typeView, TextPairBinding nameView, View view3, View view4) {
        // 28 is the number of local observable fields passed to ViewDataBinding.
        super(obj, view, 28);
        this.submitButton = button;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.tvAccountSummary = view2;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.constraintLayout = constraintLayout;
        this.includeCutOffDate = cardNumberView;
        this.textCompanionCardExplanation = textView;
        this.amountText = gbTextView;
        // The eight TextPairBinding arguments after the GBTextView fill the debt, due-date and
        // total rows in this order, so swapping two arguments silently swaps the rows they show.
        this.includeRemainingDebtTL = availableBalanceView;
        this.includeMinimumDebtUSD = pendingBalanceView;
        this.includeMinimumDebtEUR = limitView;
        this.includeRemainingDebtEUR = dueView;
        this.includeMinimumDebtTL = statusView;
        this.includePaymentDueDate = dateView;
        this.includeTransactionTotal = typeView;
        this.includeRemainingDebtUSD = nameView;
        // The last two View arguments become overlayView and footerView, in that order.
        this.overlayView = view3;
        this.footerView = view4;
    }

    public abstract void setViewModel(VMAccountSummary vMAccountSummary);

    public abstract void setCardDetailsViewModel(VMCardDetailsMain vMCardDetailsMain);
}
