/*
 * Handles the reply to the max messenger limit request sent from MessengerCampaignsFragment. On
 * success it stores the first parameter's value as an Integer in ParamStore and then starts the
 * sector list request for the same fragment, so the two requests run in sequence. Errors are shown
 * by the hosting activity.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import core.ServiceClient;

final class MessengerCampaignsFragment$1 implements ServiceClient.Listener {
    final MessengerCampaignsFragment fragment;

    MessengerCampaignsFragment$1(MessengerCampaignsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceived(BaseOutputBean bean) {
        if (bean instanceof ParameterListWithHeaderOutput) {
            ParameterListOutput data = ((ParameterListWithHeaderOutput) bean).getResponseData();
            // A missing or empty parameter list ends the chain: nothing is stored and no sector
            // request follows.
            if (data != null && data.getParameterList() != null && !data.getParameterList().isEmpty()) {
                try {
                    ParamStore.put("CAMPAIGN_MESSENGER_MAX_MESSENGER_LIMIT",
                            Integer.valueOf(Integer.parseInt(data.getParameterList().get(0).getParameterValue())));
                    MessengerCampaignsFragment.requestSectorList(fragment);
                } catch (Exception e) {
                    GBApplication.isLogEnabled();
                }
            }
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput output) {
        // isAdded skips the error display when a reply arrives after the fragment has left its
        // activity.
        if (fragment.isAdded()) {
            ((BaseBonusActivity) fragment.getActivity()).showError(output, false);
        }
    }

    @Override
    public final void onCanceled() {}

    @Override
    public final void onStarted() {}
}
