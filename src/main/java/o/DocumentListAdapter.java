/*
 * RecyclerView adapter that lists loan document items as checkboxes, each labelled with the item's
 * document name. onCreateViewHolder inflates one checkbox binding per holder and ties it to the
 * given lifecycle owner. onBindViewHolder sets the label and a click listener, then runs pending
 * bindings at once. A click is routed through the holder's static helper, which looks up the
 * clicked item's position in the list and passes it to the public onItemClick function, if one is
 * set.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocItem;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;

import java.util.List;
import androidx.databinding.DataBindingUtil;
import agent.Callback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;

public final class DocumentListAdapter extends RecyclerView.Adapter<DocumentListAdapter.DocumentViewHolder>
{
    /**
     * Held by reference and never copied, so the caller must notify the adapter after changing
     * this list.
     */
    private final List<ShoppingLoanDocItem> items;
    private final LifecycleOwner listener;
    /**
     * Stays null until the caller assigns it; while it is null, clicks are ignored.
     */
    public Function1<? super Integer, Unit> onItemClick;
    
    public DocumentListAdapter(final List<ShoppingLoanDocItem> items, final LifecycleOwner listener) {
        Intrinsics.checkNotNullParameter(items, "");
        Intrinsics.checkNotNullParameter(listener, "");
        this.items = items;
        this.listener = listener;
    }
    
    /**
     * Static accessor that lets the holder's static click helper reach the private list.
     */
    public static final List getItems(final DocumentListAdapter adapter) {
        return adapter.items;
    }
    
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public final void onBindViewHolder(final DocumentViewHolder documentViewHolder, final int n) {
        Intrinsics.checkNotNullParameter(documentViewHolder, "");
        final ShoppingLoanDocItem item = this.items.get(n);
        Intrinsics.checkNotNullParameter(item, "");
        final GBCheckbox docCheckBox = documentViewHolder.binding.checkbox;
        final DocumentListAdapter adapter = this;
        docCheckBox.setText((CharSequence)item.getDocName());
        // The listener is replaced on each bind, so a recycled checkbox reports the item it now
        // shows, not an earlier one.
        docCheckBox.setOnClickListener(view -> DocumentViewHolder.onItemClicked(adapter, item, view));
        // Applies the bindings right away so the row is complete before it is measured, without
        // waiting for the next frame.
        documentViewHolder.binding.executePendingBindings();
    }
    
    @Override
    public final DocumentViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        final ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_shopping_loan_document_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        final CheckboxBinding binding = (CheckboxBinding)inflate;
        // Set once per holder, since all rows share the same lifecycle owner.
        binding.setLifecycleOwner(this.listener);
        return new DocumentViewHolder(binding);
    }
    
    public final class DocumentViewHolder extends RecyclerView.ViewHolder
    {
        final CheckboxBinding binding;
        
        public DocumentViewHolder(final CheckboxBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "");
            this.binding = binding;
        }
        
        public static void onItemClicked(final DocumentListAdapter adapter, final ShoppingLoanDocItem item, final View view) {
            // Opens a paired bracket that is closed by the no-argument call on both the normal and
            // the exception paths.
            Callback.onClick(view);
            try {
                Intrinsics.checkNotNullParameter(adapter, "");
                Intrinsics.checkNotNullParameter(item, "");
                final Function1<? super Integer, Unit> onItemClick = adapter.onItemClick;
                if (onItemClick != null) {
                    // Uses indexOf, so a duplicate item reports the first equal position, and an
                    // item no longer in the list reports -1.
                    onItemClick.invoke(DocumentListAdapter.getItems(adapter).indexOf(item));
                }
                Callback.onClick();
                return;
            } catch (Throwable e) {
                Callback.onClick();
                throw e;
            }
        }
    }
}
