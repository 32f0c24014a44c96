/*
 * Turns a product-list response into one campaign-cancel analytics event. The response must be a
 * ProductRelationWithHeaderOutput, and the event is sent only if the list holds the product whose
 * number matches the activity's card product number. The event is built from the activity's
 * campaign and card fields, the matched item's family code and the header of the stored
 * ErrorOutput, then sent through VisilabsBridge as "mobile_kmp_iptal".
 */
package o;

import com.solrotro.bonusapp.activity.campaigns.CampaignCancelActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;

import java.util.HashMap;
import java.util.Iterator;
import common.VisilabsBridge;

public final class CancelResponseCallback implements ParameterCache.BeanCallback {
  public final CampaignCancelActivity.ResultListener cancelRef;

  /**
   * Only its response header is read, and it supplies the reason code, response message and return
   * code placed in the event.
   */
  public final ErrorOutput errorOutput;

  public CancelResponseCallback(
      CampaignCancelActivity.ResultListener handler, ErrorOutput errorOutput) {
    this.cancelRef = handler;
    this.errorOutput = errorOutput;
  }

  @Override
  public final void accept(BaseOutputBean baseOutputBean) {
    CampaignCancelActivity.ResultListener handler = this.cancelRef;
    ErrorOutput errorOutput = this.errorOutput;
    // A bean of any other type is ignored, so no event is sent.
    if (baseOutputBean instanceof ProductRelationWithHeaderOutput) {
      try {
        Iterator it = ((ProductRelationWithHeaderOutput) baseOutputBean).getResponseData().getProductList().iterator();
        while (true) {
          // iterator hasNext loop start
          if (!it.hasNext()) {
            break;
          }
          ProductListItem item = (ProductListItem) it.next();
          // The match is by string: the item's product number goes through toString, so a number
          // 1234 matches a card product number "1234".
          if (CampaignCancelActivity.getCardProductNum(handler.activity).equals(
              item.getProductNumber().toString())) {
            HashMap hashMap = new HashMap();
            hashMap.put("OM.cmp_cancel", CampaignCancelActivity.getCampaignId(handler.activity));
            // The card product number is sent with the prefix "URN_", so "1234" becomes
            // "URN_1234".
            hashMap.put("OM.cmp_cancel_urun",
                "URN_" + CampaignCancelActivity.getCardProductNum(handler.activity));
            hashMap.put("OM.cmp_cancel_ucret", CampaignCancelActivity.getCardMenuFeeInd(handler.activity));
            hashMap.put("OM.cmp_cancel_res_aile", item.getFamilyParameterCode());
            hashMap.put("OM.reasoncode",
                errorOutput.getResponseHeader().getReasonCode());
            hashMap.put("OM.responsemsg",
                errorOutput.getResponseHeader().getResponseMsg());
            hashMap.put("OM.returncode",
                errorOutput.getResponseHeader().getReturnCode());
            VisilabsBridge.getInstance(handler.activity).sendOnLoad(
                "mobile_kmp_iptal", hashMap);
            // Leaving at the first match means only one event is sent, even if later items share
            // the same product number.
            break;
          }
        }
      } catch (Exception e) {
        e.getLocalizedMessage();
        GBApplication.isLogEnabled();
      }
    }
  }
}
