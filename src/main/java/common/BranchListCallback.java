/*
 * Clears and refills the activity's two parallel lists, display strings and card items, so that
 * index i of one matches index i of the other. It then puts a new adapter on the popup's list
 * view.
 */
package common;

import com.solrotro.bonusapp.activity.settings.CardECommerceRegulationPopUpActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;

import app.RegulationListAdapter;
import o.ParameterCache;

/**
 * Lists the e-commerce regulation popup's cards once the product relations have arrived: each
 * card as its product's name and masked number, all of them taken as the cards the approval sends.
 */
public final class BranchListCallback implements ParameterCache.BeanCallback {
    private final CardECommerceRegulationPopUpActivity activity;

    public BranchListCallback(CardECommerceRegulationPopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(BaseOutputBean bean) {
        // Any other bean, or null, leaves relation null, and each card then shows only its masked
        // number.
        ProductRelationWithHeaderOutput relation = bean instanceof ProductRelationWithHeaderOutput ? (ProductRelationWithHeaderOutput) bean : null;
        // Clearing first keeps a repeated callback from duplicating entries.
        activity.selectedCards.clear();
        activity.selectedItems.clear();
        for (CardItem card : activity.cardList) {
            ProductListItem product = relation == null ? null : ParameterCache.findProductListItem(card.getProductNumber(), relation);
            // With explanation text Classic and masked number 4282 ** 1234 the row reads Classic
            // 4282 ** 1234; no product or no text gives an empty prefix.
            String name = product == null || product.getExplanationText() == null ? "" : product.getExplanationText() + " ";
            activity.selectedCards.add(name + card.getCardMaskedNumber());
            activity.selectedItems.add(card);
        }
        activity.itemName = new RegulationListAdapter(activity, activity.selectedCards);
        activity.viewHolder.listView.setAdapter(activity.itemName);
    }
}
