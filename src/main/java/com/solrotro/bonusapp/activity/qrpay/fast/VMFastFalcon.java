/*
 * Builds and sends the two remote requests behind a fast QR payment: a fraud-decision check
 * assembled from the chosen account, the parsed QR data and device details, and an SMS
 * one-time-password request. setFalconInput fills a FastFalconInput and copies its ek-onay flag
 * and result into the falcon fields. checkFalcon then either runs the falcon service or, when the
 * decision indicator is not "Y", stores a locally decoded decision and reports success at once.
 * The OTP request must be prepared with setSendOtpFirstInput and then setSendOtpLastInputs before
 * callSendOtpService runs it. Results reach observers through MutableLiveData fields, and
 * isServiceCalling is shared by both services.
 */
package com.solrotro.bonusapp.activity.qrpay.fast;

import android.app.Activity;
import android.graphics.Color;
import android.view.MotionEvent;
import com.solrotro.bonusapp.activity.BaseViewModel;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.FastFalconInput;
import com.solrotro.bonusapp.data.input.bonuspay.FastFalconInputData;
import com.solrotro.bonusapp.data.input.generic.otp.SendOtpInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendOtpWithHeaderInput;
import com.solrotro.bonusapp.data.output.bonuspay.FastQrFalconOutput;
import com.solrotro.bonusapp.data.output.bonuspay.FastQrFalconOutputWithHeader;
import com.solrotro.bonusapp.data.output.bonuspay.QRPayParseOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutputPhone;
import com.solrotro.bonusapp.data.output.generic.otp.SendOtpWithHeaderOutput;

import java.math.BigDecimal;

import common.DecoderState;
import core.ServiceClient;
import misc.DisplayUtils;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

/**
 * View model for one fast QR payment flow. Its String and request fields behave like Kotlin
 * lateinit properties: each getter throws UninitializedPropertyAccessException if the field is
 * read before its setter has run. Callers must therefore follow the call order described for each
 * method below.
 */
