/*
 * Backs the approval screen with LiveData and runs two independent network paths.
 * callCustomerSettingOperationService sends a customer settings operation through the
 * ServiceClient made in the constructor, with this object as its listener. Those callbacks set
 * isServiceCalling to true on start and to false on every outcome, publish non-null errors, and
 * set isCustomerServiceSuccessful on a matching response. callLocationContractKvkkService makes a
 * separate OkHttp request for an HTML document and posts the body into
 * locationContractKvkkHtmlData. That request changes neither isServiceCalling nor errorOutput.
 * userAnswer and isMultipleChoice are plain holders that the screen sets and reads.
 */
package com.solrotro.bonusapp.activity.settings.application.kvkkapprove;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.customersettings.CustomerSettingsOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.customersettings.CustomerSettingsOperationWithHeaderOutput;

import java.io.IOException;

import agent.CallbackTracer;
import core.ServiceClient;
import responses.ResponseSpecRegistry;
import okhttp3.Request;
import okhttp3.OkHttpClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.MutableLiveData;

public final class VMKvkkApprove extends BaseViewModel implements ServiceClient.Listener {
    public static final Companion Companion = new Companion((byte) 0);
    private static final String TAG = Reflection.getOrCreateKotlinClass(VMKvkkApprove.class).getSimpleName();
    private final MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<ErrorOutput> errorOutput = new MutableLiveData<>();
    /**
     * Not final, because setMultipleChoice replaces the whole LiveData object.
     */
    private MutableLiveData<Boolean> isMultipleChoice = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> isCustomerServiceSuccessful = new MutableLiveData<>(Boolean.FALSE);
    public ServiceClient customerSettingsOperationTask;
    private boolean userAnswer;
    private final MutableLiveData<String> locationContractKvkkHtmlData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isServiceCalling() {
        return this.isServiceCalling;
    }

    public final MutableLiveData<ErrorOutput> getErrorOutput() {
        return this.errorOutput;
    }

    public final MutableLiveData<Boolean> isMultipleChoice() {
        return this.isMultipleChoice;
    }

    /**
     * Replacing the instance means observers still attached to the old LiveData never see values
     * set on the new one.
     */
    public final void setMultipleChoice(MutableLiveData<Boolean> isMultipleChoice) {
        Intrinsics.checkNotNullParameter(isMultipleChoice, "");
        this.isMultipleChoice = isMultipleChoice;
    }

    public final MutableLiveData<Boolean> isCustomerServiceSuccessful() {
        return this.isCustomerServiceSuccessful;
    }

    public final boolean getUserAnswer() {
        return this.userAnswer;
    }

    public final void setUserAnswer(boolean userAnswer) {
        this.userAnswer = userAnswer;
    }

    public final MutableLiveData<String> getLocationContractKvkkHtmlData() {
        return this.locationContractKvkkHtmlData;
    }

    /**
     * Throws if the field is null; the constructor always sets it, so after construction this
     * returns that client unless the public field is replaced.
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

    public VMKvkkApprove() {
        setTasks();
    }

    private final void setTasks() {
        setCustomerSettingsOperationTask(new ServiceClient(ResponseSpecRegistry.getSpec(97), "KVKK"));
    }

    public final void callCustomerSettingOperationService(CustomerSettingsOperationWithHeaderInput input) {
        Intrinsics.checkNotNullParameter(input, "");
        // The same client is reused for every call, and the listener is assigned again before each
        // execute.
        getCustomerSettingsOperationTask().listener = this;
        getCustomerSettingsOperationTask().execute((BaseInputBean) input);
    }

    // Loads the location contract text and publishes it from the network callback
    public final void callLocationContractKvkkService() {
        // A new OkHttpClient is built on every call, so no connection pool or cache is shared with
        // earlier fetches.
        OkHttpClient httpClient = new OkHttpClient();
        // The address is the host_name string resource followed by a fixed JSON path, so it
        // changes with that resource.
        Request.Builder requestBuilder = new Request.Builder().url(GBApplication.getInstance().getResources().getString(R.string.host_name) + "bonusapp/locationContractKvkk.json");
        Request request = requestBuilder.build();
        Intrinsics.checkNotNullParameter(request, "");
        // The call is handed to CallbackTracer.enqueue together with the callback, and the result
        // arrives only through the callback methods below.
        CallbackTracer.enqueue((Call) new RealCall(httpClient, request, false), (Callback) new Callback() {

            @Override
            public final void onResponse(Call call, Response response) throws IOException {
                // Each enter call is paired with exactly one exit call, because the catch block
                // repeats the exit call before it rethrows.
                CallbackTracer.onResponseEnter(call, response);
                try {
                    Intrinsics.checkNotNullParameter(call, "");
                    Intrinsics.checkNotNullParameter(response, "");
                    ResponseBody responseBody = response.body();
                    // A null body or an unsuccessful status posts nothing, so observers keep the
                    // previous HTML. If reading the body throws, nothing is posted and the
                    // exception propagates after exit.
                    if (responseBody != null && response.isSuccessful()) {
                        VMKvkkApprove vmKvkkApprove = VMKvkkApprove.this;
                        String html = responseBody.string();
                        // postValue rather than setValue lets this line run from any thread, and
                        // observers receive the HTML on the main thread.
                        vmKvkkApprove.getLocationContractKvkkHtmlData().postValue(html);
                    }
                    CallbackTracer.onResponseExit();
                } catch (Throwable th) {
                    CallbackTracer.onResponseExit();
                    throw th;
                }
            }

            @Override
            public final void onFailure(Call call, IOException iOException) {
                CallbackTracer.onFailureEnter(call, iOException);
                try {
                    Intrinsics.checkNotNullParameter(call, "");
                    Intrinsics.checkNotNullParameter(iOException, "");
                    // A failed request only reaches the tracer, so no error is published and the
                    // HTML LiveData keeps its previous value.
                    CallbackTracer.onFailureExit();
                } catch (Throwable th) {
                    CallbackTracer.onFailureExit();
                    throw th;
                }
            }
        });
    }

    private final void onResponseReceived() {
        // Only ever set to true in this class and never reset.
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
        // A null error leaves errorOutput unchanged.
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
