/*
 * Shows a list of reward view models in a RecyclerView, one item_reward_recycler row per entry.
 * The adapter holds the given ObservableList and reads its size and entries at each call, so rows
 * reflect the list contents at bind time. Each holder keeps its row binding; binding sets the item
 * and flushes it right away.
 */
package o;

import androidx.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.carddetails.main.VMRewardRecyclerItem;
import androidx.databinding.DataBindingUtil;

public final class RewardRecyclerAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    ObservableList<VMRewardRecyclerItem> items;

    public RewardRecyclerAdapter(ObservableList<VMRewardRecyclerItem> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        int length = this.items.size();
        return length;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout.
        return new RewardViewHolder((NotificationStatusBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_reward_recycler, parent, false));
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        RewardViewHolder holder = (RewardViewHolder) viewHolder;
        VMRewardRecyclerItem item = this.items.get(position);
        holder.binding.setItem(item);
        // Applying pending bindings now fills the row before it is measured, instead of on the
        // next frame, which would show stale data from a recycled row.
        holder.binding.executePendingBindings();
    }

    public static final class RewardViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        NotificationStatusBinding binding;

        public RewardViewHolder(NotificationStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
