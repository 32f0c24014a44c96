/*
 * RecyclerView adapter that shows a list of string pairs, one row per pair, through data binding.
 * onCreateViewHolder inflates the item_card_view_recycler layout into a CardDetailItemBinding held
 * by CardViewHolder. onBindViewHolder wraps the pair's first and second strings in a
 * VMCardViewRecyclerItem and sets it on that binding.
 */
package o;
import androidx.core.util.Pair;
import java.util.List;
import common.CardDetailItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrotro.bonusapp.activity.carddetails.main.item.VMCardViewRecyclerItem;
import androidx.databinding.DataBindingUtil;

public final class CardListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * The list is held by reference, not copied, and getItemCount reads its size on each call, so
     * changes show once the adapter is notified.
     */
    public List<Pair<String, String>> items;

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        String str = items.get(i).first;
        String str2 = items.get(i).second;
        VMCardViewRecyclerItem vMCardViewRecyclerItem = new VMCardViewRecyclerItem(str, str2);
        cardViewHolder.binding.setItem(vMCardViewRecyclerItem);
        // Applies the new item now rather than on the next frame, so a reused row does not briefly
        // show the old pair.
        cardViewHolder.binding.executePendingBindings();
    }

    public CardListAdapter(List<Pair<String, String>> list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CardViewHolder((CardDetailItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), com.solrotro.bonusapp.R.layout.item_card_view_recycler, viewGroup, false));
    }

    public static final class CardViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        CardDetailItemBinding binding;

        public CardViewHolder(CardDetailItemBinding itemCardViewRecyclerBinding) {
            super(itemCardViewRecyclerBinding.getRoot());
            this.binding = itemCardViewRecyclerBinding;
        }
    }
}