public final class VMFastFalcon extends BaseViewModel {
    public static final Companion Companion = new Companion();
    /**
     * Payment type sent in the falcon request when setFalconInput is called with isMoneyOrder
     * false.
     */
    public static final String FAST_PAYMENT = "F";
    /**
     * Transaction type written into every SendOtpInput built by setSendOtpFirstInput.
     */
    public static final String FAST_QR_TRAN_TYPE = "800";
    /**
     * Login type written into every SendOtpInput built by setSendOtpFirstInput.
     */
    public static final String LOGIN_TYPE = "2";
    /**
     * Payment type sent in the falcon request when setFalconInput is called with isMoneyOrder
     * true.
     */
    public static final String MONEY_ORDER_PAYMENT = "H";
    /**
     * XOR key used by decode for every character. It is filled by initDecodeKey from the static
     * initializer, so it holds its value before any instance method can call decode.
     */
    public static long decodeKey;
    // Step counters advanced on each access; some parities run into a deliberate fault.
    private static int seqCurrent = 1;
    private static int seqNext;
    /**
     * Client for the fraud-decision request, built in the constructor. checkFalcon points its
     * listener at falconResponseListener immediately before each execute.
     */
    private ServiceClient falconService;
    public String falconEkOnayResult;
    /**
     * Decision text: set from the service response in falconResponseListener, or from a locally
     * decoded string when checkFalcon skips the service.
     */
    public String falconDecision;
    /**
     * Controls whether checkFalcon calls the service. It is reset to "Y" at the start of every
     * checkFalcon, so a value left over from an earlier run never carries into the next one.
     */
    public String falconDecisionInd;
    public String falconEkOnayFlag;
    /**
     * Only written through its setter. isFalconSmsOtpResultInitialized lets callers test it
     * without triggering the uninitialized-property exception.
     */
    public String falconSmsOtpResult;
    /**
     * Message text from the last OTP response. It is cleared to "" on every response and filled
     * only when the reason code is "554".
     */
    public String smsText;
    /**
     * Posts TRUE when a falcon decision is available, whether from the service or from the local
     * fallback, and FALSE when the service reports an error.
     */
    private MutableLiveData<Boolean> isFalconServiceSuccess = new MutableLiveData<>();
    private MutableLiveData<Boolean> isSmsOtpServiceSuccess = new MutableLiveData<>();
    /**
     * Receives the ErrorOutput of a failed falcon call. It is posted after isFalconServiceSuccess
     * has been set to FALSE.
     */
    private MutableLiveData<ErrorOutput> falconErrorOutput = new MutableLiveData<>();
    private MutableLiveData<ErrorOutput> sendOtpErrorOutput = new MutableLiveData<>();
    /**
     * The three ek-onay fields must be set before setFalconInput runs, because that method reads
     * them through throwing getters.
     */
    public String ekOnayResult;
    public String ekOnayFlag;
    public String ekOnayType;
    /**
     * Request body for the OTP call. setSendOtpFirstInput replaces it with a new object, and
     * setSendOtpLastInputs completes it.
     */
    public SendOtpInput sendOtpData;
    public SendOtpWithHeaderOutput sendOtpOutput;
    /**
     * Wrapper sent by callSendOtpService. It is assigned only in setSendOtpLastInputs.
     */
    public SendOtpWithHeaderInput sendOtpWithHeaderInput;
    private ServiceClient sendOtpService;
    /**
     * Shared busy flag. Both listeners set it TRUE on start and FALSE on receive, error or cancel,
     * so whichever call finishes last decides its final value.
     */
    private MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>();
    /**
     * Starts as FALSE. This class only exposes it through its getter and setter.
     */
    private MutableLiveData<Boolean> isAfterSmsOtp = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Routes falcon service callbacks into this model's LiveData. It is attached to falconService
     * in checkFalcon, not in the constructor.
     */
    private ServiceClient.Listener falconResponseListener = new ServiceClient.Listener() {
        @Override
        public final void onStarted() {
            VMFastFalcon.this.isServiceCalling().setValue(Boolean.TRUE);
        }

        @Override
        public final void onCanceled() {
            VMFastFalcon.this.isServiceCalling().setValue(Boolean.FALSE);
        }

        @Override
        public final void onReceived(BaseOutputBean baseOutputBean) {
            Intrinsics.checkNotNull(baseOutputBean);
            // The cast assumes the falcon service always delivers FastQrFalconOutputWithHeader.
            // Any other output type throws ClassCastException before any state changes.
            FastQrFalconOutput responseData = ((FastQrFalconOutputWithHeader) baseOutputBean).getResponseData();
            VMFastFalcon vMFastFalcon = VMFastFalcon.this;
            String falconDecision = responseData.getFalconDecision();
            // A null decision throws at this point, so success is never posted and
            // isServiceCalling stays TRUE for that response.
            Intrinsics.checkNotNullExpressionValue(falconDecision, "");
            vMFastFalcon.setFalconDecision(falconDecision);
            // The busy flag is cleared before success is posted, so an observer reacting to
            // success already sees the call as finished.
            VMFastFalcon.this.isServiceCalling().setValue(Boolean.FALSE);
            VMFastFalcon.this.isFalconServiceSuccess().setValue(Boolean.TRUE);
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            MutableLiveData<Boolean> serviceCalling = VMFastFalcon.this.isServiceCalling();
            Boolean failed = Boolean.FALSE;
            serviceCalling.setValue(failed);
            // The same FALSE value goes to both the busy flag and the success flag. Observers of
            // isFalconServiceSuccess can therefore tell a failure apart from a call that has not
            // finished yet.
            VMFastFalcon.this.isFalconServiceSuccess().setValue(failed);
            VMFastFalcon.this.getFalconErrorOutput().setValue(errorOutput);
        }
    };
    /**
     * Routes OTP service callbacks into this model. callSendOtpService attaches it right before
     * executing the request.
     */
    private final ServiceClient.Listener sendOtpResponseListener = new ServiceClient.Listener() {
        @Override
        public final void onReceived(BaseOutputBean baseOutputBean) {
            Intrinsics.checkNotNullParameter(baseOutputBean, "");
            VMFastFalcon.this.isServiceCalling().setValue(Boolean.FALSE);
            VMFastFalcon.this.setSendOtpOutput((SendOtpWithHeaderOutput) baseOutputBean);
            // Clearing smsText first means a message from an earlier "554" response cannot carry
            // over into a later response with another reason code.
            VMFastFalcon.this.setSmsText("");
            // Reason code "554" is the only case that copies the header's reason message into
            // smsText. For example, a response with code "554" leaves smsText equal to its
            // reasonMsg, while code "000" leaves it "".
            if (Intrinsics.areEqual("554", VMFastFalcon.this.getSendOtpOutput().getResponseHeader().getReasonCode())) {
                VMFastFalcon vMFastFalcon = VMFastFalcon.this;
                String reasonMsg = vMFastFalcon.getSendOtpOutput().getResponseHeader().getReasonMsg();
                Intrinsics.checkNotNullExpressionValue(reasonMsg, "");
                vMFastFalcon.setSmsText(reasonMsg);
            }
            // Success is posted TRUE for every received response, including "554". Observers must
            // inspect smsText to tell these cases apart.
            VMFastFalcon.this.isSmsOtpServiceSuccess().setValue(Boolean.TRUE);
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            Intrinsics.checkNotNullParameter(errorOutput, "");
            VMFastFalcon.this.isServiceCalling().setValue(Boolean.FALSE);
            // Unlike the falcon error path, isSmsOtpServiceSuccess is left untouched here. Only
            // sendOtpErrorOutput carries the failure.
            VMFastFalcon.this.getSendOtpErrorOutput().setValue(errorOutput);
        }

        @Override
        public final void onCanceled() {
            VMFastFalcon.this.isServiceCalling().setValue(Boolean.FALSE);
        }

        @Override
        public final void onStarted() {
            VMFastFalcon.this.isServiceCalling().setValue(Boolean.TRUE);
        }
    };

    /**
     * Both clients are built from ResponseSpecRegistry entries with the same "FQCS" tag. Their
     * listeners are attached later, by checkFalcon and callSendOtpService.
     */
    public VMFastFalcon() {
        ResponseSpec falconServiceInfo = ResponseSpecRegistry.getSpec(346);
        this.falconService = new ServiceClient(falconServiceInfo, "FQCS");
        ResponseSpec sendOtpServiceInfo = ResponseSpecRegistry.getSpec(98);
        this.sendOtpService = new ServiceClient(sendOtpServiceInfo, "FQCS");
    }

