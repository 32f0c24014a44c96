/*
 * Android ViewModel that runs an SSO login call and a token operation, reporting their progress to
 * observers through LiveData. The constructor builds the login ServiceClient and the token
 * callback. callSsoLoginService registers this object as the client's listener, and the
 * ServiceClient callbacks then update the calling, success and error values and keep the received
 * output. callTokenOperationService builds a runtime-resolved object with the token callback and
 * invokes its method. When the token callback reports success or error, it clears the calling flag
 * and marks the operation finished. hashParam and disclaimerInd are simple values stored for
 * callers.
 */
package com.solrotro.bonusapp.activity.disclaimer.sso;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import com.solrotro.bonusapp.activity.BaseViewModel;

import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.ssologin.SsoLoginInputWithHeader;
import com.solrotro.bonusapp.data.output.generic.ssologin.SsoLoginOutputWithHeader;

import kotlin.jvm.internal.Intrinsics;
import common.TokenActivation;
import core.ServiceClient;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import common.ClassResolver;
import androidx.lifecycle.MutableLiveData;

public final class VMSsoDisclaimer extends BaseViewModel implements ServiceClient.Listener {
    /**
     * true while a login or token call is in flight; observers use it to show progress.
     */
    private MutableLiveData<Boolean> isServiceCalling;
    /**
     * Has no value until a non-null error arrives.
     */
    private MutableLiveData<ErrorOutput> ssoErrorOutput;
    private MutableLiveData<Boolean> isSsoLoginServiceSuccess;
    private MutableLiveData<Boolean> isTokenOperationServiceFinished;
    public ServiceClient ssoLoginTask;
    private SsoLoginOutputWithHeader ssoLoginOutputWithHeader;


    private String hashParam;
    /**
     * Defaults to false and is only changed through setDisclaimerInd.
     */
    private boolean disclaimerInd = false;


    public VMSsoDisclaimer() {
        isServiceCalling = new MutableLiveData<>(false);
        ssoErrorOutput = new MutableLiveData<>();
        isSsoLoginServiceSuccess = new MutableLiveData<>(false);
        isTokenOperationServiceFinished = new MutableLiveData<>(false);
        // setListeners must run before callTokenOperationService, because the token callback it
        // creates is passed to the reflected constructor.
        setTasks();
        setListeners();
    }

    private void setTasks() {
        // The response spec registered under 347 is wrapped in a client tagged "SSOD".
        ResponseSpec ssoTaskArgs = ResponseSpecRegistry.getSpec(347);
        setSsoLoginTask(new ServiceClient(ssoTaskArgs, "SSOD"));
    }

    private TokenActivation.Callback tokenizationActivationListener;


    private void setListeners() {
        // Success and error both end the same way: calling becomes false and finished becomes
        // true. Observers of these two values cannot tell the outcomes apart.
        tokenizationActivationListener = new TokenActivation.Callback() {
            @Override
            public void onSuccess() {
                isServiceCalling.setValue(false);
                isTokenOperationServiceFinished.setValue(true);
            }

            @Override
            public void onError(ErrorOutput errorOutput) {
                isServiceCalling.setValue(false);
                isTokenOperationServiceFinished.setValue(true);
            }
        };
    }

    public void callSsoLoginService(SsoLoginInputWithHeader loginInput) {
        // A null input throws here before anything is sent.
        Intrinsics.checkNotNullParameter(loginInput, "");
        // The listener is reassigned on every call, so these callbacks reach this ViewModel.
        getSsoLoginTask().listener = this;
        getSsoLoginTask().execute(loginInput);
    }

    @Override
    public void onStarted() {
        isServiceCalling.setValue(true);
    }

    @Override
    public void onReceived(BaseOutputBean baseOutputBean) {
        // An output of any other type is ignored, but the calling flag is still cleared below.
        if (baseOutputBean instanceof SsoLoginOutputWithHeader) {
            initSsoLoginOutput((SsoLoginOutputWithHeader) baseOutputBean);
        }

        isServiceCalling.setValue(false);
    }

    private void initSsoLoginOutput(SsoLoginOutputWithHeader outputBean) {
        // A null output leaves the success flag unchanged.
        if (outputBean != null) {
            this.ssoLoginOutputWithHeader = outputBean;
            isSsoLoginServiceSuccess.setValue(true);
        }
    }

    @Override
    public void onErrorOccured(ErrorOutput errorOutput) {
        isServiceCalling.setValue(false);
        // The success flag drops to false even when errorOutput is null, while the error LiveData
        // only changes for a non-null error.
        isSsoLoginServiceSuccess.setValue(false);
        if (errorOutput != null) {
            ssoErrorOutput.setValue(errorOutput);
        }
    }

