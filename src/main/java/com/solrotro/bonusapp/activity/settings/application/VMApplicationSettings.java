/*
 * Holds the settings screen's state as LiveData and sends a customer settings operation through
 * one ServiceClient created in the constructor. On construction it also reads the cached indicator
 * into isKvkkChecked. A caller passes the request to callCustomerSettingOperationService, which
 * registers this object as the listener before executing. The callbacks set isServiceCalling to
 * true on start and to false on every outcome, publish non-null errors, and on a matching response
 * cache "N" and set isCustomerServiceSuccessful.
 */
package com.solrotro.bonusapp.activity.settings.application;

import androidx.lifecycle.MutableLiveData;
import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.customersettings.CustomerSettingsOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.customersettings.CustomerSettingsOperationWithHeaderOutput;

import core.ServiceClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import responses.ResponseSpecRegistry;

public final class VMApplicationSettings extends BaseViewModel implements ServiceClient.Listener {
    public static final Companion Companion = new Companion((byte) 0);
    private static final String TAG = Reflection.getOrCreateKotlinClass(VMApplicationSettings.class).getSimpleName();
    private final MutableLiveData<Boolean> isKvkkChecked = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<ErrorOutput> errorOutput = new MutableLiveData<>();
    /**
     * Only ever set to true in this class and never reset, so observers see a successful operation
     * at most as one change from false.
     */
    private final MutableLiveData<Boolean> isCustomerServiceSuccessful = new MutableLiveData<>(false);
    public ServiceClient customerSettingsOperationTask;

    public final MutableLiveData<Boolean> isKvkkChecked() {
        return this.isKvkkChecked;
    }

    public final MutableLiveData<Boolean> isServiceCalling() {
        return this.isServiceCalling;
    }

    public final MutableLiveData<ErrorOutput> getErrorOutput() {
        return this.errorOutput;
    }

    public final MutableLiveData<Boolean> isCustomerServiceSuccessful() {
        return this.isCustomerServiceSuccessful;
    }

    /**
     * Throws if the field is null; the constructor sets it, so after construction this returns
     * that client unless the public field is replaced.
     */
    public final ServiceClient getCustomerSettingsOperationTask() {
        ServiceClient serviceTask = this.customerSettingsOperationTask;
        if (serviceTask != null) {
            return serviceTask;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setCustomerSettingsOperationTask(ServiceClient serviceTask) {
        Intrinsics.checkNotNullParameter(serviceTask, "");
        this.customerSettingsOperationTask = serviceTask;
    }

    public VMApplicationSettings() {
        // The task must be created first, because every later service call reads it through the
        // getter.
        setTasks();
        getKvkkIndFromCache();
    }

    private final void setTasks() {
        setCustomerSettingsOperationTask(new ServiceClient(ResponseSpecRegistry.getSpec(97), "APPS"));
    }

    public final void callCustomerSettingOperationService(CustomerSettingsOperationWithHeaderInput input) {
        Intrinsics.checkNotNullParameter(input, "");
        // The same client is reused for every call, and the listener is assigned again before each
        // execute.
        getCustomerSettingsOperationTask().listener = this;
        getCustomerSettingsOperationTask().execute((BaseInputBean) input);
    }

    private final void getKvkkIndFromCache() {
        String kvkkInd = BonusApplication.getKvkkCheckControl();
        // Only "Y" in any case after trimming counts as checked, so " y " gives true, while null
        // (turned into "") or "N" gives false.
        this.isKvkkChecked.setValue("Y".equalsIgnoreCase(kvkkInd == null ? "" : kvkkInd.trim()));
    }

    private final void onResponseReceived() {
        // isKvkkChecked is not updated here, so it keeps the value read at construction.
        BonusApplication.setKvkkInd("N");
        this.isCustomerServiceSuccessful.setValue(true);
    }

    @Override
    public final void onStarted() {
        this.isServiceCalling.setValue(true);
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // Any other or null response skips the success path, but isServiceCalling is still cleared
        // below.
        if (baseOutputBean != null && (baseOutputBean instanceof CustomerSettingsOperationWithHeaderOutput)) {
            GBApplication.isLogEnabled();
            onResponseReceived();
        }
        this.isServiceCalling.setValue(false);
    }

    @Override
    public final void onErrorOccured(ErrorOutput output) {
        // A null error leaves errorOutput unchanged, so observers keep the last error they saw.
        if (output != null) {
            this.errorOutput.setValue(output);
        }
        this.isServiceCalling.setValue(false);
    }

    @Override
    public final void onCanceled() {
        this.isServiceCalling.setValue(false);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
