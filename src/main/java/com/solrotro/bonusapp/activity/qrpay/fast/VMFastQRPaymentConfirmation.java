/*
 * Three ServiceClients are built once per view model and reused: each call method installs a fresh
 * listener on its client and then executes the input. The set*Input methods are called first; each
 * fills a request from the chosen account, the parsed QR and the amount, and returns the input it
 * was given. All three requests share one loading flag through the inner Listener, while each
 * keeps its own success and error LiveData. The KMH response and balance are kept as state for the
 * screens that follow.
 */
package com.solrotro.bonusapp.activity.qrpay.fast;

import androidx.lifecycle.MutableLiveData;

import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.activity.models.FastQRPaymentConfirmationModel;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.FastQRMoneyOrderInput;
import com.solrotro.bonusapp.data.input.bonuspay.FastQRMoneyOrderInputData;
import com.solrotro.bonusapp.data.input.bonuspay.FastQrPaymentInput;
import com.solrotro.bonusapp.data.input.bonuspay.FastQrPaymentInputData;
import com.solrotro.bonusapp.data.input.card.kmh.GetKMHBalanceInputData;
import com.solrotro.bonusapp.data.input.card.kmh.GetKMHBalanceWithHeaderInput;
import com.solrotro.bonusapp.data.output.bonuspay.QRPayParseOutput;
import com.solrotro.bonusapp.data.output.card.kmh.GetKMHBalanceOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;

import java.math.BigDecimal;

import core.ServiceClient;
import responses.ResponseSpecRegistry;

/**
 * View model of the last steps of a FAST QR payment from an account (BaseFastActivity): the KMH
 * (overdraft) balance inquiry, then the FAST QR payment or, for a person-to-person QR, the FAST
 * money order. Each outcome reaches the screen through its LiveData.
 */
public final class VMFastQRPaymentConfirmation extends BaseViewModel {
    /**
     * The three clients are built with the same screen code; only the spec passed to each differs.
     */
    private final ServiceClient kmhBalanceService = new ServiceClient(ResponseSpecRegistry.getSpec(75), "FQCS");
    private final ServiceClient fastQrPaymentService = new ServiceClient(ResponseSpecRegistry.getSpec(342), "FQCS");
    private final ServiceClient fastQrMoneyOrderService = new ServiceClient(ResponseSpecRegistry.getSpec(345), "FQCS");

    private final MutableLiveData<FastQRPaymentConfirmationModel> confirmationModel = new MutableLiveData<>();
    /**
     * Shared by all three requests: set true when any request starts and false on its result,
     * error or cancel. With one request at a time, the screen sees a single loading state
     * whichever one runs.
     */
    private final MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>();
    /**
     * Set before a payment or money-order error is shown, so the screen rebuilds once the dialog
     * is closed; it starts FALSE.
     */
    private final MutableLiveData<Boolean> isFromErrorDialog = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Set to true only after kmhBalance and the stored response are updated, so an observer that
     * reads getKmhBalance sees the new value.
     */
    private final MutableLiveData<Boolean> isKMHServiceSuccess = new MutableLiveData<>();
    /**
     * Each request has its own error LiveData, so the screen can tell a failed inquiry from a
     * failed payment or money order.
     */
    private final MutableLiveData<ErrorOutput> kmhErrorOutput = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isPaymentServiceSuccess = new MutableLiveData<>();
    private final MutableLiveData<ErrorOutput> paymentErrorOutput = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isFastQRMoneyOrderSuccess = new MutableLiveData<>();
    private final MutableLiveData<ErrorOutput> fastErrorOutputLive = new MutableLiveData<>();

    private GetKMHBalanceOutputWithHeaderOutput kmhBalanceOutputWithHeaderOutput;
    /**
     * Never null. It starts at ZERO, and a response without data or without a balance also sets
     * ZERO. A failed inquiry leaves the value from the previous successful one.
     */
    private BigDecimal kmhBalance = BigDecimal.ZERO;

    public MutableLiveData<FastQRPaymentConfirmationModel> getConfirmationModel() {
        return confirmationModel;
    }

