/*
 * Earlier step in the same chain as `MerchantListResponseHandler`. On a
 * `MerchantParameterListWithHeaderOutput` it stores a non-empty parameter list in `ParamStore`
 * under `CAMPAIGN_MESSENGER_SECTOR_LIST`. It then asks `ParameterCache` to load `merchantList`,
 * with a `MerchantListResponseHandler` for the same holder.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;

import java.util.ArrayList;
import java.util.List;

public final class SectorListResponseHandler implements ParameterCache.BeanCallback {
    public final MessengerLimitChecker holder;

    public SectorListResponseHandler(final MessengerLimitChecker holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(final BaseOutputBean output) {
        MessengerLimitChecker holder = this.holder;

        if (output instanceof MerchantParameterListWithHeaderOutput) {
            final MerchantParameterListOutput merchantParameterListOutput = ((MerchantParameterListWithHeaderOutput) output).getResponseData();

            if (merchantParameterListOutput != null && merchantParameterListOutput.getParameterList() != null && !merchantParameterListOutput.getParameterList().isEmpty()) {
                List merchantParameterList = new ArrayList();
                merchantParameterList.addAll(merchantParameterListOutput.getParameterList());

                ParamStore.put("CAMPAIGN_MESSENGER_SECTOR_LIST", merchantParameterList);
            }

            // This load runs even when the sector list was null or empty. Unlike the next step, it
            // does not check whether the activity is finishing.
            ParameterCache.load("merchantList", holder.activity.getScreenCode(), new MerchantListResponseHandler(holder));
        } else {
            // Any other output type ends the chain here; these calls discard their results.
            holder.activity.getScreenCode();
            GBApplication.isLogEnabled();
        }
    }
}
