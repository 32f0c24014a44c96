/*
 * Adapts a list of Istanbul card load history items for a RecyclerView and shows a single
 * placeholder row when the list is empty. getItemCount and getItemViewType both depend only on
 * whether the list is empty. As a result, onCreateViewHolder inflates either the history row
 * layout or the empty-history layout, and onBindViewHolder fills only history rows. The lifecycle
 * owner passed to the constructor is attached to each history row binding so lifecycle-aware bound
 * data can update it.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.IstanbulCardLoadHistoryItem;

import java.util.List;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class CardTPPaymentPlan extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LifecycleOwner handler;
    private final List<IstanbulCardLoadHistoryItem> items;

    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        private final GBTextViewDataBinding binding;

        public EmptyViewHolder(GBTextViewDataBinding singleTextBinding) {
            super(singleTextBinding.getRoot());
            Intrinsics.checkNotNullParameter(singleTextBinding, "");
            this.binding = singleTextBinding;
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        final IstanbulCardLoadHistoryItemBinding binding;

        public ItemViewHolder(IstanbulCardLoadHistoryItemBinding istanbulCardLoadHistoryItemBinding) {
            super(istanbulCardLoadHistoryItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(istanbulCardLoadHistoryItemBinding, "");
            this.binding = istanbulCardLoadHistoryItemBinding;
        }
    }

    public CardTPPaymentPlan(List<? extends IstanbulCardLoadHistoryItem> list, LifecycleOwner itemHandler) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(itemHandler, "");
        // The caller's list reference is kept as given, and the cast only narrows the wildcard
        // type.
        this.items = (List<IstanbulCardLoadHistoryItem>) list;
        this.handler = itemHandler;
    }

    // 1 = history item, 0 = empty-history placeholder
    @Override
    public final int getItemViewType(int i) {
        // The XOR with true negates isEmpty, so the type is the same at every position: with three
        // items each row is type 1, and with no items the single row is type 0.
        return this.items.isEmpty() ^ true ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder emptyViewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "");
        if (i == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_istanbul_card_load_history, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "");
            IstanbulCardLoadHistoryItemBinding istanbulCardLoadHistoryItemBinding = (IstanbulCardLoadHistoryItemBinding) binding;
            // Without a lifecycle owner, LiveData expressions in the history row layout would not
            // observe changes.
            istanbulCardLoadHistoryItemBinding.setLifecycleOwner(this.handler);
            emptyViewHolder = new ItemViewHolder(istanbulCardLoadHistoryItemBinding);
        } else {
            ViewDataBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_istanbul_card_empty_history, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding2, "");
            emptyViewHolder = new EmptyViewHolder((GBTextViewDataBinding) binding2);
        }
        return emptyViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "");
        // Placeholder rows have nothing to bind, and skipping them avoids items.get(0) on an empty
        // list, which would throw.
        if (holder.getItemViewType() == 1) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            IstanbulCardLoadHistoryItem istanbulCardLoadHistoryItem = this.items.get(i);
            Intrinsics.checkNotNullParameter(istanbulCardLoadHistoryItem, "");
            itemViewHolder.binding.setItem(istanbulCardLoadHistoryItem);
            // Applies the new item immediately so a recycled row does not briefly show the
            // previous item.
            itemViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public final int getItemCount() {
        // An empty list still yields one row for the placeholder, so 0 items gives 1 and 5 items
        // gives 5.
        return this.items.isEmpty() ? 1 : this.items.size();
    }
}
