/*
 * Sends an analytics on-load event for the campaign cancellation card screen once the product
 * relation response arrives. It searches the product list for the entry whose product number
 * equals that of the card given at construction. On the first match it sends the campaign ID, the
 * selected card's product number and fee indicator, and the matched product's family parameter
 * code.
 */
package o;

import com.solrotro.bonusapp.activity.campaigns.CampaignCancelCardSelectionActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;

import java.util.HashMap;
import java.util.Iterator;
import common.VisilabsBridge;

public final class CancelCardSelectionCallback implements ParameterCache.BeanCallback {
    public final CampaignCancelCardSelectionActivity activity;
    public final CampaignCardOutput cardOutput;

    public CancelCardSelectionCallback(CampaignCancelCardSelectionActivity campaignCancelCardSelectionActivity, CampaignCardOutput campaignCardOutput) {
        this.activity = campaignCancelCardSelectionActivity;
        this.cardOutput = campaignCardOutput;
    }

    @Override
    public final void accept(BaseOutputBean bean) {
        CampaignCancelCardSelectionActivity activity = this.activity;
        CampaignCardOutput cardOutput = this.cardOutput;
        // Any other response type is ignored, and no event is sent.
        if (bean instanceof ProductRelationWithHeaderOutput) {
            Iterator<ProductListItem> iterator = ((ProductRelationWithHeaderOutput) bean).getResponseData().getProductList().iterator();
            ProductListItem productListItem;
            do {
                // When the list runs out without a match, the method returns and nothing is sent.
                if (!iterator.hasNext()) {
                    return;
                }
                productListItem = iterator.next();
            } while (!cardOutput.getProductNum().equals(productListItem.getProductNumber()));
            HashMap<String, String> params = new HashMap<>();
            params.put("OM.cmp_cancel", activity.campaignId);
            // toPlainString avoids scientific notation, so a product number held as 1E+3 is sent
            // as URN_1000.
            params.put("OM.cmp_cancel_urun", new StringBuilder().append("URN_").append(activity.selectedCard.getProductNum().toPlainString()).toString());
            params.put("OM.cmp_cancel_ucret", activity.selectedCard.getMenuFeeInd());
            params.put("OM.enroll_cancel_aile", productListItem.getFamilyParameterCode());
            VisilabsBridge.getInstance(activity).sendOnLoad("mobile_kmp_iptal_kart_sec", params);
        }
    }
}
