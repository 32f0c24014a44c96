/*
 * An abstract data binding that holds the item's views and the bound AccountModel. The generated
 * subclass implements setAccountModel and tracks the model's observable fields.
 */
package o;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.activity.qrpay.fast.AccountModel;

/**
 * Binding of the account_view_pager_item layout: the views and variables that AccountBalanceBinding binds.
 */
public abstract class AccountViewPagerItemBinding extends ViewDataBinding {
    public final TextView mAccountName;
    public final TextView mAvailableBalance;
    public final TextView mBalance;
    public final CardView cardViewSpendingGraphic;
    protected AccountModel accountModel;

    protected AccountViewPagerItemBinding(Object bindingComponent, View root, TextView mAccountName, TextView mAvailableBalance, TextView mBalance, CardView cardViewSpendingGraphic) {
        // 2 is the count of observable local fields the concrete binding tracks.
        super(bindingComponent, root, 2);
        this.mAccountName = mAccountName;
        this.mAvailableBalance = mAvailableBalance;
        this.mBalance = mBalance;
        this.cardViewSpendingGraphic = cardViewSpendingGraphic;
    }

    /**
     * The adapter calls this for each page it binds.
     */
    public abstract void setAccountModel(AccountModel accountModel);
}
