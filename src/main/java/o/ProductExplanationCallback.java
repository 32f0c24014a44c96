/*
 * Collects product explanation texts for a campaign enrollment screen and passes them to the
 * activity. For each campaign card, the first product in the response with the same product number
 * adds its explanation text, once per distinct text. The resulting list is shown even when it is
 * empty.
 */
package o;

import com.solrotro.bonusapp.activity.campaigns.CampaignEnrollmentActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductExplanationCallback implements ParameterCache.BeanCallback
{
    public final CampaignEnrollmentActivity activity;

    public ProductExplanationCallback(final CampaignEnrollmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(final BaseOutputBean baseOutputBean) {
        final CampaignEnrollmentActivity activity = this.activity;
        final ArrayList<String> list = new ArrayList<String>();
        try {
            // Any other bean type leaves the list empty, and showExplanations still runs with it.
            if ((baseOutputBean instanceof ProductRelationWithHeaderOutput)) {
                final List<ProductListItem> productList = ((ProductRelationWithHeaderOutput)baseOutputBean).getResponseData().getProductList();
                for (final CampaignCardOutput campaignCardOutput : activity.campaignCards) {
                    for (final ProductListItem productListItem : productList) {
                        // Numbers match when compareTo returns 0; with cards for products A and B,
                        // and both products explained as "x", the list ends up as just ["x"].
                        if (campaignCardOutput.getProductNum().compareTo(productListItem.getProductNumber()) == 0) {
                            final Iterator<String> iterator2 = list.iterator();
                            int n = 0;
                            while (true) {
                                final boolean hasNext = iterator2.hasNext();
                                final boolean b = true;
                                if (!hasNext) {
                                    break;
                                }
                                // Linear scan of the texts collected so far, so the cost of each
                                // check grows with the list size.
                                if (iterator2.next().equals(productListItem.getExplanationText())) {
                                    n = (b ? 1 : 0);
                                    break;
                                }
                            }
                            // only add explanation texts not collected yet
                            if (n == 0) {
                                list.add(productListItem.getExplanationText());
                            }
                            // Stops at the first matching product, so later products with the same
                            // number never add a text for this card.
                            break;
                        }
                    }
                }
            }
            activity.showExplanations(list);
        }
        catch (Exception ex) {
            final String tag = CampaignEnrollmentActivity.TAG;
            ex.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }
}
