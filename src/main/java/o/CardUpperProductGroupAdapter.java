/*
 * Feeds a list of ProductGroupItem entries into list rows, each showing the item's header in a
 * GBTextView set to Roboto-Light. getView caches the row's text view in a ViewHolder stored as the
 * view tag, and reuses both when the list hands back a recycled row.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.List;

public final class CardUpperProductGroupAdapter extends ArrayAdapter<ProductGroupItem>
{
    private Context context;
    
    public CardUpperProductGroupAdapter(final Context context, final List<ProductGroupItem> list) {
        super(context, 0, list);
        this.context = context;
    }
    
    @Override
    public final View getView(int n, View convertView, ViewGroup viewGroup) {
        final ProductGroupItem productGroup = this.getItem(n);
        final ViewHolder viewHolder;
        final View itemView;
        // A new row is inflated without attaching it to the parent, which the list does itself.
        // The font is applied once here, not on each reuse.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            itemView = LayoutInflater.from(this.getContext())
                    .inflate(com.solrotro.bonusapp.R.layout.activity_card_upper_product_group_list_item, viewGroup, false);
            viewHolder.titleTextView = (GBTextView)itemView.findViewById(com.solrotro.bonusapp.R.id.card_upper_product_group_list_view_item_text_view);
            viewHolder.titleTextView.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Light.ttf"));
            itemView.setTag(viewHolder);
        }
        else {
            // A recycled row carries the holder from its first inflation, so the view lookup and
            // the font load are skipped.
            viewHolder = (ViewHolder)convertView.getTag();
            itemView = convertView;
        }
        viewHolder.titleTextView.setText(productGroup.header);
        return itemView;
    }
    
    static final class ViewHolder
    {
        GBTextView titleTextView;
    }
}
