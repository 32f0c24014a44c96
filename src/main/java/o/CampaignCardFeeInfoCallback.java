/*
 * Builds the fee notice on the card approval screen once the product relation response arrives. It
 * finds the product whose number matches the campaign card's and takes that product's explanation
 * text. The text, the masked card number and, for a non-zero fee, the formatted fee fill one of
 * two HTML string resources. Enrollment type and fee come from the activity's selected card, not
 * from the card passed in. The result is rendered into the activity's message text.
 */
package o;

import android.text.Html;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.campaigns.CampaignCardApprovementActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;

import java.math.BigDecimal;

public final class CampaignCardFeeInfoCallback implements ParameterCache.BeanCallback {
    public final CampaignCardApprovementActivity activity;
    public final CampaignCardOutput cardOutput;

    public CampaignCardFeeInfoCallback(CampaignCardApprovementActivity campaignCardApprovementActivity, CampaignCardOutput campaignCardOutput) {
        this.activity = campaignCardApprovementActivity;
        this.cardOutput = campaignCardOutput;
    }

    @Override
    public final void accept(BaseOutputBean bean) {
        CampaignCardApprovementActivity activity = this.activity;
        ProductListItem productListItem = ParameterCache.findProductListItem(this.cardOutput.getProductNum(), (ProductRelationWithHeaderOutput) bean);
        String text = "";
        // A missing product leaves the explanation empty rather than failing.
        String explanationText = productListItem != null ? productListItem.getExplanationText() : "";
        // The fee is compared by value, so 0 and 0.00 both take this no-fee branch.
        if ("02".equals(activity.selectedCard.getEnrollmentType()) && isZero(activity.selectedCard.getMenuFeeAmount())) {
            text = VMMoreMenu.fillPlaceholders(activity.getString(R.string.campaign_fee_info2),
                    VMMoreMenu.maskCard(activity.selectedCard.getCardNumMasked()), explanationText);
        } else if ("02".equals(activity.selectedCard.getEnrollmentType()) && !isZero(activity.selectedCard.getMenuFeeAmount())) {
            BigDecimal menuFeeAmount = activity.selectedCard.getMenuFeeAmount();
            String menuFeeType = activity.selectedCard.getMenuFeeType();
            String feeText = VMMoreMenu.formatAmount(menuFeeAmount, "TL");
            if ("YZD".equals(menuFeeType)) {
                // YZD fees are shown as a percentage with the percent sign before the number; SBT
                // and any other fee type keep the TL amount set above.
                feeText = new StringBuilder().append("%").append(VMMoreMenu.formatDecimal(menuFeeAmount)).toString();
            } else if ("SBT".equals(menuFeeType)) {
                feeText = VMMoreMenu.formatAmount(menuFeeAmount, "TL");
            }
            text = VMMoreMenu.fillPlaceholders(activity.getString(R.string.campaign_fee_info1),
                    VMMoreMenu.maskCard(activity.selectedCard.getCardNumMasked()), explanationText, feeText);
        }
        activity.views.messageText.setText(Html.fromHtml(text));
    }

    /**
     * signum ignores scale, unlike BigDecimal.equals, where 0 and 0.00 differ; a null amount is
     * reported as non-zero.
     */
    private static boolean isZero(BigDecimal amount) {
        return amount != null && amount.signum() == 0;
    }
}
