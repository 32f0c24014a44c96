/*
 * Backs a QR refund screen. setInput wraps a reference text in a FastQrRefundInput, and
 * callFastRefundService sends an input through a ServiceClient. One shared listener turns the
 * client's callbacks into LiveData that the screen observes. isServiceCalling goes true on start
 * and false on each ending: received, error or cancel. isServiceSuccess is set only on received or
 * error, and errorOutputLive only on error. The input that setInput builds is stored but not sent;
 * the caller must pass an input to callFastRefundService.
 */
package com.solrotro.bonusapp.activity.qrpay;

import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.FastQrRefundInput;
import com.solrotro.bonusapp.data.input.bonuspay.FastQrRefundInputData;

import kotlin.jvm.internal.Intrinsics;

import core.ServiceClient;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import androidx.lifecycle.MutableLiveData;

public final class VMQrScanner extends BaseViewModel {

    /**
     * Public, so it can be read directly, but getFastQrRefundInput throws while it is still null,
     * so setInput or setFastQrRefundInput must run first.
     */
    public FastQrRefundInput fastQrRefundInput;
    private final MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isServiceSuccess = new MutableLiveData<>();
    private final MutableLiveData<ErrorOutput> errorOutputLive = new MutableLiveData<>();
    private ServiceClient fastQrRefundService;
    private ServiceClient.Listener fastQrRefundServiceResponseListener;

    public VMQrScanner() {
        // The client is built once per view model from the response spec registered under 344 and
        // the tag "QRP"; setFastQrRefundService can replace it later.
        ResponseSpec text = ResponseSpecRegistry.getSpec(344);
        this.fastQrRefundService = new ServiceClient(text, "QRP");
        // LiveData.setValue must run on the main thread, so each of these callbacks has to be
        // delivered there.
        this.fastQrRefundServiceResponseListener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                VMQrScanner.this.isServiceCalling().setValue(true);
            }

            @Override
            public final void onReceived(BaseOutputBean bean) {
                VMQrScanner.this.isServiceCalling().setValue(false);
                VMQrScanner.this.isServiceSuccess().setValue(true);
            }


            @Override
            public final void onErrorOccured(ErrorOutput output) {
                VMQrScanner.this.isServiceCalling().setValue(false);
                VMQrScanner.this.isServiceSuccess().setValue(false);
                VMQrScanner.this.getErrorOutputLive().setValue(output);
            }

            // A cancel clears only the busy flag, so isServiceSuccess keeps whatever value the
            // previous call left.
            @Override
            public final void onCanceled() {
                VMQrScanner.this.isServiceCalling().setValue(false);
            }
        };
    }

    public final MutableLiveData<Boolean> isServiceCalling() {
        return this.isServiceCalling;
    }

    public final MutableLiveData<Boolean> isServiceSuccess() {
        return this.isServiceSuccess;
    }

    public final MutableLiveData<ErrorOutput> getErrorOutputLive() {
        return this.errorOutputLive;
    }

    /**
     * When no input has been set yet, this throws Kotlin's UninitializedPropertyAccessException
     * instead of returning null.
     */
    public final FastQrRefundInput getFastQrRefundInput() {
        FastQrRefundInput input = this.fastQrRefundInput;
        if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        return input;
    }

    public final void setFastQrRefundInput(FastQrRefundInput fastQrRefundInput) {
        Intrinsics.checkNotNullParameter(fastQrRefundInput, "");
        this.fastQrRefundInput = fastQrRefundInput;
    }

    public final ServiceClient getFastQrRefundService() {
        return this.fastQrRefundService;
    }

    public final void setFastQrRefundService(ServiceClient requestService) {
        Intrinsics.checkNotNullParameter(requestService, "");
        this.fastQrRefundService = requestService;
    }

    /**
     * Replaces any earlier input with a fresh FastQrRefundInput whose request data carries only
     * the reference text; nothing is sent here.
     */
    public final void setInput(String referenceText) {
        Intrinsics.checkNotNullParameter(referenceText, "");
        setFastQrRefundInput(new FastQrRefundInput());
        FastQrRefundInputData fastQrRefundInputData = new FastQrRefundInputData();
        fastQrRefundInputData.setFastReferenceText(referenceText);
        getFastQrRefundInput().setRequestData(fastQrRefundInputData);
    }

    /**
     * Sends the input it is given, which need not be the stored one. The listener field is read
     * and reattached on every call, so a listener passed to setFastQrRefundServiceResponseListener
     * takes effect from the next call on.
     */
    public final void callFastRefundService(FastQrRefundInput input) {
        Intrinsics.checkNotNullParameter(input, "");
        ServiceClient requestService = this.fastQrRefundService;
        requestService.listener = this.fastQrRefundServiceResponseListener;
        requestService.execute((BaseInputBean) input);
    }

    public final ServiceClient.Listener getFastQrRefundServiceResponseListener() {
        return this.fastQrRefundServiceResponseListener;
    }

    public final void setFastQrRefundServiceResponseListener(ServiceClient.Listener responseListener) {
        Intrinsics.checkNotNullParameter(responseListener, "");
        this.fastQrRefundServiceResponseListener = responseListener;
    }
}
