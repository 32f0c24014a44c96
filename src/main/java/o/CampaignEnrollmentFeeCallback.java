/*
 * Fills the enrollment screen's fee information once the product relation response arrives. The
 * enclosing activity is reached through enrollment.val$ResultReceiver.this$0, and the campaign
 * card's product number selects the product. That product's explanation text and the card's menu
 * fee, written as a decimal followed by " TL", fill the fee string resource. No enrollment type or
 * zero-fee check is made here.
 */
package o;

import android.text.Html;
import android.text.Spanned;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.campaigns.CampaignEnrollmentActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignEnrollmentActivity$write$2;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;

public final class CampaignEnrollmentFeeCallback implements ProductRequestHelper.ResponseCallback {
    public final CampaignEnrollmentActivity$write$2 enrollment;

    public CampaignEnrollmentFeeCallback(CampaignEnrollmentActivity$write$2 enrollment) {
        this.enrollment = enrollment;
    }

    @Override
    public final void onResponse(BaseOutputBean bean) {
        CampaignEnrollmentActivity$write$2 enrollment = this.enrollment;
        ProductListItem productListItem = ProductRequestHelper.findProduct(CampaignEnrollmentActivity.getCampaignCard(enrollment.val$ResultReceiver.this$0).getProductNum(), (ProductRelationWithHeaderOutput) bean);
        // An unmatched product number gives an empty explanation instead of an error.
        String explanationText = productListItem != null ? productListItem.getExplanationText() : "";
        // The filled template is parsed as HTML, so markup in the string resource or the
        // explanation text is rendered as formatting.
        Spanned spanned = Html.fromHtml(VMMoreMenu.fillPlaceholders(enrollment.val$ResultReceiver.this$0.getString(R.string.campaign_card_fee_info),
                explanationText,
                new StringBuilder()
                .append(VMMoreMenu.formatDecimal(CampaignEnrollmentActivity.getCampaignCard(enrollment.val$ResultReceiver.this$0).getMenuFeeAmount()))
                .append(" TL").toString()));
        CampaignEnrollmentActivity.getBinding(enrollment.val$ResultReceiver.this$0).feeInfoText.setText(spanned);
    }
}
