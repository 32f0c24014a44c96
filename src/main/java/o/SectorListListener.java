/*
 * Keeps a sector list response in ParameterCache.sectorList and its JSON in preferences under
 * "SectorList", then tells callback and then readCallback. A success log line is sent to
 * FirebaseCrashlytics; on failure, a log line and the exception are recorded there. Errors go to
 * readCallback and then to the shared ParameterCache.pendingSink, and start events are not passed
 * on.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.Gson;
import core.ServiceClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

final class SectorListListener implements ServiceClient.Listener {
    final Gson gson;
    final ParameterCache.BeanCallback callback;
    final ServiceClient.Listener readCallback;

    SectorListListener(Gson gson, ParameterCache.BeanCallback callback, ServiceClient.Listener readCallback) {
        this.gson = gson;
        this.callback = callback;
        this.readCallback = readCallback;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.isLogEnabled();
        // The field is set before the try, so it remains set when serialization, saving or a
        // callback fails.
        ParameterCache.sectorList = baseOutputBean;
        try {
            Object object = ParameterCache.castToOwnClass(baseOutputBean);
            ParameterCache.setSectorListJson(this.gson.toJson(object));
            // The saved value is read back through getSectorListJson() rather than taken from the
            // JSON string produced on the line above.
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "SectorList", ParameterCache.getSectorListJson());
            // Crash log entry stamped with the time elapsed since the reporter started
            // With startTime 200 and now 900, the entry carries 700 ms. It is queued on the
            // reporter's worker rather than written here.
            FirebaseCrashlytics.getInstance().log("SECTOR_LIST is successfully setted.");
            // The success log comes before this call, so it is written even when callback or
            // readCallback then throws. That exception is also recorded by the catch below.
            this.callback.accept(baseOutputBean);
            // If callback throws, readCallback is skipped and hears neither a result nor an error
            // for this response.
            this.readCallback.onReceived(baseOutputBean);
        }
        catch(Exception exception) {
            exception.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().log("Exception while setting SECTOR_LIST");
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.isLogEnabled();
        // readCallback is told before pendingSink, which is static state shared by these listeners
        // and may be null.
        this.readCallback.onErrorOccured(errorOutput);
        if(ParameterCache.pendingSink != null) {
            ParameterCache.pendingSink.accept(errorOutput);
        }
    }

    @Override
    public final void onStarted() {
        GBApplication.isLogEnabled();
    }

    @Override
    public final void onCanceled() {
    }
}