    public MutableLiveData<Boolean> isServiceCalling() {
        return isServiceCalling;
    }

    public MutableLiveData<Boolean> isFromErrorDialog() {
        return isFromErrorDialog;
    }

    public MutableLiveData<Boolean> isKMHServiceSuccess() {
        return isKMHServiceSuccess;
    }

    public MutableLiveData<ErrorOutput> getKmhErrorOutput() {
        return kmhErrorOutput;
    }

    public MutableLiveData<Boolean> isPaymentServiceSuccess() {
        return isPaymentServiceSuccess;
    }

    public MutableLiveData<ErrorOutput> getPaymentErrorOutput() {
        return paymentErrorOutput;
    }

    public MutableLiveData<Boolean> isFastQRMoneyOrderSuccess() {
        return isFastQRMoneyOrderSuccess;
    }

    public MutableLiveData<ErrorOutput> getFastErrorOutputLive() {
        return fastErrorOutputLive;
    }

    /**
     * The last KMH inquiry's response, which the KMH approval screen shows.
     */
    public GetKMHBalanceOutputWithHeaderOutput getKmhBalanceOutputWithHeaderOutput() {
        return kmhBalanceOutputWithHeaderOutput;
    }

    /**
     * The overdraft amount the payment would use; zero when the account covers it.
     */
    public BigDecimal getKmhBalance() {
        return kmhBalance;
    }

    /**
     * A person-to-person QR names the receiver's IBAN but no merchant: it is paid as a FAST money
     * order. A merchant's QR is paid through the FAST QR payment.
     */
    public boolean isFastMoneyOrderQR(QRPayParseOutput qrPayParseOutput) {
        // A merchant number with no IBAN gives false, and so does a merchant number with an IBAN.
        // No merchant number and an empty IBAN string also gives false. Only no merchant number
        // together with a non-empty IBAN gives true. The parse output must not be null.
        return qrPayParseOutput.getMerchantNo() == null && qrPayParseOutput.getMerchantIban() != null
                && qrPayParseOutput.getMerchantIban().length() > 0;
    }

    /**
     * Fills the account number, the branch (the account's unit number) and the total amount into
     * new request data, and returns the same input object. The account must not be null.
     */
    public GetKMHBalanceWithHeaderInput setKMHServiceInput(CustomerAccountItem account, QRPayParseOutput qrPayParseOutput,
                                                           BigDecimal amount, GetKMHBalanceWithHeaderInput input) {
        GetKMHBalanceInputData data = new GetKMHBalanceInputData();
        data.setAccountNumber(account.getAccountNum());
        data.setBranchNumber(account.getUnitNum());
        data.setTotalAmount(amount);
        input.setRequestData(data);
        return input;
    }

    public void callKMHBalance(GetKMHBalanceWithHeaderInput input) {
        // Replacing the listener on each call sends this call's result to this view model's
        // LiveData.
        kmhBalanceService.listener = new Listener() {
            @Override
            public void onReceived(BaseOutputBean output) {
                isServiceCalling.setValue(false);
                // The cast relies on the client's spec producing this response type; the whole
                // response is kept for getKmhBalanceOutputWithHeaderOutput.
                kmhBalanceOutputWithHeaderOutput = (GetKMHBalanceOutputWithHeaderOutput) output;
                BigDecimal balance = kmhBalanceOutputWithHeaderOutput.getResponseData() == null ? null
                        : kmhBalanceOutputWithHeaderOutput.getResponseData().getKmhBalance();
                kmhBalance = balance == null ? BigDecimal.ZERO : balance;
                isKMHServiceSuccess.setValue(true);
            }

            @Override
            public void onErrorOccured(ErrorOutput error) {
                isServiceCalling.setValue(false);
                kmhErrorOutput.setValue(error);
            }
        };
        kmhBalanceService.execute(input);
    }

