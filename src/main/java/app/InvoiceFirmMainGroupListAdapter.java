/*
 * Shows firm and sub-group entries in a searchable list and turns a tap into either a chosen firm
 * or a drill-down into a sub-group. The adapter keeps three lists: items, the rows on screen;
 * defaultItems, a snapshot of the initial rows; and searchableItems, the pool that queries match
 * against. FirmFilter builds a new row list from the query, and publishResults swaps it into items
 * and refreshes the list. A tapped "F" entry puts its firm into ParamStore and finishes the host
 * with RESULT_OK. A tapped "S" entry, handled only in the main-group activity, puts its firm list
 * into ParamStore and opens InvoiceFirmListActivity for a result.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.invoice.InvoiceFirmListActivity;
import com.solrotro.bonusapp.activity.invoice.InvoiceFirmMainGroupListActivity;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import agent.Callback;
import o.FontUtils;
import o.ParamStore;
import o.VMMoreMenu;

/**
 * getCount, getItem and getView read the items field rather than the ArrayAdapter's own storage,
 * so replacing items is what changes the visible rows.
 */
public final class InvoiceFirmMainGroupListAdapter extends ArrayAdapter implements Filterable {
    Context context;
    private FirmFilter filter;
    /**
     * Starts as the very list passed to the constructor and is replaced wholesale by each
     * published filter result.
     */
    List<FirmListEntry> items;
    private ViewHolder holder;
    /**
     * A copy taken at construction; it is the only source searched for queries of three or more
     * characters.
     */
    List<FirmListEntry> searchableItems;
    /**
     * A copy of the initial rows, restored for a null or blank query even after items has been
     * replaced.
     */
    List<FirmListEntry> defaultItems;
    private final String tag = "InvoiceFirmMainGroupListViewAdapter";

    final class FirmFilter extends Filter {
        private FirmFilter() {
        }

        FirmFilter(byte b) {
            this();
        }

        /**
         * Filter runs this on a worker thread. A null or whitespace-only query returns
         * defaultItems. A query of one or two characters after trimming returns the current items
         * unchanged, so "  ab " keeps the list as shown. Longer queries are matched against
         * searchableItems.
         */
        protected final android.widget.Filter.FilterResults performFiltering(CharSequence charSequence) {
            String trim;
            FilterResults filterResults = new FilterResults();
            List arrayList = new ArrayList();
            if (charSequence != null) {
                String charSequence2 = charSequence.toString();
                trim = charSequence2 == null ? "" : charSequence2.trim();
                if (trim != null && trim.length() == 0) {
                    arrayList.addAll(InvoiceFirmMainGroupListAdapter.this.defaultItems);
                } else if (trim == null || trim.length() < 3) {
                    arrayList.addAll(InvoiceFirmMainGroupListAdapter.this.items);
                } else {
                    // The query is lowercased with the Turkish locale, where "I" becomes dotless
                    // "ı", then passed through VMMoreMenu.replaceTurkishChars; entry.searchText is
                    // compared as stored, so it must already be in that same form to match.
                    String normalizedQuery = VMMoreMenu.replaceTurkishChars(trim.toLowerCase(new Locale("TR")));
                    // Matching is a plain substring test, so "abc" matches any searchText that
                    // contains "abc" anywhere.
                    for (FirmListEntry entry : InvoiceFirmMainGroupListAdapter.this.searchableItems) {
                        if (entry.searchText.contains(normalizedQuery)) {
                            arrayList.add(entry);
                        }
                    }
                    // With no match, a single "F" placeholder whose firm carries only the
                    // no-result text is shown, so the list never goes empty during a search.
                    if (arrayList.size() == 0) {
                        FirmListItem firmListItem = new FirmListItem();
                        firmListItem.setNameText(InvoiceFirmMainGroupListAdapter.this.context.getResources().getString(R.string.invoice_search_no_result));
                        arrayList.add(new FirmListEntry(null, firmListItem, "F"));
                    }
                }
            } else {
                arrayList.addAll(InvoiceFirmMainGroupListAdapter.this.defaultItems);
            }
            filterResults.values = arrayList;
            filterResults.count = arrayList.size();
            return filterResults;
        }

        @SuppressWarnings("unchecked")
        protected final void publishResults(CharSequence charSequence, FilterResults filterResults) {
            if (filterResults != null) {
                InvoiceFirmMainGroupListAdapter.this.items = (ArrayList) filterResults.values;
                InvoiceFirmMainGroupListAdapter.this.notifyDataSetChanged();
            }
        }
    }

    /**
     * Holds the entry captured at bind time, so a click acts on the entry that row showed.
     */
    final class ItemClickListener implements View.OnClickListener {
        FirmListEntry item;

        public ItemClickListener(FirmListEntry entry) {
            this.item = entry;
        }

