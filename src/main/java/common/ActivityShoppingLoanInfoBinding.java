/*
 * Declares the shopping-loan information screen's binding, whose only view is a web view; inflate
 * builds it from the activity_shopping_loan_info layout.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBWebView;

/**
 * Binding of the activity_shopping_loan_info layout: the views and variables that ShoppingLoanInfoBindingImpl binds.
 */
public abstract class ActivityShoppingLoanInfoBinding extends ViewDataBinding {
    public final GBWebView shoppingLoanInfoWebView;

    protected ActivityShoppingLoanInfoBinding(Object bindingComponent, View root, GBWebView shoppingLoanInfoWebView) {
        // Zero observable fields, since the binding has no variables.
        super(bindingComponent, root, 0);
        this.shoppingLoanInfoWebView = shoppingLoanInfoWebView;
    }

    public static ActivityShoppingLoanInfoBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the root itself.
        return inflateInternal(inflater, R.layout.activity_shopping_loan_info, null, false, DataBindingUtil.getDefaultComponent());
    }
}
