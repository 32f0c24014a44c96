/*
 * Shows a list of VMButtonRecyclerItem view models in a RecyclerView, one item_button_recycler
 * data-binding layout per row. onCreateViewHolder inflates the binding and wraps it in an
 * ItemViewHolder. onBindViewHolder then casts the holder back and gives the binding the item at
 * that position as its view model.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.carddetails.main.item.VMButtonRecyclerItem;

import java.util.List;
import androidx.databinding.DataBindingUtil;

public final class ButtonRecyclerAdapter extends RecyclerView.Adapter
{
    /**
     * Backing list, read by position. Its size is the row count, so it must not be null when the
     * list asks for items.
     */
    List<VMButtonRecyclerItem> items;
    
    public ButtonRecyclerAdapter(final List<VMButtonRecyclerItem> items) {
        this.items = items;
    }
    
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
        final ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
        final VMButtonRecyclerItem vmButtonRecyclerItem = this.items.get(position);
        itemViewHolder.binding.setViewModel(vmButtonRecyclerItem);
        // Applies the new item to the views right away
        itemViewHolder.binding.executePendingBindings();
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // attachToParent is false because the RecyclerView adds the row view to itself.
        return new ItemViewHolder((ActionButtonBinding)DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_button_recycler, viewGroup, false));
    }
    
    public static final class ItemViewHolder extends RecyclerView.ViewHolder
    {
        ActionButtonBinding binding;
        
        public ItemViewHolder(final ActionButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
