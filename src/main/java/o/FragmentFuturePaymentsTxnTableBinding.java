/*
 * Holds the views of the future payments transaction table and the card details view model they
 * are bound to. inflate creates the binding through the default component, and subclasses supply
 * setViewModel to store the model and start a rebind.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;

/**
 * Binding of the fragment_future_payments_txn_table layout: the views and variables its screen uses.
 */
public abstract class FragmentFuturePaymentsTxnTableBinding extends ViewDataBinding {
    public final LinearLayout periodHeader;
    public final LinearLayout periodSelector;
    public final TextView textPeriodDate;
    public final LinearLayout currencySelector;
    public final TextView textCurrency;
    public final TextView emptyView;
    public final LinearLayout transactionContainer;
    public final LinearLayout footerView;
    protected VMCardDetailsMain mViewModel;

    /**
     * Views are assigned by position. Five LinearLayout and three TextView parameters share types,
     * so swapped arguments still compile.
     */
    protected FragmentFuturePaymentsTxnTableBinding(Object bindingComponent, View root, LinearLayout periodHeader, LinearLayout periodSelector, TextView textPeriodDate, LinearLayout currencySelector, TextView textCurrency, TextView emptyView, LinearLayout transactionContainer, LinearLayout footerView) {
        // The 0 means no observable local fields are registered.
        super(bindingComponent, root, 0);
        this.periodHeader = periodHeader;
        this.periodSelector = periodSelector;
        this.textPeriodDate = textPeriodDate;
        this.currencySelector = currencySelector;
        this.textCurrency = textCurrency;
        this.emptyView = emptyView;
        this.transactionContainer = transactionContainer;
        this.footerView = footerView;
    }

    public abstract void setViewModel(VMCardDetailsMain viewModel);

    public static FragmentFuturePaymentsTxnTableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root. The generic return
        // type of inflateInternal means no cast is needed.
        return inflateInternal(inflater, R.layout.fragment_future_payments_txn_table, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
