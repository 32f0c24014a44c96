/*
 * Shows a list of VMDigitalConsentItem rows in a RecyclerView, each inflated from
 * item_digital_consent_setting. Binding a row stores its position on the item, sets it as the
 * row's view model and hooks the row's toggle to the ClickHandler. A toggle click reaches
 * ClickHandler.action between a Callback.onClick(view) and Callback.onClick() pair. The list is
 * held by reference, and getItemCount reads its size on every call.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.settings.digitalconsents.VMDigitalConsentItem;

import java.util.List;
import androidx.databinding.DataBindingUtil;
import agent.Callback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;

public final class DigitalConsentItemAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<DigitalConsentItemAdapter.ItemViewHolder> {
    public final List<VMDigitalConsentItem> items;
    private final ClickHandler clickHandler;
    /**
     * Set on every inflated binding so the binding can observe lifecycle-aware data in the view
     * model.
     */
    private final LifecycleOwner listener;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Wraps the function run with the tapped item when its toggle is clicked.
     */
    public static final class ClickHandler {
        final Function1<VMDigitalConsentItem, Unit> action;

        public ClickHandler(Function1<? super VMDigitalConsentItem, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "");
            this.action = (Function1<VMDigitalConsentItem, Unit>) action;
        }
    }

    public DigitalConsentItemAdapter(List<VMDigitalConsentItem> list, ClickHandler clickHandler, LifecycleOwner listener) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(clickHandler, "");
        Intrinsics.checkNotNullParameter(listener, "");
        this.items = list;
        this.clickHandler = clickHandler;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), com.solrotro.bonusapp.R.layout.item_digital_consent_setting, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "");
        // Assumes the item_digital_consent_setting binding is a DigitalConsentSettingItemBinding; any
        // other binding type throws ClassCastException here.
        DigitalConsentSettingItemBinding sendLoginNotificationActivity = (DigitalConsentSettingItemBinding) binding;
        // Without a lifecycle owner the binding would not observe lifecycle-aware data from the
        // view model.
        sendLoginNotificationActivity.setLifecycleOwner(this.listener);
        return new ItemViewHolder(sendLoginNotificationActivity);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        ItemViewHolder holder = itemViewHolder;
        Intrinsics.checkNotNullParameter(holder, "");
        VMDigitalConsentItem vMDigitalConsentItem = this.items.get(i);
        // The item records the position it was bound at. A row recycled for another index is bound
        // again and gets the new value.
        vMDigitalConsentItem.setPosition(i);
        ClickHandler clickHandler = this.clickHandler;
        Intrinsics.checkNotNullParameter(vMDigitalConsentItem, "");
        Intrinsics.checkNotNullParameter(clickHandler, "");
        holder.binding.setViewModel(vMDigitalConsentItem);
        // The listener captures the item itself rather than the position, so a click acts on the
        // item bound to this row. Each bind replaces the previous listener.
        holder.binding.consentToggle.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ItemViewHolder.onItemClick(clickHandler, vMDigitalConsentItem, view);
            }
        });
        // Applies the new view model at once, so a recycled row does not show the previous item's
        // data for a frame.
        holder.binding.executePendingBindings();
    }

    public static final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        final DigitalConsentSettingItemBinding binding;

        public ItemViewHolder(DigitalConsentSettingItemBinding sendLoginNotificationActivity) {
            super(sendLoginNotificationActivity.getRoot());
            Intrinsics.checkNotNullParameter(sendLoginNotificationActivity, "");
            this.binding = sendLoginNotificationActivity;
        }

        /**
         * The finally block makes the closing Callback.onClick() run even if the action throws, so
         * the two Callback calls always pair up.
         */
        public static void onItemClick(ClickHandler clickHandler, VMDigitalConsentItem item, View view) {
            Callback.onClick(view);
            try {
                Intrinsics.checkNotNullParameter(clickHandler, "");
                Intrinsics.checkNotNullParameter(item, "");
                Intrinsics.checkNotNullParameter(item, "");
                clickHandler.action.invoke(item);
            } finally {
                Callback.onClick();
            }
        }
    }
}
