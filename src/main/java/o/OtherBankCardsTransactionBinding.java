/*
 * Base for the data binding of a bank-card transaction row layout. It keeps final references to
 * the row's views, and subclasses set its description, point and date strings. inflate builds it
 * from the layout resource without attaching it to the parent.
 */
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
    public final GBTextView transactionDate;
    public final GBTextView transactionPoint;
    public final GBTextView transactionDescription;
    public final LinearLayout container;
    public final ConstraintLayout rootLayout;
    public final GBTextView statusText;
    protected String description;
    protected String point;
    protected String date;

    protected OtherBankCardsTransactionBinding(Object bindingComponent, View view, GBTextView gBTextView, GBTextView gBTextView2, LinearLayout linearLayout, ConstraintLayout constraintLayout, GBTextView gBTextView3, GBTextView gBTextView4) {
        // Zero local observable fields are passed, so this binding tracks no observables.
        super(bindingComponent, view, 0);
        // Arguments are matched by position: the first text view becomes transactionPoint, the
        // third transactionDate and the fourth statusText, whatever their parameter names.
        this.transactionPoint = gBTextView;
        this.transactionDescription = gBTextView2;
        this.container = linearLayout;
        this.rootLayout = constraintLayout;
        this.transactionDate = gBTextView3;
        this.statusText = gBTextView4;
    }

    public static OtherBankCardsTransactionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToParent false, the caller must add the root view to viewGroup itself.
        return (OtherBankCardsTransactionBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.layout_other_bank_cards_transaction, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPoint(String str);

    public abstract void setDescription(String str);

    public abstract void setDate(String str);
}
