/*
 * Binds each CountDownStatus of a shared list to a data-bound row. Each holder is created with its
 * layout inflated and the lifecycle owner set. Each bind sets the item and its label, then flushes
 * the bindings.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;

import java.util.List;

import o.CountDownStatus;
import o.QrTxnListItemBinding;

/**
 * Rows of the FAST QR transaction list: merchant, date, amount with its currency and status of
 * each transaction. It reads the view model's list as it stands, so a refresh needs only
 * notifyDataSetChanged.
 */
public final class QrTxnListAdapter extends RecyclerView.Adapter<QrTxnListAdapter.ViewHolder> {
    /**
     * The list is held by reference, so changes the caller makes to it show up at the next notify.
     */
    private final List<CountDownStatus> items;
    private final LifecycleOwner lifecycleOwner;
    private final Context context;

    public QrTxnListAdapter(List<CountDownStatus> items, LifecycleOwner lifecycleOwner, Context context) {
        this.items = items;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QrTxnListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_qr_txn_list, parent, false);
        // Setting a lifecycle owner lets LiveData-backed binding expressions in the row update
        // while that owner is active.
        binding.setLifecycleOwner(lifecycleOwner);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CountDownStatus item = items.get(position);
        holder.binding.setTxnList(item);
        // The status colour binding is fed from the item's label field.
        holder.binding.setStatusColor(item.label);
        // This runs the bindings at once instead of on the next frame, so a recycled row does not
        // briefly show the previous item's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final QrTxnListItemBinding binding;

        ViewHolder(QrTxnListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
