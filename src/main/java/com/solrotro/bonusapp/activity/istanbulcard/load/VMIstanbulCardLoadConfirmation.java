/*
 * Sends an Istanbul card load payment request and tells the screen how it ended. Callers fill the
 * card, load info and payment input through the setters, then call callIstanbulCardPayment, which
 * runs a ServiceClient and reports progress through three LiveData objects. When a response of the
 * expected type arrives, paymentType becomes SUCCESS or OPEN_3D. For OPEN_3D, the response values
 * are first copied into otherBankCardSwitchData, which the screen can read back through its
 * getter.
 */
package com.solrotro.bonusapp.activity.istanbulcard.load;

import androidx.lifecycle.MutableLiveData;
import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.payment.IstanbulCardPaymentInput;
import com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.payment.IstanbulCardPaymentInputWithHeaderInput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardItem;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardLoadInfo;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.payment.IstanbulCardPaymentOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.payment.IstanbulCardPaymentOutputWithHeaderOutput;
import com.solrotro.bonusapp.models.OtherBankCardSwitchData;

import core.ServiceClient;
import responses.ResponseSpecRegistry;

public final class VMIstanbulCardLoadConfirmation extends BaseViewModel {
    private IstanbulCardItem istanbulCardItem;
    private IstanbulCardLoadInfo istanbulCardLoadInfo;
    /**
     * Sent as the request body by callIstanbulCardPayment and read again by setOtherBankCardSwitch
     * for the amount, so it should be set before the call.
     */
    private IstanbulCardPaymentInput istanbulCardPaymentInput;

    private IstanbulCardLoadTransferObject istanbulCardOthers;

    /**
     * Starts false, becomes true in onStarted, and is set back to false in onReceived and
     * onCanceled.
     */
    private MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> isServiceSuccess = new MutableLiveData<>(false);
    private MutableLiveData<ErrorOutput> errorOutputLive = new MutableLiveData<>();
    /**
     * Stays NONE until a response of the payment output type is received; it is a plain field
     * rather than LiveData, so observers read it when isServiceSuccess changes.
     */
    private PaymentType paymentType = PaymentType.NONE;
    /**
     * Final and filled in place, so any reference taken from the getter sees the values written
     * later by setOtherBankCardSwitch.
     */
    private final OtherBankCardSwitchData otherBankCardSwitchData = new OtherBankCardSwitchData();

    public IstanbulCardItem getIstanbulCardItem() {
        return istanbulCardItem;
    }

    public void setIstanbulCardItem(IstanbulCardItem istanbulCardItem) {
        this.istanbulCardItem = istanbulCardItem;
    }

    public IstanbulCardLoadInfo getIstanbulCardLoadInfo() {
        return istanbulCardLoadInfo;
    }

    public void setIstanbulCardLoadInfo(IstanbulCardLoadInfo istanbulCardLoadInfo) {
        this.istanbulCardLoadInfo = istanbulCardLoadInfo;
    }

    public IstanbulCardPaymentInput getIstanbulCardPaymentInput() {
        return istanbulCardPaymentInput;
    }

    public void setIstanbulCardPaymentInput(IstanbulCardPaymentInput istanbulCardPaymentInput) {
        this.istanbulCardPaymentInput = istanbulCardPaymentInput;
    }

    public IstanbulCardLoadTransferObject getIstanbulCardOthers() {
        return istanbulCardOthers;
    }

    public void setIstanbulCardOthers(IstanbulCardLoadTransferObject istanbulCardOthers) {
        this.istanbulCardOthers = istanbulCardOthers;
    }

    public MutableLiveData<Boolean> isServiceCalling() {
        return isServiceCalling;
    }

    /**
     * Replaces the LiveData object itself, so observers attached to the previous instance receive
     * no later values; the same holds for the other LiveData setters.
     */
    public void setServiceCalling(MutableLiveData<Boolean> serviceCalling) {
        isServiceCalling = serviceCalling;
    }

    public MutableLiveData<Boolean> isServiceSuccess() {
        return isServiceSuccess;
    }

