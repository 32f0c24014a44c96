/*
 * One step in a chain of parameter loads for a `MessengerLimitChecker`. On a
 * `MerchantParameterListWithHeaderOutput` it copies a non-empty parameter list into `ParamStore`
 * under `CAMPAIGN_MESSENGER_MERCHANT_LIST`. Then, if the holder's activity is not finishing, it
 * sends a `CampaignMessengerFirmListWithHeaderInput` request through `ServiceClient`, with a
 * `MessengerFirmListCallback` for the same holder. `SectorListResponseHandler` starts this step
 * through `ParameterCache.load`.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.input.campaign.messengerfirmlist.CampaignMessengerFirmListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;

import java.util.ArrayList;
import java.util.List;
import responses.ResponseSpecRegistry;
import core.ServiceClient;

public final class MerchantListResponseHandler implements ParameterCache.BeanCallback {
    public final MessengerLimitChecker holder;

    public MerchantListResponseHandler(final MessengerLimitChecker holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(final BaseOutputBean output) {
        MessengerLimitChecker holder = this.holder;

        if (output instanceof MerchantParameterListWithHeaderOutput) {
            final MerchantParameterListOutput merchantParameterListOutput = ((MerchantParameterListWithHeaderOutput) output).getResponseData();

            // A null or empty list leaves any value already in the store untouched, yet the chain
            // still goes on.
            if (merchantParameterListOutput != null && merchantParameterListOutput.getParameterList() != null && !merchantParameterListOutput.getParameterList().isEmpty()) {
                // The parameters are copied into a new list, so the stored list is a separate
                // object from the response's list.
                List merchantParameterList = new ArrayList();
                merchantParameterList.addAll(merchantParameterListOutput.getParameterList());

                ParamStore.put("CAMPAIGN_MESSENGER_MERCHANT_LIST", merchantParameterList);
            }

            BaseBonusActivity activity = holder.activity;
            // The firm list is requested only while the screen that asked is still there;
            // otherwise the chain ends here with no error.
            if (!activity.isFinishing()) {
                final ServiceClient serviceCall = new ServiceClient(ResponseSpecRegistry.getSpec(38), holder.activity.getScreenCode());
                // The listener is set before `execute` so that the response reaches
                // `MessengerFirmListCallback` with the same holder.
                serviceCall.listener = new MessengerFirmListCallback(holder);
                serviceCall.execute(new CampaignMessengerFirmListWithHeaderInput());
            }
        } else {
            // With any other output type nothing is stored and no request is sent; these two calls
            // discard their results.
            holder.activity.getScreenCode();
            GBApplication.isLogEnabled();
        }
    }
}
