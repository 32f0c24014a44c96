/*
 * Shows a list of strings in a RecyclerView, one item_last_login_error row each.
 * onCreateViewHolder inflates the row through data binding and wraps the binding in a holder.
 * onBindViewHolder passes the string at that position into the binding. The list is kept by
 * reference, so the count follows its current size, but changes still need the usual notify calls
 * before rows redraw.
 */
package common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class LastLoginErrorAdapter extends RecyclerView.Adapter {
    private final ArrayList<String> items;

    public LastLoginErrorAdapter(ArrayList<String> arrayList) {
        this.items = arrayList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_last_login_error, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        // The cast assumes the layout generates an ItemLastLoginErrorBinding; the Kotlin checks
        // throw if inflation returns null.
        ItemLastLoginErrorBinding itemLastLoginErrorBinding = (ItemLastLoginErrorBinding) inflate;
        Intrinsics.checkNotNullParameter(itemLastLoginErrorBinding, "");
        return new ItemViewHolder(itemLastLoginErrorBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder2 = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder2, "");
        String str = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(str, "");
        String str2 = str;
        Intrinsics.checkNotNullParameter(str2, "");
        itemViewHolder2.binding.setValue(str2);
        // Pushes the value into the views at once, so a reused row never shows the previous item's
        // text for a frame.
        itemViewHolder2.binding.executePendingBindings();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        final ItemLastLoginErrorBinding binding;

        public ItemViewHolder(ItemLastLoginErrorBinding itemLastLoginErrorBinding) {
            super(itemLastLoginErrorBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemLastLoginErrorBinding, "");
            this.binding = itemLastLoginErrorBinding;
        }
    }
}
