/*
 * Each page inflates its own data binding and is given the lifecycle owner, so the account's
 * LiveData can refresh it. Binding sets that page's AccountModel and applies it at once. The page
 * count follows the size of the list the constructor stored.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.qrpay.fast.AccountModel;

import java.util.List;

/**
 * Pages of the account pager of the QR payment's account tab: one account each, its name and
 * available balance bound from its AccountModel.
 */
public final class AccountPagerAdapter extends RecyclerView.Adapter<AccountPagerAdapter.ViewHolder> {
    final List<AccountModel> accounts;
    private final LifecycleOwner lifecycleOwner;

    public AccountPagerAdapter(List<AccountModel> accounts, LifecycleOwner lifecycleOwner) {
        this.accounts = accounts;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        AccountViewPagerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.account_view_pager_item, parent, false);
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not observe
        // and would never refresh.
        binding.setLifecycleOwner(lifecycleOwner);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setAccountModel(accounts.get(position));
        // Applies the new account now rather than on the next frame, so a recycled page does not
        // briefly show its previous account.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final AccountViewPagerItemBinding binding;

        ViewHolder(AccountViewPagerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
