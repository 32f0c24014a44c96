/*
 * View model that sends a card application create request and exposes its progress, result and
 * error as LiveData. callCreateApplicationService registers itself as listener on the
 * ServiceClient built from spec 311 with code "CACC", takes the request from ParamStore under a
 * fixed key, and executes it only when one is present. The Listener callbacks then set
 * isServiceCalling to true on start and back to false on receipt, error or cancel, and publish the
 * output or the error for observers.
 */
package com.solrotro.bonusapp.activity.cards.apply;

import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.createapp.CreateAppWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.createapp.CreateAppWithHeaderOutput;

import core.ServiceClient;
import o.ParamStore;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class VMCardApplyByCard extends BaseViewModel implements ServiceClient.Listener {
    private ServiceClient applicationServiceTask;
    /**
     * Starts at FALSE, so observers see no call in progress before the first request.
     */
    private final MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<CreateAppWithHeaderOutput> output = new MutableLiveData<>();
    private final MutableLiveData<ErrorOutput> errorMessage = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isServiceCalling() {
        return isServiceCalling;
    }

    public final MutableLiveData<CreateAppWithHeaderOutput> getOutput() {
        return output;
    }

    public final MutableLiveData<ErrorOutput> getErrorMessage() {
        return errorMessage;
    }

    public VMCardApplyByCard() {
        ResponseSpec wSConstantRef = ResponseSpecRegistry.getSpec(311);
        this.applicationServiceTask = new ServiceClient(wSConstantRef, "CACC");
    }

    public final ServiceClient getApplicationServiceTask() {
        return this.applicationServiceTask;
    }

    public final void setApplicationServiceTask(ServiceClient applicationServiceTask) {
        Intrinsics.checkNotNullParameter((Object) applicationServiceTask, "");
        // Replacing the client is safe before a call, because callCreateApplicationService
        // attaches this listener again each time.
        this.applicationServiceTask = applicationServiceTask;
    }

    public final void callCreateApplicationService() {
        this.applicationServiceTask.listener = (ServiceClient.Listener) this;
        // The input must already be in ParamStore; if it is missing, nothing executes and no
        // LiveData changes.
        CreateAppWithHeaderInput input = (CreateAppWithHeaderInput) ParamStore.get("CARD_APPLY_BY_CARD_CREATE_APPLICATION_INPUT");
        if (input != null) {
            this.applicationServiceTask.execute((BaseInputBean) input);
        }
    }

    @Override
    public final void onStarted() {
        // LiveData.setValue must run on the main thread, so these callbacks must arrive on it.
        this.isServiceCalling.setValue(Boolean.valueOf(true));
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        Intrinsics.checkNotNullParameter((Object) baseOutputBean, "");
        this.isServiceCalling.setValue(Boolean.valueOf(false));
        // Any other output type still clears the busy flag but publishes nothing to output.
        if (baseOutputBean instanceof CreateAppWithHeaderOutput) {
            this.output.setValue((CreateAppWithHeaderOutput) baseOutputBean);
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        Intrinsics.checkNotNullParameter((Object) errorOutput, "");
        this.isServiceCalling.setValue(Boolean.valueOf(false));
        // The busy flag is cleared before the error is published, so observers of the error
        // already see no call in progress.
        this.errorMessage.setValue(errorOutput);
    }

    @Override
    public final void onCanceled() {
        this.isServiceCalling.setValue(Boolean.valueOf(false));
    }
}