    public final ServiceClient getFalconService() {
        int seq = seqNext + 65;
        seqCurrent = seq % 128;
        ServiceClient falconService = this.falconService;
        int seq2 = seqCurrent + 11;
        seqNext = seq2 % 128;
        if (seq2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return falconService;
    }

    public final void setFalconService(ServiceClient falconService) {
        int seq = seqNext + 119;
        seqCurrent = seq % 128;
        if (seq % 2 != 0) {
            Intrinsics.checkNotNullParameter(falconService, "<set-?>");
            this.falconService = falconService;
        } else {
            Intrinsics.checkNotNullParameter(falconService, "");
            this.falconService = falconService;
            int length = ((Object[]) null).length;
        }
        int seq2 = seqCurrent + 41;
        seqNext = seq2 % 128;
        if (seq2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public final ServiceClient getSendOtpService() {
        int seq = seqCurrent + 123;
        seqNext = seq % 128;
        ServiceClient sendOtpService = this.sendOtpService;
        if (seq % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return sendOtpService;
    }

    public final void setSendOtpService(ServiceClient sendOtpService) {
        int seq = seqNext + 31;
        seqCurrent = seq % 128;
        if (seq % 2 == 0) {
            Intrinsics.checkNotNullParameter(sendOtpService, "");
            this.sendOtpService = sendOtpService;
            int trap = 93 / 0;
        } else {
            Intrinsics.checkNotNullParameter(sendOtpService, "<set-?>");
            this.sendOtpService = sendOtpService;
        }
    }

    /**
     * Returns the flag copied from the last request built by setFalconInput. It throws if
     * setFalconInput has not run yet.
     */
    public final String getFalconEkOnayFlag() {
        int seq = seqCurrent + 75;
        seqNext = seq % 128;
        String falconEkOnayFlag = this.falconEkOnayFlag;
        if (falconEkOnayFlag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("falconEkOnayFlag");
            return null;
        }
        int seq2 = seqNext + 123;
        seqCurrent = seq2 % 128;
        return falconEkOnayFlag;
    }

    public final void setFalconEkOnayFlag(String falconEkOnayFlag) {
        int seq = seqNext + 53;
        seqCurrent = seq % 128;
        Intrinsics.checkNotNullParameter(falconEkOnayFlag, "");
        this.falconEkOnayFlag = falconEkOnayFlag;
        int seq2 = seqNext + 65;
        seqCurrent = seq2 % 128;
        if (seq2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public final String getFalconEkOnayResult() {
        int seq = seqNext + 83;
        seqCurrent = seq % 128;
        String falconEkOnayResult = this.falconEkOnayResult;
        if (falconEkOnayResult != null) {
            int seq2 = seqCurrent + 9;
            seqNext = seq2 % 128;
            return falconEkOnayResult;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setFalconEkOnayResult(String falconEkOnayResult) {
        int seq = seqNext + 95;
        seqCurrent = seq % 128;
        Intrinsics.checkNotNullParameter(falconEkOnayResult, "");
        this.falconEkOnayResult = falconEkOnayResult;
        if (seq % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Throws until a decision has been stored, either by falconResponseListener or by the local
     * fallback in checkFalcon.
     */
    public final String getFalconDecision() {
        String falconDecision = this.falconDecision;
        if (falconDecision == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        }
        int seq = seqCurrent + 87;
        seqNext = seq % 128;
        int seq2 = seqNext + 51;
        seqCurrent = seq2 % 128;
        if (seq2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return falconDecision;
    }

    /**
     * Rejects null through checkNotNullParameter, so a decision can be replaced but never cleared.
     */
    public final void setFalconDecision(String falconDecision) {
        int seq = seqCurrent + 91;
        seqNext = seq % 128;
        Intrinsics.checkNotNullParameter(falconDecision, "");
        this.falconDecision = falconDecision;
        int seq2 = seqNext + 17;
        seqCurrent = seq2 % 128;
        if (seq2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if no result has been stored. Call
     * isFalconSmsOtpResultInitialized first to avoid that.
     */
    public final String getFalconSmsOtpResult() {
        String falconSmsOtpResult = this.falconSmsOtpResult;
        if (falconSmsOtpResult != null) {
            int seq = seqNext + 27;
            seqCurrent = seq % 128;
            if (seq % 2 == 0) {
                int trap = 47 / 0;
            }
            return falconSmsOtpResult;
        }
        Intrinsics.throwUninitializedPropertyAccessException("falconSmsOtpResult");
        int seq = seqNext + 101;
        seqCurrent = seq % 128;
        if (seq % 2 == 0) {
            int trap = 74 / 0;
        }
        return null;
    }

    public final void setFalconSmsOtpResult(String falconSmsOtpResult) {
        int seq = seqCurrent + 19;
        seqNext = seq % 128;
        Intrinsics.checkNotNullParameter(falconSmsOtpResult, "<set-?>");
        this.falconSmsOtpResult = falconSmsOtpResult;
        int seq2 = seqNext + 65;
        seqCurrent = seq2 % 128;
    }

    /**
     * Throws until the first OTP response arrives, because only sendOtpResponseListener sets this
     * value.
     */
    public final String getSmsText() {
        String smsText = this.smsText;
        if (smsText != null) {
            int seq = seqCurrent + 99;
            seqNext = seq % 128;
            return smsText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        int seq = seqCurrent + 107;
        seqNext = seq % 128;
        return null;
    }

    public final void setSmsText(String smsText) {
        int seq = seqCurrent + 27;
        seqNext = seq % 128;
        Intrinsics.checkNotNullParameter(smsText, "<set-?>");
        this.smsText = smsText;
        int seq2 = seqNext + 93;
        seqCurrent = seq2 % 128;
        if (seq2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Holds the most recent OTP response, stored by sendOtpResponseListener before it checks the
     * reason code.
     */
    public final SendOtpWithHeaderOutput getSendOtpOutput() {
        SendOtpWithHeaderOutput sendOtpOutput = this.sendOtpOutput;
        if (sendOtpOutput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            int seq = seqNext + 105;
            seqCurrent = seq % 128;
            if (seq % 2 != 0) {
                return null;
            }
            int length = ((Object[]) null).length;
            return null;
        }
        int seq = seqCurrent + 37;
        seqNext = seq % 128;
        return sendOtpOutput;
    }

    public final void setSendOtpOutput(SendOtpWithHeaderOutput sendOtpOutput) {
        int seq = seqCurrent + 101;
        seqNext = seq % 128;
        if (seq % 2 != 0) {
            Intrinsics.checkNotNullParameter(sendOtpOutput, "<set-?>");
            this.sendOtpOutput = sendOtpOutput;
            int length = ((Object[]) null).length;
        } else {
            Intrinsics.checkNotNullParameter(sendOtpOutput, "");
            this.sendOtpOutput = sendOtpOutput;
        }
        int seq2 = seqCurrent + 99;
        seqNext = seq2 % 128;
    }

    /**
     * setSendOtpFirstInput must run first, because it creates the object this getter returns.
     */
    public final SendOtpInput getSendOtpData() {
        int seq = seqNext + 9;
        seqCurrent = seq % 128;
        SendOtpInput sendOtpData = this.sendOtpData;
        if (sendOtpData != null) {
            return sendOtpData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        int seq2 = seqNext + 91;
        seqCurrent = seq2 % 128;
        return null;
    }

    public final void setSendOtpData(SendOtpInput sendOtpData) {
        int seq = seqCurrent + 31;
        seqNext = seq % 128;
        Intrinsics.checkNotNullParameter(sendOtpData, "");
        this.sendOtpData = sendOtpData;
        if (seq % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Throws until setSendOtpLastInputs has run, which makes callSendOtpService depend on that
     * call.
     */
    public final SendOtpWithHeaderInput getSendOtpWithHeaderInput() {
        int seq = seqCurrent + 65;
        seqNext = seq % 128;
        SendOtpWithHeaderInput sendOtpWithHeaderInput = this.sendOtpWithHeaderInput;
        if (seq % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (sendOtpWithHeaderInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        }
        int seq2 = seqCurrent + 11;
        seqNext = seq2 % 128;
        return sendOtpWithHeaderInput;
    }

    public final void setSendOtpWithHeaderInput(SendOtpWithHeaderInput sendOtpWithHeaderInput) {
        int seq = seqNext + 23;
        seqCurrent = seq % 128;
        Intrinsics.checkNotNullParameter(sendOtpWithHeaderInput, "");
        this.sendOtpWithHeaderInput = sendOtpWithHeaderInput;
        if (seq % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Read by setFalconInput, so it must be set beforehand.
     */
    public final String getEkOnayType() {
        int seq = seqNext + 65;
        seqCurrent = seq % 128;
        String ekOnayType = this.ekOnayType;
        if (ekOnayType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ekOnayType");
            return null;
        }
        int seq2 = seqCurrent + 107;
        seqNext = seq2 % 128;
        int seq3 = seqNext + 63;
        seqCurrent = seq3 % 128;
        if (seq3 % 2 == 0) {
            int trap = 82 / 0;
        }
        return ekOnayType;
    }

    public final void setEkOnayType(String ekOnayType) {
        int seq = seqNext + 73;
        seqCurrent = seq % 128;
        if (seq % 2 == 0) {
            Intrinsics.checkNotNullParameter(ekOnayType, "<set-?>");
            this.ekOnayType = ekOnayType;
            int trap = 94 / 0;
        } else {
            Intrinsics.checkNotNullParameter(ekOnayType, "");
            this.ekOnayType = ekOnayType;
        }
    }

    public final String getEkOnayResult() {
        int seq = seqCurrent + 29;
        seqNext = seq % 128;
        String ekOnayResult = this.ekOnayResult;
        if (ekOnayResult != null) {
            int seq2 = seqCurrent + 19;
            seqNext = seq2 % 128;
            return ekOnayResult;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        int seq3 = seqCurrent + 25;
        seqNext = seq3 % 128;
        if (seq3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return null;
    }

    public final void setEkOnayResult(String ekOnayResult) {
        int seq = seqNext + 57;
        seqCurrent = seq % 128;
        Intrinsics.checkNotNullParameter(ekOnayResult, "");
        this.ekOnayResult = ekOnayResult;
        int seq2 = seqCurrent + 89;
        seqNext = seq2 % 128;
        if (seq2 % 2 != 0) {
            int trap = 76 / 0;
        }
    }

    public final String getEkOnayFlag() {
        int seq = seqNext + 91;
        seqCurrent = seq % 128;
        String ekOnayFlag = this.ekOnayFlag;
        if (seq % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (ekOnayFlag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ekOnayFlag");
            return null;
        }
        int seq2 = seqCurrent + 17;
        seqNext = seq2 % 128;
        return ekOnayFlag;
    }

    public final void setEkOnayFlag(String ekOnayFlag) {
        int seq = seqNext + 25;
        seqCurrent = seq % 128;
        Intrinsics.checkNotNullParameter(ekOnayFlag, "");
        this.ekOnayFlag = ekOnayFlag;
        if (seq % 2 == 0) {
            int trap = 2 / 0;
        }
        int seq2 = seqCurrent + 19;
        seqNext = seq2 % 128;
        if (seq2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Holds "Y" or the FAST_FALCON_DECISION_IND parameter value. It is set at the start of
     * checkFalcon and read there straight away.
     */
    public final String getFalconDecisionInd() {
        int seq = seqNext + 11;
        seqCurrent = seq % 128;
        String falconDecisionInd = this.falconDecisionInd;
        if (falconDecisionInd != null) {
            int seq2 = seqNext + 79;
            seqCurrent = seq2 % 128;
            int seq3 = seqCurrent + 85;
            seqNext = seq3 % 128;
            if (seq3 % 2 != 0) {
                int trap = 34 / 0;
            }
            return falconDecisionInd;
        }
        Intrinsics.throwUninitializedPropertyAccessException("falconDecisionInd");
        return null;
    }

    public final void setFalconDecisionInd(String falconDecisionInd) {
        int seq = seqCurrent + 79;
        seqNext = seq % 128;
        Intrinsics.checkNotNullParameter(falconDecisionInd, "");
        this.falconDecisionInd = falconDecisionInd;
        int seq2 = seqCurrent + 125;
        seqNext = seq2 % 128;
    }

    /**
     * Returns the LiveData itself, so observers attach to the same instance the listeners post to,
     * unless a setter replaces it.
     */
    public final MutableLiveData<Boolean> isFalconServiceSuccess() {
        int seq = seqCurrent + 99;
        seqNext = seq % 128;
        MutableLiveData<Boolean> isFalconServiceSuccess = this.isFalconServiceSuccess;
        if (seq % 2 != 0) {
            ((Object) null).hashCode();
        }
        return isFalconServiceSuccess;
    }

    public final void setFalconServiceSuccess(MutableLiveData<Boolean> isFalconServiceSuccess) {
        int seq = seqNext + 33;
        seqCurrent = seq % 128;
        Intrinsics.checkNotNullParameter(isFalconServiceSuccess, "");
        this.isFalconServiceSuccess = isFalconServiceSuccess;
        int seq2 = seqNext + 13;
        seqCurrent = seq2 % 128;
    }

    public final MutableLiveData<Boolean> isSmsOtpServiceSuccess() {
        int seq = seqCurrent + 115;
        seqNext = seq % 128;
        MutableLiveData<Boolean> isSmsOtpServiceSuccess = this.isSmsOtpServiceSuccess;
        int seq2 = seqNext + 119;
        seqCurrent = seq2 % 128;
        if (seq2 % 2 == 0) {
            int trap = 97 / 0;
        }
        return isSmsOtpServiceSuccess;
    }

    public final void setSmsOtpServiceSuccess(MutableLiveData<Boolean> isSmsOtpServiceSuccess) {
        int seq = seqNext + 63;
        seqCurrent = seq % 128;
        Intrinsics.checkNotNullParameter(isSmsOtpServiceSuccess, "");
        this.isSmsOtpServiceSuccess = isSmsOtpServiceSuccess;
        if (seq % 2 == 0) {
            int trap = 55 / 0;
        }
        int seq2 = seqNext + 103;
        seqCurrent = seq2 % 128;
    }

    public final MutableLiveData<ErrorOutput> getFalconErrorOutput() {
        int seq = seqNext + 97;
        seqCurrent = seq % 128;
        MutableLiveData<ErrorOutput> falconErrorOutput = this.falconErrorOutput;
        int seq2 = seqCurrent + 23;
        seqNext = seq2 % 128;
        return falconErrorOutput;
    }

    public final void setFalconErrorOutput(MutableLiveData<ErrorOutput> falconErrorOutput) {
        int seq = seqCurrent + 65;
        seqNext = seq % 128;
        Intrinsics.checkNotNullParameter(falconErrorOutput, "");
        this.falconErrorOutput = falconErrorOutput;
        int seq2 = seqCurrent + 31;
        seqNext = seq2 % 128;
        if (seq2 % 2 != 0) {
            int trap = 1 / 0;
        }
    }

    public final MutableLiveData<ErrorOutput> getSendOtpErrorOutput() {
        int seq = seqCurrent + 109;
        seqNext = seq % 128;
        MutableLiveData<ErrorOutput> sendOtpErrorOutput = this.sendOtpErrorOutput;
        int seq2 = seqNext + 103;
        seqCurrent = seq2 % 128;
        if (seq2 % 2 == 0) {
            int trap = 32 / 0;
        }
        return sendOtpErrorOutput;
    }

    public final void setSendOtpErrorOutput(MutableLiveData<ErrorOutput> sendOtpErrorOutput) {
        int seq = seqCurrent + 75;
        seqNext = seq % 128;
        Intrinsics.checkNotNullParameter(sendOtpErrorOutput, "");
        this.sendOtpErrorOutput = sendOtpErrorOutput;
        int seq2 = seqCurrent + 115;
        seqNext = seq2 % 128;
        if (seq2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Both listeners write through this getter, so replacing the field with setServiceCalling
     * redirects later updates from either service.
     */
    public final MutableLiveData<Boolean> isServiceCalling() {
        int seq = seqCurrent + 81;
        seqNext = seq % 128;
        MutableLiveData<Boolean> isServiceCalling = this.isServiceCalling;
        int seq2 = seqNext + 101;
        seqCurrent = seq2 % 128;
        return isServiceCalling;
    }

    public final void setServiceCalling(MutableLiveData<Boolean> isServiceCalling) {
        int seq = seqNext + 109;
        seqCurrent = seq % 128;
        Intrinsics.checkNotNullParameter(isServiceCalling, "");
        this.isServiceCalling = isServiceCalling;
        if (seq % 2 == 0) {
            int trap = 46 / 0;
        }
        int seq2 = seqNext + 15;
        seqCurrent = seq2 % 128;
        if (seq2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final MutableLiveData<Boolean> isAfterSmsOtp() {
        int seq = seqCurrent + 109;
        seqNext = seq % 128;
        MutableLiveData<Boolean> isAfterSmsOtp = this.isAfterSmsOtp;
        if (seq % 2 != 0) {
            ((Object) null).hashCode();
        }
        return isAfterSmsOtp;
    }

    public final void setAfterSmsOtp(MutableLiveData<Boolean> isAfterSmsOtp) {
        int seq = seqCurrent + 51;
        seqNext = seq % 128;
        Intrinsics.checkNotNullParameter(isAfterSmsOtp, "<set-?>");
        this.isAfterSmsOtp = isAfterSmsOtp;
        int seq2 = seqCurrent + 7;
        seqNext = seq2 % 128;
        if (seq2 % 2 != 0) {
            int trap = 45 / 0;
        }
    }

    /**
     * Fills and returns the same fastFalconInput passed in, with freshly built request data.
     * ekOnayFlag, ekOnayResult and ekOnayType must already be set, or the reads below throw.
     */
    public final FastFalconInput setFalconInput(CustomerAccountItem customerAccountItem, QRPayParseOutput qrPayOutput, BaseBonusActivity baseBonusActivity, FastFalconInput fastFalconInput, String phoneNum, String areaCodeNum, boolean isMoneyOrder) {
        Intrinsics.checkNotNullParameter(customerAccountItem, "");
        Intrinsics.checkNotNullParameter(qrPayOutput, "");
        Intrinsics.checkNotNullParameter(baseBonusActivity, "");
        Intrinsics.checkNotNullParameter(fastFalconInput, "");
        Intrinsics.checkNotNullParameter(phoneNum, "");
        Intrinsics.checkNotNullParameter(areaCodeNum, "");
        FastFalconInputData fastFalconInputData = new FastFalconInputData();
        // toPlainString avoids exponent notation. For example, an account number of 1.2E+10 is
        // sent as "12000000000".
        fastFalconInputData.setAccountNum(customerAccountItem.getAccountNum().toPlainString());
        fastFalconInputData.setUnitNumber(customerAccountItem.getUnitNum());
        fastFalconInputData.setAmount(qrPayOutput.getTxnAmount());
        // Currency is fixed rather than taken from the QR data.
        fastFalconInputData.setCurrencyCode("TL");
        fastFalconInputData.setMerchantIban(qrPayOutput.getMerchantIban());
        fastFalconInputData.setBankId(qrPayOutput.getQrGenBankCode().toString());
        // The operating-system field is decoded from a one-character array. Its seed depends on
        // what MotionEvent.axisFromString returns for an empty name, so the decoded text follows
        // from that call plus the fixed offset.
        char[] encoded = {'\ud81b'};
        int seed = MotionEvent.axisFromString("") + 33704;
        Object[] decoded = new Object[1];
        decode(encoded, seed, decoded);
        fastFalconInputData.setOperationSystem(((String) decoded[0]).intern());
        // The cast works only because BaseBonusActivity is an Activity. The resolution is measured
        // from that screen at the time of the call.
        fastFalconInputData.setScreenResolution(DisplayUtils.getScreenResolution((Activity) baseBonusActivity));
        fastFalconInputData.setEkOnayFlag(getEkOnayFlag());
        fastFalconInputData.setEkOnayResult(getEkOnayResult());
        fastFalconInputData.setEkOnayType(getEkOnayType());
        fastFalconInputData.setPhoneNum(phoneNum);
        fastFalconInputData.setAreaCodeNum(areaCodeNum);
        fastFalconInputData.setMerchantName(qrPayOutput.getMerchantName());
        // Starts from the money-order type and switches to FAST_PAYMENT only when isMoneyOrder is
        // false. For example, isMoneyOrder true sends "H" and false sends "F".
        String paymentType = MONEY_ORDER_PAYMENT;
        if (isMoneyOrder) {
            int seq = seqNext + 55;
            seqCurrent = seq % 128;
            if (seq % 2 == 0) {
                int trap = 19 / 0;
            }
        } else {
            paymentType = FAST_PAYMENT;
        }
        fastFalconInputData.setPaymentType(paymentType);
        // The request data is attached to the caller's object, which is also the return value, so
        // the caller and this method share one instance.
        fastFalconInput.setRequestData(fastFalconInputData);
        // Reads the values back from the built data so that the falcon fields match exactly what
        // will be sent.
        String ekOnayFlag = fastFalconInputData.getEkOnayFlag();
        Intrinsics.checkNotNullExpressionValue(ekOnayFlag, "");
        setFalconEkOnayFlag(ekOnayFlag);
        String ekOnayResult = fastFalconInputData.getEkOnayResult();
        Intrinsics.checkNotNullExpressionValue(ekOnayResult, "");
        setFalconEkOnayResult(ekOnayResult);
        int seq = seqCurrent + 101;
        seqNext = seq % 128;
        if (seq % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return fastFalconInput;
    }

    /**
     * Decides whether the fraud check goes to the remote service. The indicator defaults to "Y"
     * and is overridden by the FAST_FALCON_DECISION_IND application parameter when that parameter
     * exists.
     */
    public final void checkFalcon(FastFalconInput fastFalconInput) {
        Intrinsics.checkNotNullParameter(fastFalconInput, "");
        setFalconDecisionInd("Y");
        // When the parameter map is null, the default "Y" stands and the service is called.
        if (BonusApplication.getParameters() != null) {
            int seq = seqCurrent + 51;
            seqNext = seq % 128;
            if (seq % 2 != 0) {
                Object decisionInd = BonusApplication.getParameters().get("FAST_FALCON_DECISION_IND");
                int length = ((Object[]) null).length;
                if (decisionInd != null) {
                    Object value = BonusApplication.getParameters().get("FAST_FALCON_DECISION_IND");
                    Intrinsics.checkNotNull(value);
                    // The parameter value is cast to String. A non-String value would throw
                    // ClassCastException here.
                    setFalconDecisionInd((String) value);
                }
            } else if (BonusApplication.getParameters().get("FAST_FALCON_DECISION_IND") != null) {
                Object value = BonusApplication.getParameters().get("FAST_FALCON_DECISION_IND");
                Intrinsics.checkNotNull(value);
                setFalconDecisionInd((String) value);
            }
        }
        // The comparison is exact and case-sensitive. For example, "Y" calls the service, while
        // "N", "y" or "" all take the local path below.
        if (Intrinsics.areEqual("Y", getFalconDecisionInd())) {
            int seq = seqCurrent + 29;
            seqNext = seq % 128;
            // The listener is set before execute so that every callback of this request reaches
            // this model.
            this.falconService.listener = this.falconResponseListener;
            this.falconService.execute((BaseInputBean) fastFalconInput);
            if (seq % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int seq2 = seqCurrent + 27;
            seqNext = seq2 % 128;
            return;
        }
        // Local path: no request is sent and isServiceCalling is never touched. A decoded decision
        // is stored and success is posted synchronously. The seed is a fixed offset combined with
        // Color.rgb(0, 0, 0), so it is the same on every call.
        char[] encoded = {'\ud81b'};
        int seed = -16743513 - Color.rgb(0, 0, 0);
        Object[] decoded = new Object[1];
        decode(encoded, seed, decoded);
        setFalconDecision(((String) decoded[0]).intern());
        // Posts to the field directly rather than through its getter. The result is the same
        // LiveData unless a subclass or caller has replaced it.
        this.isFalconServiceSuccess.setValue(Boolean.TRUE);
    }

    public final ServiceClient.Listener getFalconResponseListener() {
        int seq = seqNext + 107;
        seqCurrent = seq % 128;
        ServiceClient.Listener falconResponseListener = this.falconResponseListener;
        if (seq % 2 == 0) {
            ((Object) null).hashCode();
        }
        return falconResponseListener;
    }

    public final void setFalconResponseListener(ServiceClient.Listener falconResponseListener) {
        int seq = seqNext + 13;
        seqCurrent = seq % 128;
        Intrinsics.checkNotNullParameter(falconResponseListener, "");
        this.falconResponseListener = falconResponseListener;
        int seq2 = seqNext + 95;
        seqCurrent = seq2 % 128;
        if (seq2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Sends whatever wrapper setSendOtpLastInputs stored. Calling this first makes
     * getSendOtpWithHeaderInput throw before anything is sent.
     */
    public final void callSendOtpService() {
        int seq = seqCurrent + 23;
        seqNext = seq % 128;
        this.sendOtpService.listener = this.sendOtpResponseListener;
        this.sendOtpService.execute((BaseInputBean) getSendOtpWithHeaderInput());
        int seq2 = seqCurrent + 123;
        seqNext = seq2 % 128;
        if (seq2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public final ServiceClient.Listener getSendOtpResponseListener() {
        int seq = seqCurrent + 3;
        seqNext = seq % 128;
        ServiceClient.Listener sendOtpResponseListener = this.sendOtpResponseListener;
        if (seq % 2 != 0) {
            ((Object) null).hashCode();
        }
        return sendOtpResponseListener;
    }

    /**
     * Checks the field without reading it through the throwing getter, so callers can branch
     * before calling getFalconSmsOtpResult.
     */
    public final boolean isFalconSmsOtpResultInitialized() {
        int seq = seqNext + 111;
        seqCurrent = seq % 128;
        String falconSmsOtpResult = this.falconSmsOtpResult;
        if (seq % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        boolean initialized = falconSmsOtpResult != null;
        int seq2 = seqCurrent + 3;
        seqNext = seq2 % 128;
        return initialized;
    }

    /**
     * First step of OTP preparation. It always replaces sendOtpData with a new SendOtpInput, which
     * discards any phone data set by an earlier setSendOtpLastInputs.
     */
    public final void setSendOtpFirstInput(String encryptedNationalId, String nationalIdKeyIndex, CustomerAccountItem customerAccountItem, BigDecimal bigDecimal, String paramE) {
        Intrinsics.checkNotNullParameter(encryptedNationalId, "");
        Intrinsics.checkNotNullParameter(nationalIdKeyIndex, "");
        Intrinsics.checkNotNullParameter(customerAccountItem, "");
        Intrinsics.checkNotNullParameter(bigDecimal, "");
        Intrinsics.checkNotNullParameter(paramE, "");
        setSendOtpData(new SendOtpInput());
        getSendOtpData().setEncryptedNationalId(encryptedNationalId);
        getSendOtpData().setNationalIdKeyIndex(nationalIdKeyIndex);
        getSendOtpData().setLoginType(LOGIN_TYPE);
        getSendOtpData().setTranType(FAST_QR_TRAN_TYPE);
        // Unit and account numbers are sent as text in paramB and paramC. Unlike the falcon
        // request, the account number uses toString, which can produce exponent notation for
        // BigDecimal values.
        getSendOtpData().setParamB(customerAccountItem.getUnitNum().toString());
        getSendOtpData().setParamC(customerAccountItem.getAccountNum().toString());
        // toPlainString keeps the amount in plain notation. For example, 1E+3 becomes "1000" and
        // 150.50 stays "150.50".
        getSendOtpData().setParamD(bigDecimal.toPlainString());
        getSendOtpData().setParamE(paramE);
        int seq = seqNext + 3;
        seqCurrent = seq % 128;
        if (seq % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Second step of OTP preparation. It completes the phone fields of the object created by
     * setSendOtpFirstInput and links that object into otpInput. Calling it before the first step
     * throws from getSendOtpData.
     */
    public final void setSendOtpLastInputs(LoginOutputPhone loginOutputPhone, SendOtpWithHeaderInput otpInput) {
        int seq = seqCurrent + 119;
        seqNext = seq % 128;
        Intrinsics.checkNotNullParameter(loginOutputPhone, "");
        Intrinsics.checkNotNullParameter(otpInput, "");
        getSendOtpData().setPhoneCountryCode(loginOutputPhone.getCountryCode());
        getSendOtpData().setPhoneAreaCode(loginOutputPhone.getAreaCode());
        getSendOtpData().setPhonePhoneNum(loginOutputPhone.getPhoneNum());
        setSendOtpWithHeaderInput(otpInput);
        // Links the object itself rather than a snapshot. Running setSendOtpFirstInput again
        // creates a new object, so this method must also run again before the next send.
        otpInput.setRequestData(getSendOtpData());
        int seq2 = seqCurrent + 69;
        seqNext = seq2 % 128;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    static {
        // Runs during class initialization, so decodeKey is in place before any constructor or
        // decode call.
        initDecodeKey();
        int seq = seqNext + 105;
        seqCurrent = seq % 128;
        if (seq % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes an obfuscated string: each char is XORed with index * seed and the shared key.
    private static void decode(char[] encoded, int seed, Object[] out) {
        // Holds the result outside the lock, so the caller's array is written after the shared
        // state has been released.
        String decoded;
        // DecoderState.seed and DecoderState.index are shared static fields. The lock stops two
        // concurrent decodes from overwriting each other's index or seed partway through the loop.
        synchronized (DecoderState.lock) {
            DecoderState.seed = seed;
            char[] chars = new char[encoded.length];
            DecoderState.index = 0;
            while (DecoderState.index < encoded.length) {
                // At index 0 the product index * seed is 0, so only the key affects the first
                // character. The cast to char keeps only the low 16 bits of the combined long
                // value.
                chars[DecoderState.index] = (char) (int) (encoded[DecoderState.index]
                        ^ DecoderState.index * DecoderState.seed
                        ^ decodeKey);
                DecoderState.index++;
            }
            decoded = new String(chars);
        }
        // The result is returned through the one-element array. Callers read out[0] and intern the
        // string.
        out[0] = decoded;
    }

    /**
     * Sets the static key that decode uses. The static initializer calls it, and it can be called
     * again to restore the same value.
     */
    static void initDecodeKey() {
        decodeKey = 2153307942075750490L;
    }
}
