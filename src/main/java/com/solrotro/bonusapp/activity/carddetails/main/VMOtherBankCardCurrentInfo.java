/*
 * Drives two remote calls keyed by a token id. removeToken and getPaymentList each wrap the id in
 * a request, attach a listener and run it through ServiceClient. The listeners report progress
 * through shared LiveData flags: isServiceCalling is true from start to finish for either call,
 * and errors go to errorOutputLive. Payment results are copied into transactionList. The
 * per-currency title flags are read through isCurrencyTitleExist and reset by clearCurrencyCodes.
 */
package com.solrotro.bonusapp.activity.carddetails.main;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.otherbankcards.PaymentListInput;
import com.solrotro.bonusapp.data.input.otherbankcards.PaymentListWithHeaderInput;
import com.solrotro.bonusapp.data.input.otherbankcards.RemoveTokenInput;
import com.solrotro.bonusapp.data.input.otherbankcards.RemoveTokenWithHeaderInput;
import com.solrotro.bonusapp.data.output.otherbankcards.PaymentListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.otherbankcards.RemoveTokenWithHeaderOutput;
import com.solrotro.bonusapp.data.output.otherbankcards.TransactionListItem;

import java.util.ArrayList;
import java.util.List;

import core.ServiceClient;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import responses.ResponseSpecRegistry;

