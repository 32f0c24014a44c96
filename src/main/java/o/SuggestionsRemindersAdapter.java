/*
 * Binds a list of VMMoneysendConfirm entries to item_suggestion rows, reusing a recycled row when
 * the list view offers one and rebinding the message, weight and date from the item's output on
 * every call.
 */
package o;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.special.SuggestionsActivity;

import java.util.ArrayList;

/**
 * The rows of the notifications screen's two tabs (reminders and campaigns): each notification's
 * text and date, unread ones in bold.
 */
public class SuggestionsRemindersAdapter extends BaseAdapter {
    private final SuggestionsActivity activity;
    public ArrayList<VMMoneysendConfirm> items;

    public SuggestionsRemindersAdapter(SuggestionsActivity activity, ArrayList<VMMoneysendConfirm> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Stores the given list reference rather than a copy, so later changes to that list also reach
     * the rows after the next refresh.
     */
    public void setItems(ArrayList<VMMoneysendConfirm> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null items list throws NullPointerException here.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted, removed or
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_suggestion, parent, false);
        }
        VMMoneysendConfirm item = items.get(position);
        TextView message = (TextView) view.findViewById(R.id.suggestion_text_message);
        message.setText(item.output.getMessageText());
        // Only the exact string "Y" gives bold; null or any other value gives normal, and setting
        // it on every bind resets a recycled bold row.
        message.setTypeface(null, "Y".equals(item.output.getUnreadInd()) ? Typeface.BOLD : Typeface.NORMAL);
        ((TextView) view.findViewById(R.id.suggestion_text_date)).setText(item.output.getNotificationDate());
        return view;
    }
}
