package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.invoice.InvoicePayNowActivity;
import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;

import java.util.List;

import agent.Callback;

/**
 * The rows of the invoice screens' multi-line combo boxes: an invoice (its number, due date and
 * amount; an overdue one highlighted) or a payment source (card or account with its limits). A
 * tapped row is picked on the hosting screen: invoiceRows tells whether the rows are invoices or
 * payment sources.
 */
public class ComboItemAdapter extends BaseAdapter {
    private final Context context;
    public List<ComboItem> items;
    private final boolean invoiceRows;

    public ComboItemAdapter(Context context, List<ComboItem> items, boolean invoiceRows) {
        this.context = context;
        this.items = items;
        this.invoiceRows = invoiceRows;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_multi_sub_view_combo, parent, false);
        ComboItemData data = items.get(position).data;
        ((ImageView) view.findViewById(R.id.item_multi_sub_view_combo_radio))
                .setImageResource(data.selected ? R.drawable.radio_buton_secili_koyu : R.drawable.radio_buton_koyu);
        setText(view, R.id.item_multi_sub_view_combo_title, data.title);
        setText(view, R.id.item_multi_sub_view_combo_subtitle, data.subtitle);
        setText(view, R.id.item_multi_sub_view_combo_owner, data.ownerName);
        setText(view, R.id.item_multi_sub_view_combo_first_label, data.firstLabel);
        TextView firstValue = setText(view, R.id.item_multi_sub_view_combo_first_value, data.firstValue);
        firstValue.setTextColor(data.highlighted ? 0xFFD32F2F : 0xFF5A5A5C);
        setText(view, R.id.item_multi_sub_view_combo_second_label, data.secondLabel);
        setText(view, R.id.item_multi_sub_view_combo_second_value, data.secondValue);
        view.setOnClickListener(v -> {
            Callback.onClick(v);
            try {
                pick(data);
            } finally {
                Callback.onClick();
            }
        });
        return view;
    }

    private static TextView setText(View row, int id, String text) {
        TextView view = (TextView) row.findViewById(id);
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }

    /**
     * Marks the row as the only selected one and hands its key to the hosting screen.
     */
    private void pick(ComboItemData data) {
        for (ComboItem item : items) {
            item.data.selected = item.data == data;
        }
        notifyDataSetChanged();
        if (context instanceof InvoicePayNowActivity) {
            if (invoiceRows) {
                ((InvoicePayNowActivity) context).selectInvoice(data.id);
            } else {
                ((InvoicePayNowActivity) context).selectCard(data.id, false);
            }
        } else if (context instanceof InvoicePaymentActivity) {
            if (invoiceRows) {
                ((InvoicePaymentActivity) context).selectInvoice(data.id);
            } else {
                ((InvoicePaymentActivity) context).selectPaymentSource(data.id, false);
            }
        }
    }
}