public final class VMOtherBankCardCurrentInfo extends ViewModel {
    /**
     * Within this class only clearCurrencyCodes writes these four flags, always to false. The
     * getters return the MutableLiveData itself, so other code can set them.
     */
    private final MutableLiveData<Boolean> isEurTitleExist = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> isGbpTitleExist = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> isPaymentListServiceCalled = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> isPaymentListServiceSuccess = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Shared by both calls, so a removal and a payment list request running together drive the
     * same flag, and whichever finishes first clears it.
     */
    private final MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> isServiceSuccess = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> isTlTitleExist = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> isUsdTitleExist = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Final and only changed in place, so a reference obtained from getTransactionList keeps
     * seeing later results.
     */
    private final List<TransactionListItem> transactionList = new ArrayList<>();
    private final MutableLiveData<ErrorOutput> errorOutputLive = new MutableLiveData<>();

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
     * Success is flagged only when the reply is a RemoveTokenWithHeaderOutput. isServiceCalling
     * goes back to false on a reply, an error or a cancel, so a progress indicator bound to it is
     * released however the call ends.
     */
    public final void removeToken(final String str) {
        ServiceClient serviceCall = new ServiceClient(ResponseSpecRegistry.getSpec(316), "OBCD");
        RemoveTokenWithHeaderInput removeTokenWithHeaderInput = new RemoveTokenWithHeaderInput();
        RemoveTokenInput removeTokenInput = new RemoveTokenInput();
        removeTokenInput.setTokenId(str);
        removeTokenWithHeaderInput.setRequestData(removeTokenInput);
        // setValue is LiveData's main-thread setter, so ServiceClient has to invoke these
        // callbacks on the main thread.
        serviceCall.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                VMOtherBankCardCurrentInfo.this.isServiceCalling().setValue(Boolean.TRUE);
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof RemoveTokenWithHeaderOutput) {
                    VMOtherBankCardCurrentInfo.this.isServiceSuccess().setValue(Boolean.TRUE);
                }
                VMOtherBankCardCurrentInfo.this.isServiceCalling().setValue(Boolean.FALSE);
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                VMOtherBankCardCurrentInfo.this.isServiceCalling().setValue(Boolean.FALSE);
                VMOtherBankCardCurrentInfo.this.getErrorOutputLive().setValue(errorOutput);
            }

            @Override
            public final void onCanceled() {
                VMOtherBankCardCurrentInfo.this.isServiceCalling().setValue(Boolean.FALSE);
            }
        };
        serviceCall.execute(removeTokenWithHeaderInput);
    }

    public final MutableLiveData<Boolean> isPaymentListServiceSuccess() {
        return this.isPaymentListServiceSuccess;
    }

    public final List<TransactionListItem> getTransactionList() {
        return this.transactionList;
    }

    public final MutableLiveData<Boolean> isTlTitleExist() {
        return this.isTlTitleExist;
    }

    public final MutableLiveData<Boolean> isUsdTitleExist() {
        return this.isUsdTitleExist;
    }

    public final MutableLiveData<Boolean> isEurTitleExist() {
        return this.isEurTitleExist;
    }

    public final MutableLiveData<Boolean> isGbpTitleExist() {
        return this.isGbpTitleExist;
    }

    public final MutableLiveData<Boolean> isPaymentListServiceCalled() {
        return this.isPaymentListServiceCalled;
    }

    public final void getPaymentList(String str) {
        // Cleared before the request is sent, so the list is empty while the call is in flight. An
        // earlier token's rows are gone even if this call then fails or is canceled.
        this.transactionList.clear();
        ServiceClient serviceCall = new ServiceClient(ResponseSpecRegistry.getSpec(317), "OBCD");
        PaymentListWithHeaderInput paymentListWithHeaderInput = new PaymentListWithHeaderInput();
        PaymentListInput paymentListInput = new PaymentListInput();
        paymentListInput.setTokenId(str);
        paymentListWithHeaderInput.setRequestData(paymentListInput);
        serviceCall.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                VMOtherBankCardCurrentInfo.this.isServiceCalling().setValue(Boolean.TRUE);
            }

            @Override
            public final void onCanceled() {
                VMOtherBankCardCurrentInfo.this.isServiceCalling().setValue(Boolean.FALSE);
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // isServiceCalling turns false before the items are copied in. Observers that need
                // the rows should watch isPaymentListServiceSuccess, which is set only after the
                // copy.
                VMOtherBankCardCurrentInfo.this.isServiceCalling().setValue(Boolean.FALSE);
                if (baseOutputBean instanceof PaymentListWithHeaderOutput) {
                    // Each response item is appended in order to the shared list cleared at the
                    // start of getPaymentList. For example, a reply carrying three items leaves
                    // exactly three rows.
                    List<TransactionListItem> transactionList = ((PaymentListWithHeaderOutput) baseOutputBean).getResponseData().getTransactionList();
                    Iterable<TransactionListItem> iterable = transactionList;
                    List<TransactionListItem> items = VMOtherBankCardCurrentInfo.this.getTransactionList();
                    for (TransactionListItem transactionListItem : iterable) {
                        items.add(transactionListItem);
                    }
                }
                VMOtherBankCardCurrentInfo.this.isPaymentListServiceSuccess().setValue(Boolean.TRUE);
                // Only a reply sets these two flags, and only to true, so they show that at least
                // one reply has arrived. Errors and cancels leave both as they were.
                VMOtherBankCardCurrentInfo.this.isPaymentListServiceCalled().setValue(Boolean.TRUE);
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                VMOtherBankCardCurrentInfo.this.isServiceCalling().setValue(Boolean.FALSE);
                VMOtherBankCardCurrentInfo.this.getErrorOutputLive().setValue(errorOutput);
            }
        };
        serviceCall.execute(paymentListWithHeaderInput);
    }

    /**
     * Switches on the code's hashCode and then confirms with equals, because different strings can
     * share a hash. For example, "826" hashes to 56·961 + 50·31 + 54 = 55420 and returns the GBP
     * flag. Any code other than the four listed returns TRUE, and a null code throws
     * NullPointerException from hashCode.
     */
    public final Boolean isCurrencyTitleExist(String str) {
        switch (str.hashCode()) {
            case 55420:
                if (str.equals("826")) {
                    return this.isGbpTitleExist.getValue();
                }
                break;
            case 55476:
                if (str.equals("840")) {
                    return this.isUsdTitleExist.getValue();
                }
                break;
            case 56446:
                if (str.equals("949")) {
                    return this.isTlTitleExist.getValue();
                }
                break;
            case 56538:
                if (str.equals("978")) {
                    return this.isEurTitleExist.getValue();
                }
                break;
        }
        return Boolean.TRUE;
    }

    /**
     * Resets the four title flags to false. Afterwards isCurrencyTitleExist returns false for each
     * of the four codes and still returns TRUE for any other code.
     */
    public final void clearCurrencyCodes() {
        this.isTlTitleExist.setValue(Boolean.FALSE);
        this.isUsdTitleExist.setValue(Boolean.FALSE);
        this.isGbpTitleExist.setValue(Boolean.FALSE);
        this.isEurTitleExist.setValue(Boolean.FALSE);
    }
}
