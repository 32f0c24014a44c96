/*
 * Holds the views of a card details screen as public final fields, plus a view model that a
 * subclass supplies through setViewModel.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;

public abstract class CardDetailsMainBinding extends ViewDataBinding {
    public final CardView cardView;
    public final FrameLayout frameLayout;
    protected VMCardDetailsMain viewModel;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView textStatementDate;
    public final TextView textPaymentValue;

    public abstract void setViewModel(VMCardDetailsMain viewModel);

    /**
     * The two TextView arguments map in order: the first to textStatementDate and the second to
     * textPaymentValue, while the ConstraintLayout becomes rootLayout.
     */
    protected CardDetailsMainBinding(Object bindingComponent, View view, CardView cardView, FrameLayout frameLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, TextView textView2) {
        // The third argument is the ViewDataBinding local field count, so the binding tracks three
        // observable fields.
        super(bindingComponent, view, 3);
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.textStatementDate = textView;
        this.textPaymentValue = textView2;
    }
}
