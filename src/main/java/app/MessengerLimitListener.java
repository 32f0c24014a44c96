/*
 * Receives the reply to the fragment's limit request, stores the first parameter's value as an
 * integer and then triggers the sector list load. Errors are shown on the host activity only while
 * the fragment is attached.
 */
package app;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import core.ServiceClient;
import o.ParamStore;

final class MessengerLimitListener implements ServiceClient.Listener {
    final CampaignMessengerNoItemFragment fragment;

    MessengerLimitListener(CampaignMessengerNoItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorOccured(ErrorOutput output) {
        // Skips the error display once the fragment is detached, since showError needs the host
        // activity.
        if (fragment.isAdded() && fragment.getActivity() != null) {
            ((BaseBonusActivity) fragment.getActivity()).showError(output, false);
        }
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onReceived(BaseOutputBean bean) {
        if ((bean instanceof ParameterListWithHeaderOutput)) {
            ParameterListOutput responseData = ((ParameterListWithHeaderOutput) bean).getResponseData();
            // A reply of another type, a null response or an empty list is dropped silently, and
            // the sector list is not loaded.
            if (responseData != null && responseData.getParameterList() != null && !responseData.getParameterList().isEmpty()) {
                try {
                    // Only the first parameter is read, so a value of "5" stores 5. A non-numeric
                    // value throws, the catch swallows it and loadSectorList is never reached.
                    ParamStore.put("CAMPAIGN_MESSENGER_MAX_MESSENGER_LIMIT", Integer.valueOf(Integer.parseInt(responseData.getParameterList().get(0).getParameterValue())));
                    CampaignMessengerNoItemFragment.loadSectorList(fragment);
                }
                catch (Exception e) {
                    GBApplication.isLogEnabled();
                }
            }
        }
    }
}