    public void setServiceSuccess(MutableLiveData<Boolean> serviceSuccess) {
        isServiceSuccess = serviceSuccess;
    }

    public MutableLiveData<ErrorOutput> getErrorOutputLive() {
        return errorOutputLive;
    }

    public void setErrorOutputLive(MutableLiveData<ErrorOutput> errorOutputLive) {
        this.errorOutputLive = errorOutputLive;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public OtherBankCardSwitchData getOtherBankCardSwitchData() {
        return otherBankCardSwitchData;
    }

    /**
     * Wraps the payment input in a header input and attaches a listener that turns the client's
     * callbacks into LiveData updates, then starts the request with execute.
     */
    public void callIstanbulCardPayment() {
        final ServiceClient service = new ServiceClient(ResponseSpecRegistry.getSpec(323), "IST4");
        IstanbulCardPaymentInputWithHeaderInput input = new IstanbulCardPaymentInputWithHeaderInput();
        input.setRequestData(istanbulCardPaymentInput);
        service.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                isServiceCalling.setValue(true);
                isServiceSuccess.setValue(false);
            }

            @Override
            public void onReceived(BaseOutputBean baseOutputBean) {
                isServiceCalling.setValue(false);
                // A response of any other type leaves paymentType unchanged, yet isServiceSuccess
                // is still set to true below.
                if (baseOutputBean instanceof IstanbulCardPaymentOutputWithHeaderOutput) {
                    IstanbulCardPaymentOutput istanbulCardPaymentOutput = ((IstanbulCardPaymentOutputWithHeaderOutput) baseOutputBean).getResponseData();
                    CharSequence hashData = istanbulCardPaymentOutput.getHashData();
                    // Hash data in the response means the payment still needs 3D verification
                    if (hashData == null || hashData.length() == 0) {
                        // A null or empty hash gives SUCCESS; for example, a hash of length zero
                        // skips the switch data entirely.
                        setPaymentType(PaymentType.SUCCESS);
                    } else {
                        // Runs before paymentType changes, so OPEN_3D is only visible once the
                        // switch data is filled.
                        setOtherBankCardSwitch(istanbulCardPaymentOutput);
                        setPaymentType(PaymentType.OPEN_3D);
                    }
                }
                // Set last, after paymentType, so an observer reacting to this flag reads the
                // final payment type.
                isServiceSuccess.setValue(true);
            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                // Clears the success flag and publishes the error for the screen to show.
                isServiceSuccess.setValue(false);
                errorOutputLive.setValue(errorOutput);
            }

            @Override
            public void onCanceled() {
                isServiceCalling.setValue(false);
                isServiceSuccess.setValue(false);
            }
        };
        service.execute(input);
    }

    /**
     * Each constant carries a fixed code: 0 for NONE, 1 for SUCCESS and 2 for OPEN_3D.
     */
    public enum PaymentType {
        NONE(0),
        SUCCESS(1),
        OPEN_3D(2);

        private final int code;

        PaymentType(int code) {
            this.code = code;
        }
    }

    /**
     * Copies request id, timestamp, hash and url text from the response, and takes the amount from
     * the stored request input.
     */
    public void setOtherBankCardSwitch(IstanbulCardPaymentOutput output) {
        // The failure and success URLs both receive the same url text from the response.
        this.otherBankCardSwitchData.failureUrl = output.getUrlText();
        this.otherBankCardSwitchData.hashedData = output.getHashData();
        this.otherBankCardSwitchData.orderId = output.getRequestId();
        this.otherBankCardSwitchData.successUrl = output.getUrlText();
        this.otherBankCardSwitchData.txnTimestamp = output.getTrxTimestamp();
        // Strips trailing zeros and prints the amount without an exponent. For example, 25.500
        // becomes "25.5", and 100.00 becomes 1E+2 and then "100". A missing input or amount gives
        // null.
        this.otherBankCardSwitchData.txnAmount = istanbulCardPaymentInput != null && istanbulCardPaymentInput.getTxnAmount() != null ? istanbulCardPaymentInput.getTxnAmount().stripTrailingZeros().toPlainString() : null;
    }
}
