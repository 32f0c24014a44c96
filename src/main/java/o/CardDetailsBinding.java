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
 * Nine rows are separate InfoRowBinding instances. The two view models are held here, but only
 * subclasses set them.
 */
public abstract class CardDetailsBinding extends ViewDataBinding {
    public final GBTextView amountText;
    protected VMAccountSummary accountSummaryViewModel;
    public final InfoRowBinding availableBalanceView;
    public final GBButton submitButton;
    public final CardView cardView;
    public final InfoRowBinding cardNumberView;
    public final ConstraintLayout constraintLayout;
    public final InfoRowBinding dateView;
    public final View dividerView;
    public final InfoRowBinding dueView;
    public final View footerView;
    public final FrameLayout frameLayout;
    public final InfoRowBinding limitView;
    public final InfoRowBinding nameView;
    public final View overlayView;
    public final InfoRowBinding pendingBalanceView;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout;
    public final InfoRowBinding statusView;
    public final TextView titleText;
    protected VMCardDetailsMain viewModel;
    public final InfoRowBinding typeView;

    /**
     * The argument order differs from the field order. The three plain View arguments map
     * positionally: view2 becomes dividerView, view3 becomes overlayView, and view4 becomes
     * footerView. Swapping them at a call site will compile but bind the wrong views.
     */
    protected CardDetailsBinding(Object obj, View view, GBButton button, CardView cardView, FrameLayout frameLayout, View view2, RecyclerView recyclerView, RelativeLayout relativeLayout, ConstraintLayout constraintLayout, InfoRowBinding cardNumberView, TextView textView, GBTextView gbTextView, InfoRowBinding availableBalanceView, InfoRowBinding pendingBalanceView, InfoRowBinding limitView, InfoRowBinding dueView, InfoRowBinding statusView, InfoRowBinding dateView, InfoRowBinding typeView, InfoRowBinding nameView, View view3, View view4) {
        // 28 is the number of local observable fields passed to ViewDataBinding for this layout.
        super(obj, view, 28);
        this.submitButton = button;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.dividerView = view2;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.constraintLayout = constraintLayout;
        this.cardNumberView = cardNumberView;
        this.titleText = textView;
        this.amountText = gbTextView;
        this.availableBalanceView = availableBalanceView;
        this.pendingBalanceView = pendingBalanceView;
        this.limitView = limitView;
        this.dueView = dueView;
        this.statusView = statusView;
        this.dateView = dateView;
        this.typeView = typeView;
        this.nameView = nameView;
        this.overlayView = view3;
        this.footerView = view4;
    }

    public abstract void setAccountSummaryViewModel(VMAccountSummary vMAccountSummary);

    public abstract void setViewModel(VMCardDetailsMain vMCardDetailsMain);
}