    public FastQrPaymentInput setPaymentServiceInput(CustomerAccountItem account, QRPayParseOutput qrPayParseOutput,
                                                     BigDecimal amount, FastQrPaymentInput input) {
        FastQrPaymentInputData data = new FastQrPaymentInputData();
        // The customer's side takes the IBAN, account number and unit number from the chosen
        // account. The merchant's side and the QR identifiers are copied from the parse output.
        data.setCustomerAccountIban(account.getAccountIban());
        data.setCustomerAccountNum(account.getAccountNum());
        data.setCustomerAccountUnitNum(account.getUnitNum());
        data.setMerchantIban(qrPayParseOutput.getMerchantIban());
        data.setMerchantName(qrPayParseOutput.getMerchantName());
        data.setTxnAmount(amount);
        data.setQrCodeId(qrPayParseOutput.getQrId());
        data.setQrGenBankCode(qrPayParseOutput.getQrGenBankCode());
        data.setQrReferenceNumber(qrPayParseOutput.getQrReferenceNumber());
        data.setQrBillNumber(qrPayParseOutput.getQrBillNumber());
        // toPlainString writes the number without an exponent: a flow type of 1E+1 is sent as
        // "10", and 2 as "2". A null flow type stays null.
        data.setQrCodeFlowType(qrPayParseOutput.getQrCodeFlowType() == null ? null : qrPayParseOutput.getQrCodeFlowType().toPlainString());
        input.setRequestData(data);
        return input;
    }

    public void callFastQrPayment(FastQrPaymentInput input) {
        fastQrPaymentService.listener = new Listener() {
            @Override
            public void onReceived(BaseOutputBean output) {
                isServiceCalling.setValue(false);
                // Only success is reported; the response body is not read.
                isPaymentServiceSuccess.setValue(true);
            }

            @Override
            public void onErrorOccured(ErrorOutput error) {
                isServiceCalling.setValue(false);
                paymentErrorOutput.setValue(error);
            }
        };
        fastQrPaymentService.execute(input);
    }

    public FastQRMoneyOrderInput setFastQRMoneyOrderInput(CustomerAccountItem account, QRPayParseOutput qrPayParseOutput,
                                                          BigDecimal amount, FastQRMoneyOrderInput input) {
        FastQRMoneyOrderInputData data = new FastQRMoneyOrderInputData();
        // The account is sent as the sender. The receiver is the IBAN from the QR, which
        // isFastMoneyOrderQR requires to be non-empty.
        data.setSenderIban(account.getAccountIban());
        data.setSenderAccountNum(account.getAccountNum());
        data.setSenderUnitNum(account.getUnitNum());
        data.setMerchantIban(qrPayParseOutput.getMerchantIban());
        data.setTxnAmount(amount);
        data.setQrCodeId(qrPayParseOutput.getQrId());
        data.setQrReferenceId(qrPayParseOutput.getQrReferenceNumber());
        // The parse output's transaction type is sent as plain text, for example 4 becomes "4";
        // null stays null.
        data.setTxnType(qrPayParseOutput.getTxnType() == null ? null : qrPayParseOutput.getTxnType().toPlainString());
        input.setRequestData(data);
        return input;
    }

    public void callFastQRMoneyOrder(FastQRMoneyOrderInput input) {
        fastQrMoneyOrderService.listener = new Listener() {
            @Override
            public void onReceived(BaseOutputBean output) {
                isServiceCalling.setValue(false);
                isFastQRMoneyOrderSuccess.setValue(true);
            }

            @Override
            public void onErrorOccured(ErrorOutput error) {
                isServiceCalling.setValue(false);
                // Money-order errors go to their own LiveData, separate from paymentErrorOutput.
                fastErrorOutputLive.setValue(error);
            }
        };
        fastQrMoneyOrderService.execute(input);
    }

    /**
     * The start and cancel steps every request shares: the loading state.
     */
    private abstract class Listener implements ServiceClient.Listener {
        @Override
        public void onStarted() {
            isServiceCalling.setValue(true);
        }

        @Override
        public void onCanceled() {
            // A cancel only clears the loading state; no success or error LiveData changes.
            isServiceCalling.setValue(false);
        }
    }
}
