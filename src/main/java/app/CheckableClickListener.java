/*
 * Click handler for a checkable list row that reports the check box's current state to the
 * adapter's listener.
 */
package app;

import android.view.View;
import agent.Callback;

public final class CheckableClickListener implements View.OnClickListener {
    public final CheckableListAdapter adapter;
    public final CheckableListAdapter.ViewHolder holder;

    public CheckableClickListener(CheckableListAdapter adapter, CheckableListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Callback.onClick(view) and Callback.onClick() bracket the handling, and the catch block
        // makes the closing call before rethrowing, so both run even when a listener throws.
        Callback.onClick(view);
        CheckableListAdapter adapter = this.adapter;
        CheckableListAdapter.ViewHolder holder = this.holder;
        try {
            // The check box tag must be an ItemTag, and its value is what the listener receives.
            ItemTag tag = (ItemTag) holder.checkBox.getTag();
            // A checked box calls onChecked and an unchecked one calls onUnchecked. Nothing is
            // reported when the adapter has no listener.
            if (holder.checkBox.isChecked()) {
                CheckChangeListener listener = adapter.listener;
                if (listener != null) {
                    listener.onChecked(tag.value);
                }
            } else {
                CheckChangeListener listener = adapter.listener;
                if (listener != null) {
                    listener.onUnchecked(tag.value);
                }
            }
            Callback.onClick();
        } catch (Throwable throwable) {
            Callback.onClick();
            throw throwable;
        }
    }
}
