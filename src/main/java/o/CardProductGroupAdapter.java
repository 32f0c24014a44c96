/*
 * Adapts a list of CardProductGroup items to list rows. getView inflates the row layout only when
 * no view is passed in for reuse. It then caches the logo image and two text views in a ViewHolder
 * stored as the row's tag, and on every call fills them from the item at that position. The logo
 * is loaded through the application's image loader, using a file name built from the item's
 * product code. The same drawable serves as both the placeholder and the error image.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.List;

public final class CardProductGroupAdapter extends ArrayAdapter<CardProductGroup>
{
    private Context context;
    
    public CardProductGroupAdapter(final Context context, final List<CardProductGroup> list) {
        super(context, 0, list);
        this.context = context;
    }
    
    @Override
    public final View getView(final int position, View inflate, final ViewGroup viewGroup) {
        final CardProductGroup item = this.getItem(position);
        ViewHolder tag;
        // A null view means there is no row to recycle, so the layout is inflated and both
        // typefaces are set once here. Recycled rows skip that work and take the holder from their
        // tag.
        if (inflate == null) {
            tag = new ViewHolder((byte)0);
            inflate = LayoutInflater.from(this.getContext()).inflate(com.solrotro.bonusapp.R.layout.activity_card_product_group_list_item, viewGroup, false);
            tag.logoView = (ImageView)inflate.findViewById(com.solrotro.bonusapp.R.id.card_product_group_list_item_card_logo);
            tag.headerView = (GBTextView)inflate.findViewById(com.solrotro.bonusapp.R.id.card_product_group_list_item_card_header);
            tag.bannerView = (GBTextView)inflate.findViewById(com.solrotro.bonusapp.R.id.card_product_group_list_item_card_banner);
            tag.headerView.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Regular.ttf"));
            tag.bannerView.setTypeface(FontUtils.loadTypeface(this.context, "Roboto-Light.ttf"));
            inflate.setTag((Object)tag);
        }
        else {
            tag = (ViewHolder)inflate.getTag();
        }
        // Runs for new and recycled rows alike, so a reused row's old logo is replaced by this
        // item's logo or by the placeholder.
        com.solrotro.bonusapp.base.application.GBApplication.getImageLoader().load(ImagePathBuilder.buildFileName(item.productCode.toPlainString(), "G", "D", this.context, false)).placeholder(com.solrotro.bonusapp.R.drawable.aile_ici).error(com.solrotro.bonusapp.R.drawable.aile_ici).into(tag.logoView, null);
        tag.headerView.setText(item.header);
        tag.bannerView.setText(item.banner);
        return inflate;
    }
    
    static final class ViewHolder
    {
        ImageView logoView;
        GBTextView headerView;
        GBTextView bannerView;

        private ViewHolder() {
        }

        /**
         * The byte argument is unused; it only gives a package-visible signature, so the adapter
         * can create holders while the no-argument constructor stays private.
         */
        ViewHolder(final byte b) {
            this();
        }
    }
}