        public final void onClick(View view) {
            Callback.onClick(view);
            try {

                // In the main-group activity both "F" and "S" entries are handled; any other
                // context is treated as InvoiceFirmListActivity, where only "F" entries act.
                if (InvoiceFirmMainGroupListAdapter.this.context instanceof InvoiceFirmMainGroupListActivity) {
                    if (InvoiceFirmMainGroupListAdapter.this.context == null || !((InvoiceFirmMainGroupListActivity) InvoiceFirmMainGroupListAdapter.this.context).isClickAllowed()) {
                        return;
                    }
                    Activity activity = (InvoiceFirmMainGroupListActivity) InvoiceFirmMainGroupListAdapter.this.context;
                    if (!(this.item == null || this.item.type == null)) {
                        // "F" entries whose firm has a null main group code are ignored.
                        if (!("F".equals(this.item.type) && this.item.firm.getMainGroupCode() == null)) {
                            if ("F".equals(this.item.type) && this.item.firm != null) {
                                ParamStore.put("INVOICE_FIRM_DATA", this.item.firm);
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            } else if ("S".equals(this.item.type) && this.item.subGroup != null) {
                                ParamStore.put("INVOICE_FIRM_LIST", this.item.subGroup.getFirmList());
                                Intent intent = new Intent(activity, InvoiceFirmListActivity.class);
                                Bundle bundle = new Bundle();
                                // The sub-group's firms travel through ParamStore under
                                // INVOICE_FIRM_LIST, while the bundle carries only the process
                                // type "T"; the result returns to the host with request code 802.
                                bundle.putString("firm_list_process_type", "T");
                                intent.putExtras(bundle);
                                activity.startActivityForResult(intent, 802);
                            }
                        }
                    }
                } else if (InvoiceFirmMainGroupListAdapter.this.context == null || !((InvoiceFirmListActivity) InvoiceFirmMainGroupListAdapter.this.context).isClickAllowed()) {
                    return;
                } else {
                    Activity activity2 = (InvoiceFirmListActivity) InvoiceFirmMainGroupListAdapter.this.context;
                    if (!(this.item == null || this.item.type == null)) {
                        if (!("F".equals(this.item.type) && this.item.firm.getMainGroupCode() == null)) {
                            if ("F".equals(this.item.type) && this.item.firm != null) {
                                ParamStore.put("INVOICE_FIRM_DATA", this.item.firm);
                                activity2.setResult(Activity.RESULT_OK);
                                activity2.finish();
                            }
                        }
                    }
                }
            } finally {
                // In finally, so the closing Callback call runs on every exit, the early returns
                // included.
                Callback.onClick();
            }
        }
    }

    /**
     * Static because it needs nothing from the adapter instance; it caches one row's child views.
     */
    static final class ViewHolder {
        LinearLayout imageLayout;
        LinearLayout mainLayout;
        TextView text;
        LinearLayout payedBeforeLayout;
        TextView texts;

        private ViewHolder() {
        }

        ViewHolder(byte b) {
            this();
        }
    }

    /**
     * The list goes to both super and items by reference, while defaultItems and searchableItems
     * are copies, so later changes to the caller's list reach items but not the two snapshots.
     */
    public InvoiceFirmMainGroupListAdapter(Context context, List<FirmListEntry> searchItems, List<FirmListEntry> list) {
        super(context, R.layout.activity_invoice_firm_list_item, list);
        this.context = context;
        this.items = list;
        this.searchableItems = new ArrayList(searchItems);
        this.defaultItems = new ArrayList(list);
    }

    public final int getCount() {
        return this.items.size();
    }

    public final View getView(int i, View convertView, ViewGroup viewGroup) {
        // Typefaces are set only when a row is inflated; they stay on the views when the row is
        // recycled.
        if (convertView == null) {
            this.holder = new ViewHolder((byte) 0);
            convertView = LayoutInflater.from(this.context).inflate(R.layout.activity_invoice_firm_list_item, null);
            this.holder.mainLayout = (LinearLayout) convertView.findViewById(R.id.activity_invoice_firm_list_main_layout);
            this.holder.imageLayout = (LinearLayout) convertView.findViewById(R.id.activity_invoice_firm_list_image_layout);
            this.holder.text = (TextView) convertView.findViewById(R.id.activity_invoice_firm_list_text);
            this.holder.payedBeforeLayout = (LinearLayout) convertView.findViewById(R.id.activity_invoice_firm_list_payed_before_layout);
            this.holder.texts = (TextView) convertView.findViewById(R.id.activity_invoice_firm_list_texts);
            convertView.setTag(this.holder);
            this.holder.text.setTypeface(FontUtils.loadTypeface(this.context.getApplicationContext(), "Roboto-Regular.ttf"));
            this.holder.texts.setTypeface(FontUtils.loadTypeface(this.context.getApplicationContext(), "Roboto-Regular.ttf"));
        } else {
            this.holder = (ViewHolder) convertView.getTag();
        }
        // Any type other than "F" is treated as a sub-group and needs a non-null subGroup; its
        // image area is shown, while a firm row hides it.
        if ("F".equals(this.items.get(i).type)) {
            this.holder.text.setText(this.items.get(i).firm.getNameText());
            this.holder.imageLayout.setVisibility(View.GONE);
        } else {
            this.holder.text.setText(this.items.get(i).subGroup.getSubGroupName());
            this.holder.imageLayout.setVisibility(View.VISIBLE);
        }
        // The paid-before area is hidden again when paidBefore is false, so a recycled row never
        // keeps another entry's badge; history type "T" picks the payment text and any other type
        // picks the contract text.
        if (this.items.get(i).paidBefore) {
            this.holder.payedBeforeLayout.setVisibility(View.VISIBLE);
            if ("T".equals(this.items.get(i).historyType)) {
                this.holder.texts.setText(this.context.getResources().getString(R.string.inv_hist_pay));
            } else {
                this.holder.texts.setText(this.context.getResources().getString(R.string.inv_hist_contract));
            }
        } else {
            this.holder.payedBeforeLayout.setVisibility(View.GONE);
        }
        this.holder.mainLayout.setOnClickListener(new ItemClickListener(this.items.get(i)));
        return convertView;
    }

    /**
     * Created on first request and reused afterwards, so every query goes through one FirmFilter
     * instance.
     */
    public final Filter getFilter() {
        if (this.filter == null) {
            this.filter = new FirmFilter((byte) 0);
        }
        return this.filter;
    }

    public final Object getItem(int i) {
        return this.items.get(i);
    }

    /**
     * Positions serve as ids, so an id refers to different entries after each filter pass.
     */
    public final long getItemId(int i) {
        return i;
    }
}
