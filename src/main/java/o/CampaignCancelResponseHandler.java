/*
 * Sends a campaign-cancel analytics event once a product-relation response arrives. Two beans take
 * part: the argument to accept supplies the product list, and the outputBean stored at
 * construction supplies the reason code, response message and return code. The handler takes the
 * first product whose number matches the activity's card product number, builds a parameter map
 * and sends it through VisilabsBridge under the event name "mobile_kmp_iptal". Any other bean type
 * is ignored.
 */
package o;

import com.solrotro.bonusapp.activity.campaigns.CampaignCancelActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;

import java.util.HashMap;
import common.VisilabsBridge;

public final class CampaignCancelResponseHandler implements ParameterCache.BeanCallback {
    /**
     * Gives access to the activity whose campaign id, card product number and fee indicator fill
     * the event.
     */
    public final CampaignCancelActivity.ResultListener wrapper;
    /**
     * Its response header, not the one on the bean passed to accept, supplies the three
     * OM.reasoncode, OM.responsemsg and OM.returncode values.
     */
    public final BaseOutputBean outputBean;

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        CampaignCancelActivity.ResultListener wrapResponseListener2 = this.wrapper;
        BaseOutputBean baseOutputBean2 = this.outputBean;
        // Responses of any other type produce no event.
        if (baseOutputBean instanceof ProductRelationWithHeaderOutput) {
            try {
                for (ProductListItem productListItem : ((ProductRelationWithHeaderOutput) baseOutputBean).getResponseData().getProductList()) {
                    // Compares the activity's card product number with the product number's string
                    // form, so a null card number or product number throws here and is caught
                    // below.
                    if (CampaignCancelActivity.getCardProductNum(wrapResponseListener2.activity).equals(productListItem.getProductNumber().toString())) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("OM.cmp_cancel", CampaignCancelActivity.getCampaignId(wrapResponseListener2.activity));
                        StringBuilder sb = new StringBuilder();
                        // The product value is the card product number with a prefix; for example,
                        // 123 is sent as "URN_123".
                        sb.append("URN_");
                        sb.append(CampaignCancelActivity.getCardProductNum(wrapResponseListener2.activity));
                        hashMap.put("OM.cmp_cancel_urun", sb.toString());
                        hashMap.put("OM.cmp_cancel_ucret", CampaignCancelActivity.getCardMenuFeeInd(wrapResponseListener2.activity));
                        hashMap.put("OM.cmp_cancel_res_aile", productListItem.getFamilyParameterCode());
                        hashMap.put("OM.reasoncode", baseOutputBean2.getResponseHeader().getReasonCode());
                        hashMap.put("OM.responsemsg", baseOutputBean2.getResponseHeader().getResponseMsg());
                        hashMap.put("OM.returncode", baseOutputBean2.getResponseHeader().getReturnCode());
                        VisilabsBridge.getInstance(wrapResponseListener2.activity).sendOnLoad("mobile_kmp_iptal", hashMap);
                        // Stops after the first match, so at most one event is sent per response
                        // even if several products share the number.
                        return;
                    }
                }
            } catch (Exception exception) {
                exception.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }
        }
    }

    public CampaignCancelResponseHandler(CampaignCancelActivity.ResultListener wrapResponseListener, BaseOutputBean baseOutputBean) {
        this.wrapper = wrapResponseListener;
        this.outputBean = baseOutputBean;
    }
}
