/*
 * Listener for the localization-key service call. On receipt, it merges each key/value pair into a
 * shared map, saves that map as JSON under "LocalizationValue", saves "PropFileVersion" from the
 * prop_file_version resource, then calls the task's read. Start, error and cancel are ignored, so
 * on failure neither the preferences nor the task are touched.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.getlocalizationkeys.GetLocalizationKeysWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.getlocalizationkeys.LocalizationValue;
import com.solrotro.bonusapp.ui.R;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import core.ServiceClient;

public final class LocalizationCallback implements ServiceClient.Listener {

    final setConfirmAsyncTask task;

    public LocalizationCallback(setConfirmAsyncTask task) {
        this.task = task;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onReceived(BaseOutputBean baseOutputBean) {
        // Assumes the output is a GetLocalizationKeysWithHeaderOutput; any other BaseOutputBean
        // throws ClassCastException.
        List<LocalizationValue> valueList = ((GetLocalizationKeysWithHeaderOutput) baseOutputBean).getResponseData().getValues();
        // Creates the inner map on first use, so the put loop below never writes into a null map.
        if (setResponseListener.RemoteActionCompatParcelizer().get(setResponseListener.write()) == null) {
            setResponseListener.RemoteActionCompatParcelizer().put(setResponseListener.write(), new HashMap<>());
        }
        // Existing keys are overwritten, and when the list repeats a key the last value wins. Keys
        // absent from this response keep their earlier values.
        for (LocalizationValue value : valueList) {
            ((Map) setResponseListener.RemoteActionCompatParcelizer().get(setResponseListener.write())).put(value.getKeyText(), value.getValueText());
        }
        // The whole merged map is serialised, not just this response's values.
        String temp = new Gson().toJson(setResponseListener.RemoteActionCompatParcelizer().get(setResponseListener.write()));
        PreferenceConfig.saveString(GBApplication.IntentSenderRequest().getApplicationContext(), "LocalizationValue", temp);
        PreferenceConfig.saveString(GBApplication.IntentSenderRequest().getApplicationContext(), "PropFileVersion",
                VMMoreMenu.parseIntSafe(GBApplication.IntentSenderRequest().getString(R.string.prop_file_version)));

        // The task is optional. When present, it is notified only after both preferences are
        // written.
        if (task != null) {
            task.read();
        }
    }

    @Override
    public void onErrorOccured(ErrorOutput errorOutput) {
    }

    @Override
    public void onCanceled() {
    }
}
