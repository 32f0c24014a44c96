/*
 * Fills one payment-type list row from a ComboItemData item. bindView looks up the row's views by
 * id and applies the Roboto-Light typeface to the four text fields. It then writes the header, the
 * optional card count and the two formatted amounts, and picks a selected or unselected radio
 * background from the item's selected flag. The showBulkCount flag, fixed at construction, decides
 * whether the card count is written.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import common.ComboItemData;

public final class CampaignListItemBinder implements VMOpportunityList {
    /**
     * Set once by the constructor; when false, the card-count view's visibility and text are left
     * as they already are.
     */
    private boolean showBulkCount;

    public CampaignListItemBinder(boolean showBulkCount) {
        this.showBulkCount = showBulkCount;
    }

    @Override
    public final void bindView(ComboItemData item, View view) {
        ImageView selectionImage = (ImageView) view.findViewById(R.id.item_payment_type_selection_image);
        GBTextView remainingDebtLabel = (GBTextView) view.findViewById(R.id.label_item_payment_type__remaining_dept);
        GBTextView minRemainingDebtLabel = (GBTextView) view.findViewById(R.id.label_item_payment_type_min_remaining_dept);
        TextView headerText = (TextView) view.findViewById(R.id.item_payment_type_header);
        TextView remainingDebtText = (TextView) view.findViewById(R.id.item_payment_type_remaining_dept);
        TextView minRemainingDebtText = (TextView) view.findViewById(R.id.item_payment_type_min_remaining_dept);
        TextView bulkCardCountText = (TextView) view.findViewById(R.id.item_payment_type_header_bulk_card_count);
        // The typeface is loaded again for each text view on every bind.
        headerText.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        remainingDebtText.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        minRemainingDebtText.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        bulkCardCountText.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        headerText.setText(item.text);
        if (this.showBulkCount) {
            bulkCardCountText.setVisibility(View.VISIBLE);
            // For an item with cardCount 3, the text becomes " | " followed by the n_card string
            // with its placeholder filled by 3.
            bulkCardCountText.setText(" | " + VMMoreMenu.fillPlaceholders(view.getResources().getString(R.string.n_card), Integer.valueOf(item.cardCount)));
        }
        // The item's text is passed to formatAmount along with each amount.
        remainingDebtText.setText(VMMoreMenu.formatAmount(item.totalAmount, item.text));
        minRemainingDebtText.setText(VMMoreMenu.formatAmount(item.minimumAmount, item.text));
        if (item.selected) {
            selectionImage.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.radio_buton_secili_koyu));
        } else {
            selectionImage.setBackgroundDrawable(view.getResources().getDrawable(R.drawable.radio_buton_koyu));
        }
    }
}
