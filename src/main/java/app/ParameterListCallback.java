/*
 * Writes the parameters from a parameter-list response into the given
 * AdditionalInstallmentResultActivity's parameterMap.
 */
package app;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

public final class ParameterListCallback implements ResponseCallbacks.ResponseCallback {
    /**
     * The activity whose parameterMap receives the values.
     */
    public final AdditionalInstallmentResultActivity activity;

    public ParameterListCallback(AdditionalInstallmentResultActivity additionalInstallmentResultActivity) {
        this.activity = additionalInstallmentResultActivity;
    }

    // Copies every received parameter code/value pair into the activity's parameter map.
    @Override
    public final void onResponse(BaseOutputBean baseOutputBean) {
        AdditionalInstallmentResultActivity additionalInstallmentResultActivity = this.activity;
        // Any other BaseOutputBean subtype leaves the map unchanged.
        if (baseOutputBean instanceof ParameterListWithHeaderOutput) {
            for (ParameterOutput parameterOutput : ((ParameterListWithHeaderOutput) baseOutputBean).getResponseData().getParameterList()) {
                additionalInstallmentResultActivity.parameterMap.put(parameterOutput.getParameterCode(), parameterOutput.getParameterValue());
            }
        }
    }
}