    @Override
    public void onCanceled() {
        isServiceCalling.setValue(false);
        isSsoLoginServiceSuccess.setValue(false);
    }

    /**
     * Both reflective calls resolve a class through ClassResolver. The first builds an instance
     * with the token callback and the activity. The second invokes its "ResultReceiver" method
     * with the activity and target mode.
     */
    public void callTokenOperationService(BaseFragmentActivity baseFragmentActivity, TokenActivation.Mode target) {
        try {
            Intrinsics.checkNotNullParameter(baseFragmentActivity, "");
            Intrinsics.checkNotNullParameter(target, "");

            // The token operation class is loaded at runtime and reached through reflection
            Object objTokenOper;
            try {
                objTokenOper = ((Class<?>) ClassResolver.resolve(
                        30 - TextUtils.indexOf("", '0'),
                        (char) TextUtils.indexOf("", ""),
                        344 - (ViewConfiguration.getTouchSlop() >> 8)))
                        .getDeclaredConstructor(TokenActivation.Callback.class, BaseFragmentActivity.class)
                        .newInstance(tokenizationActivationListener, baseFragmentActivity);
            } catch (Throwable e) {
                // Reflection wraps failures raised inside the constructor or method, for example
                // in an InvocationTargetException. The cause is rethrown so callers see the
                // original exception, and the wrapper is thrown only when it has no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                ((Class<?>) ClassResolver.resolve(
                        Color.argb(0, 0, 0, 0) + 31,
                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                        TextUtils.getCapsMode("", 0, 0) + 344))
                        .getMethod("ResultReceiver", BaseFragmentActivity.class, TokenActivation.Mode.class)
                        .invoke(objTokenOper, baseFragmentActivity, target);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Set only after the invoke returns; the token callback later clears it.
            isServiceCalling.setValue(true);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates unchanged to the caller.
            throw sneakyThrow(thrown);
        }
    }

    public MutableLiveData<Boolean> isServiceCalling() {
        return isServiceCalling;
    }

    /**
     * The setters replace the LiveData objects themselves. Observers attached to the old instance
     * no longer receive updates.
     */
    public void setServiceCalling(MutableLiveData<Boolean> observableValue) {
        Intrinsics.checkNotNullParameter(observableValue, "");
        isServiceCalling = observableValue;
    }

    public MutableLiveData<ErrorOutput> getSsoErrorOutput() {
        return ssoErrorOutput;
    }

    public void setSsoErrorOutput(MutableLiveData<ErrorOutput> observableValue) {
        Intrinsics.checkNotNullParameter(observableValue, "");
        ssoErrorOutput = observableValue;
    }

    public MutableLiveData<Boolean> isSsoLoginServiceSuccess() {
        return isSsoLoginServiceSuccess;
    }

    public void setSsoLoginServiceSuccess(MutableLiveData<Boolean> observableValue) {
        Intrinsics.checkNotNullParameter(observableValue, "");
        isSsoLoginServiceSuccess = observableValue;
    }

    public MutableLiveData<Boolean> isTokenOperationServiceFinished() {
        return isTokenOperationServiceFinished;
    }

    public void setTokenOperationServiceFinished(MutableLiveData<Boolean> observableValue) {
        Intrinsics.checkNotNullParameter(observableValue, "");
        isTokenOperationServiceFinished = observableValue;
    }

    public ServiceClient getSsoLoginTask() {
        // Throws UninitializedPropertyAccessException when the field is null, so the return null
        // below is never reached.
        if (ssoLoginTask != null) {
            return ssoLoginTask;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public void setSsoLoginTask(ServiceClient ssoLoginTask) {
        Intrinsics.checkNotNullParameter(ssoLoginTask, "");
        this.ssoLoginTask = ssoLoginTask;
    }

    public boolean getDisclaimerInd() {
        return disclaimerInd;
    }

    public void setDisclaimerInd(boolean disclaimerInd) {
        this.disclaimerInd = disclaimerInd;
    }

    public String getHashParam() {
        return hashParam;
    }

    public void setHashParam(String hashParam) {
        this.hashParam = hashParam;
    }

    public SsoLoginOutputWithHeader getSsoLoginOutputWithHeader() {
        return ssoLoginOutputWithHeader;
    }

    public void setSsoLoginOutputWithHeader(SsoLoginOutputWithHeader ssoLoginOutputWithHeader) {
        this.ssoLoginOutputWithHeader = ssoLoginOutputWithHeader;
    }

    // Rethrows any throwable without declaring it in the method signature
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is without
        // checked-exception enforcement. The RuntimeException return type lets callers write
        // "throw sneakyThrow(...)"; the method never returns normally.
        throw (T) thrown;
    }
}
