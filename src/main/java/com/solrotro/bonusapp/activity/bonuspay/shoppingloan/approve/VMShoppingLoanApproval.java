/*
 * View model that sends two provision requests, a first one and a V2 one, and publishes each typed
 * response through LiveData. The constructor reads the shared ShoppingLoanDataWrapper from
 * ParamStore. It then builds one ServiceClient per request and one listener per request. A call
 * method attaches its listener to the matching task and executes it with the caller's input. That
 * listener then raises and clears isServiceCalling and posts either the response or an
 * ErrorOutput. Both requests write to the same busy flag and the same error LiveData.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.approve;

import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.SendToProvisionInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.SendToProvisionInputV2Data;
import com.solrotro.bonusapp.data.output.bonuspay.SendToProvisionV2WithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.SendToProvisionWithHeaderOutput;

import core.ServiceClient;
import o.ParamStore;
import o.ShoppingLoanDataWrapper;
import responses.ResponseSpecRegistry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.MutableLiveData;

public final class VMShoppingLoanApproval extends BaseViewModel {

    /**
     * Taken from ParamStore once at construction and never replaced, so getDataWrapper always
     * returns this same instance.
     */
    private final ShoppingLoanDataWrapper dataWrapper;

    /**
     * Not final: setProvisionOutput can swap the LiveData itself, and observers attached to the
     * old instance then stop receiving responses, since the listener writes through
     * getProvisionOutput.
     */
    private MutableLiveData<SendToProvisionWithHeaderOutput> provisionOutput;

    private MutableLiveData<SendToProvisionV2WithHeaderOutput> provisionV2Output;

    /**
     * True from a listener's onStarted until its onReceived, onErrorOccured or onCanceled; both
     * provision requests share this one flag.
     */
    private final MutableLiveData<Boolean> isServiceCalling;

    /**
     * Only non-null errors are posted here; a null error still clears isServiceCalling but leaves
     * this value unchanged.
     */
    private final MutableLiveData<ErrorOutput> errorOutput;

    public ServiceClient provisionServiceTask;

    public ServiceClient provisionV2ServiceTask;

    private static final String TAG;

    public static final Companion Companion;

    private final ServiceClient.Listener provisionServiceListener;

    private final ServiceClient.Listener provisionV2ServiceListener;

    public VMShoppingLoanApproval() {
        // The wrapper must be stored under this key before the view model is created: checkNotNull
        // throws a NullPointerException if nothing is there, and the cast throws
        // ClassCastException if another type is stored.
        Object session = ParamStore.get("shopping_loan_data_wrapper");
        Intrinsics.checkNotNull(session);
        this.dataWrapper = (ShoppingLoanDataWrapper) session;
        this.provisionOutput = new MutableLiveData<>();
        this.provisionV2Output = new MutableLiveData<>();
        this.isServiceCalling = new MutableLiveData<>(false);
        this.errorOutput = new MutableLiveData<>();
        // Only creates the clients; listeners are attached per call, so the listener fields still
        // being null at this point does not matter.
        setTasks();
        // Each callback uses LiveData.setValue, which is allowed only on the main thread, so these
        // callbacks must arrive there.
        this.provisionServiceListener = new ServiceClient.Listener() {
            public void onStarted() {
                GBApplication.isLogEnabled();
                VMShoppingLoanApproval.this.isServiceCalling().setValue(true);
            }

            public void onReceived(BaseOutputBean outputBean) {
                GBApplication.isLogEnabled();
                // The busy flag is cleared before the response is posted, so observers of
                // provisionOutput already see isServiceCalling as false.
                VMShoppingLoanApproval.this.isServiceCalling().setValue(false);
                // A null response or one of any other type is dropped: the flag is reset but no
                // LiveData changes, so observers get no signal that the call ended without data.
                if (outputBean != null && outputBean instanceof SendToProvisionWithHeaderOutput)
                    VMShoppingLoanApproval.this.getProvisionOutput().setValue((SendToProvisionWithHeaderOutput) outputBean);
            }

            public void onErrorOccured(ErrorOutput errorOutput) {
                GBApplication.isLogEnabled();
                VMShoppingLoanApproval.this.isServiceCalling().setValue(false);
                if (errorOutput != null)
                    VMShoppingLoanApproval.this.getErrorOutput().setValue(errorOutput);
            }

            public void onCanceled() {
                GBApplication.isLogEnabled();
                VMShoppingLoanApproval.this.isServiceCalling().setValue(false);
            }
        };
        // Same flow as the first listener, but it accepts only SendToProvisionV2WithHeaderOutput
        // and posts to provisionV2Output.
        this.provisionV2ServiceListener = new ServiceClient.Listener() {
            public void onStarted() {
                GBApplication.isLogEnabled();
                VMShoppingLoanApproval.this.isServiceCalling().setValue(true);
            }

            public void onReceived(BaseOutputBean outputBean) {
                GBApplication.isLogEnabled();
                VMShoppingLoanApproval.this.isServiceCalling().setValue(false);
                if (outputBean != null && outputBean instanceof SendToProvisionV2WithHeaderOutput)
                    VMShoppingLoanApproval.this.getProvisionV2Output().setValue((SendToProvisionV2WithHeaderOutput) outputBean);
            }

            public void onErrorOccured(ErrorOutput errorOutput) {
                GBApplication.isLogEnabled();
                VMShoppingLoanApproval.this.isServiceCalling().setValue(false);
                if (errorOutput != null)
                    VMShoppingLoanApproval.this.getErrorOutput().setValue(errorOutput);
            }

            public void onCanceled() {
                GBApplication.isLogEnabled();
                VMShoppingLoanApproval.this.isServiceCalling().setValue(false);
            }
        };
    }

    public final ShoppingLoanDataWrapper getDataWrapper() {
        return this.dataWrapper;
    }

    /**
     * Reads the field each time, so a task replaced through setProvisionServiceTask is used. It
     * throws UninitializedPropertyAccessException while the field is null; after construction,
     * that happens only if the public field is set to null.
     */
    public final ServiceClient getProvisionServiceTask() {
        ServiceClient serviceTask = this.provisionServiceTask;
        String str = "";
        if (serviceTask == null)
            Intrinsics.throwUninitializedPropertyAccessException(str);
        return serviceTask;
    }

    public final void setProvisionServiceTask(ServiceClient value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.provisionServiceTask = value;
    }

    public final MutableLiveData<SendToProvisionWithHeaderOutput> getProvisionOutput() {
        return this.provisionOutput;
    }

    public final void setProvisionOutput(MutableLiveData<SendToProvisionWithHeaderOutput> value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.provisionOutput = value;
    }

    public final ServiceClient getProvisionV2ServiceTask() {
        ServiceClient serviceTask = this.provisionV2ServiceTask;
        String str = "";
        if (serviceTask == null)
            Intrinsics.throwUninitializedPropertyAccessException(str);
        return serviceTask;
    }

    public final void setProvisionV2ServiceTask(ServiceClient value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.provisionV2ServiceTask = value;
    }

    public final MutableLiveData<SendToProvisionV2WithHeaderOutput> getProvisionV2Output() {
        return this.provisionV2Output;
    }

    public final void setProvisionV2Output(MutableLiveData<SendToProvisionV2WithHeaderOutput> value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.provisionV2Output = value;
    }

    public final MutableLiveData<Boolean> isServiceCalling() {
        return this.isServiceCalling;
    }

    public final MutableLiveData<ErrorOutput> getErrorOutput() {
        return this.errorOutput;
    }

    private final void setTasks() {
        // Both clients use the same code string and differ only in the response spec fetched from
        // ResponseSpecRegistry.
        setProvisionServiceTask(new ServiceClient(ResponseSpecRegistry.getSpec(253), "SLA1"));
        setProvisionV2ServiceTask(new ServiceClient(ResponseSpecRegistry.getSpec(361), "SLA1"));
    }

    public final void callProvisionService(SendToProvisionInput sendToProvisionInput) {
        Intrinsics.checkNotNullParameter(sendToProvisionInput, "");
        // The listener is reassigned on every call, right before execute, so even a task swapped
        // in later reports back to this view model.
        getProvisionServiceTask().listener = this.provisionServiceListener;
        getProvisionServiceTask().execute(sendToProvisionInput);
    }

    public final ServiceClient.Listener getProvisionServiceListener() {
        return this.provisionServiceListener;
    }

    public final void callProvisionServiceV2(SendToProvisionInputV2Data sendToProvisionInputV2Data) {
        Intrinsics.checkNotNullParameter(sendToProvisionInputV2Data, "");
        // Results land in provisionV2Output, but errors and the busy flag go to the same LiveData
        // as the first request, so observers cannot tell which call an error came from.
        getProvisionV2ServiceTask().listener = this.provisionV2ServiceListener;
        getProvisionV2ServiceTask().execute(sendToProvisionInputV2Data);
    }

    public final ServiceClient.Listener getProvisionV2ServiceListener() {
        return this.provisionV2ServiceListener;
    }

    static {
        // Companion has no members; it is created once here through its byte constructor, which
        // only delegates to the private one.
        Companion = new Companion((byte) 0);
        TAG = Reflection.getOrCreateKotlinClass(VMShoppingLoanApproval.class).getSimpleName();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
