package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solrotro.bonusapp.R;

import java.util.List;

import o.CardDetailListener;

/**
 * The bulk payment card list: one row per card with its holder, its masked number and a tick.
 * Ticking or unticking a row marks the entry and hands the card's detail to the listener.
 */
public class BulkCardListAdapter extends ArrayAdapter<CardEntry> {
    private final List<CardEntry> entries;
    private final CardDetailListener listener;

    public BulkCardListAdapter(Context context, List<CardEntry> entries, CardDetailListener listener) {
        super(context, R.layout.item_bulk_payment_card, entries);
        this.entries = entries;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_bulk_payment_card, parent, false);
        final CardEntry entry = entries.get(position);
        ((TextView) row.findViewById(R.id.bulk_payment_card_holder_name)).setText(entry.card.getCardHolderName());
        ((TextView) row.findViewById(R.id.bulk_payment_card_number)).setText(entry.card.getCardMaskedNumber());
        CheckBox checkBox = (CheckBox) row.findViewById(R.id.bulk_payment_card_checkbox);
        // The listener is taken off while the recycled box shows this entry's state.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(entry.selected);
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            entry.selected = checked;
            if (checked) {
                listener.onCardDetailSuccess(entry.detail);
            } else {
                listener.onCardDetailFailure(entry.detail);
            }
        });
        return row;
    }
}
