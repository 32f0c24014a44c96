/*
 * Handles the product relation reply for a push notification. It looks up the personal/commercial
 * indicator of the given family code, then opens the product list for the notification's action
 * screen code. The router supplies the activity that ProductListPresenter runs the request from.
 */
package o;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

import java.util.Iterator;

public final class ProductFamilyResponseListener implements ParameterCache.BeanCallback {
    public final PushScreenRouter router;
    public final MessengerPushNotificationOutput output;
    public final String familyCode;

    public ProductFamilyResponseListener(PushScreenRouter pushScreenRouter, String familyCode, MessengerPushNotificationOutput messengerPushNotificationOutput) {
        this.router = pushScreenRouter;
        this.familyCode = familyCode;
        this.output = messengerPushNotificationOutput;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        PushScreenRouter pushScreenRouter = this.router;
        String familyCode = this.familyCode;
        MessengerPushNotificationOutput messengerPushNotificationOutput = this.output;
        ProductRelationWithHeaderOutput productRelationWithHeaderOutput = (ProductRelationWithHeaderOutput) baseOutputBean;
        // Falls back to "B" when no product family matches the code
        String personalCommercialIndicator = "B";
        // A null reply or null response data skips the search, so the request still goes out with
        // "B".
        if (!(productRelationWithHeaderOutput == null || productRelationWithHeaderOutput.getResponseData() == null)) {
            Iterator<ProductFamilyListItem> iterator = productRelationWithHeaderOutput.getResponseData().getProductFamilyList().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                ProductFamilyListItem productFamilyListItem = iterator.next();
                // The first exact match wins and ends the loop. For example, family codes K, G, G
                // with familyCode G take the first G's indicator.
                if (productFamilyListItem.getFamilyParameterCode().equals(familyCode)) {
                    personalCommercialIndicator = productFamilyListItem.getPersonalCommercialIndicator();
                    break;
                }
            }
        }
        // router.baseActivity is the activity recorded by the router's last startScreen, so the
        // product list opens from whatever activity was current then.
        ProductListPresenter navigator = new ProductListPresenter(messengerPushNotificationOutput.getActionScreenCode(), pushScreenRouter.baseActivity);
        navigator.execute(navigator.buildProductListRequest(personalCommercialIndicator, familyCode));
    }
}
