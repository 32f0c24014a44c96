/*
 * Adapter that feeds a list of strings to a list view, one row per string, each row showing a
 * bullet and the text. getView inflates a row only when no recycled view is supplied, keeping its
 * two text views in a ViewHolder stored as the row's tag. It then sets the typeface on both views
 * and writes the string into the text view. Positions double as item ids.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import o.FontUtils;

public final class RegulationListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Refers to the holder of whichever row getView handled last, and is reassigned at the start
     * of every call.
     */
    private ViewHolder holder;
    private ArrayList<String> items;
    private LayoutInflater inflater;

    public RegulationListAdapter(Context context, ArrayList<String> items) {
        // The list reference is kept as given, so later changes by the caller show up in counts
        // and rows. A null list makes getCount throw NullPointerException.
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position is the id, so ids shift when items are inserted or removed.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // With a null parent, any layout parameters on the row layout's root are not applied.
            view = this.inflater.inflate(com.solrotro.bonusapp.R.layout.item_card_ecommerce_regulation_list, null);
            ViewHolder viewHolder = new ViewHolder();
            this.holder = viewHolder;
            viewHolder.bulletView = (GBTextView) view.findViewById(com.solrotro.bonusapp.R.id.activity_card_ecommerce_regulation_popup_item_bullet_view);
            this.holder.textView = (GBTextView) view.findViewById(com.solrotro.bonusapp.R.id.activity_card_ecommerce_regulation_popup_item_text_view);
            // Storing the holder as the tag lets a recycled row skip both findViewById lookups.
            view.setTag(this.holder);
        } else {
            // This cast works only if the recycled view was created by this adapter and so carries
            // a ViewHolder tag.
            this.holder = (ViewHolder) view.getTag();
        }
        String item = this.items.get(i);
        ViewHolder current = this.holder;
        // The typeface is set on every call, for new and recycled rows alike, so each row shows
        // the font no matter where its view came from.
        current.bulletView.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Light.ttf"));
        current.textView.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Light.ttf"));
        this.holder.textView.setText(item);
        return view;
    }

    // caches the row's views between getView calls
    static final class ViewHolder {
        GBTextView bulletView;
        GBTextView textView;
    }
}
