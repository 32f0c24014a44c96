/*
 * Asks the service, with spec 91, for the "MAX_MESSENGER_LIMIT" parameter group. On success it
 * stores the first parameter's value as an Integer in ParamStore under
 * "CAMPAIGN_MESSENGER_MAX_MESSENGER_LIMIT". Only after that does it load "sectorList" through
 * ParameterCache, with a SectorListResponseHandler bound to this checker. The activity field is
 * package-visible and is shared with MessengerFirmListCallback, which reads it through its owner
 * field.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import responses.ResponseSpecRegistry;
import core.ServiceClient;

public final class MessengerLimitChecker {
    BaseBonusActivity activity;

    public MessengerLimitChecker(BaseBonusActivity baseBonusActivity) {
        this.activity = baseBonusActivity;
    }

    public final void fetchMessengerLimit() {
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(91), this.activity.getScreenCode());
        ParameterListInput parameterListInput = new ParameterListInput();
        parameterListInput.setGroupNameText("MAX_MESSENGER_LIMIT");
        parameterListInput.setParameterCode("");
        ParameterListWithHeaderInput parameterListWithHeaderInput = new ParameterListWithHeaderInput();
        parameterListWithHeaderInput.setRequestData(parameterListInput);
        // Start and cancel do nothing, so this call shows no progress indicator, while a service
        // error is passed to the activity's showError.
        serviceRequest.listener = new ServiceClient.Listener() {

            @Override
            public final void onStarted() {
            }

            @Override
            public final void onCanceled() {
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof ParameterListWithHeaderOutput) {
                    ParameterListOutput responseData = ((ParameterListWithHeaderOutput) baseOutputBean).getResponseData();
                    // Only the first parameter is used. A null or empty list ends the flow
                    // silently, with nothing stored and no sector list loaded.
                    if (responseData != null && responseData.getParameterList() != null && !responseData.getParameterList().isEmpty()) {
                        // A value such as "12" is stored as 12 before the sector list loads. A
                        // non-numeric value makes parseInt throw; the catch drops it, so neither
                        // the limit nor the sector list is set.
                        try {
                            ParamStore.put("CAMPAIGN_MESSENGER_MAX_MESSENGER_LIMIT", Integer.valueOf(Integer.parseInt(responseData.getParameterList().get(0).getParameterValue())));
                            ParameterCache.load("sectorList", MessengerLimitChecker.this.activity.getScreenCode(), new SectorListResponseHandler(MessengerLimitChecker.this));
                        } catch (Exception unused) {
                            MessengerLimitChecker.this.activity.getScreenCode();
                            GBApplication.isLogEnabled();
                        }
                    }
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                MessengerLimitChecker.this.activity.showError(errorOutput, false);
            }
        };
        serviceRequest.execute(parameterListWithHeaderInput, false);
    }
}
