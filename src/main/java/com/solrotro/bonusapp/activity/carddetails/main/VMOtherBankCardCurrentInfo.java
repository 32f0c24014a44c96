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
import common.StateLiveData;
import common.ViewModelBase;
import responses.ResponseSpecRegistry;

/**
 * Tracks two service calls: removing a token and loading that token's payment list. Both share
 * isServiceCalling and errorOutputLive, so those two values do not say which call they belong to.
 */
public final class VMOtherBankCardCurrentInfo extends ViewModelBase {
    private final StateLiveData<Boolean> isEurTitleExist = new StateLiveData<>(Boolean.FALSE);
    private final StateLiveData<Boolean> isGbpTitleExist = new StateLiveData<>(Boolean.FALSE);
    private final StateLiveData<Boolean> isPaymentListServiceCalled = new StateLiveData<>(Boolean.FALSE);
    private final StateLiveData<Boolean> isPaymentListServiceSuccess = new StateLiveData<>(Boolean.FALSE);
    private final StateLiveData<Boolean> isServiceCalling = new StateLiveData<>(Boolean.FALSE);
    private final StateLiveData<Boolean> isServiceSuccess = new StateLiveData<>(Boolean.FALSE);
    private final StateLiveData<Boolean> isTlTitleExist = new StateLiveData<>(Boolean.FALSE);
    private final StateLiveData<Boolean> isUsdTitleExist = new StateLiveData<>(Boolean.FALSE);
    private final List<TransactionListItem> transactionList = new ArrayList<>();
    private final StateLiveData<ErrorOutput> errorOutputLive = new StateLiveData<>();

    public final StateLiveData<Boolean> isServiceCalling() {
        return this.isServiceCalling;
    }

    public final StateLiveData<Boolean> isServiceSuccess() {
        return this.isServiceSuccess;
    }

    public final StateLiveData<ErrorOutput> getErrorOutputLive() {
        return this.errorOutputLive;
    }

    /**
     * Every end callback clears isServiceCalling. isServiceSuccess is set only when the reply is a
     * RemoveTokenWithHeaderOutput, and nothing in this class sets it back to false.
     */
    public final void removeToken(final String str) {
        ServiceClient serviceCall = new ServiceClient(ResponseSpecRegistry.getSpec(316), "OBCD");
        RemoveTokenWithHeaderInput removeTokenWithHeaderInput = new RemoveTokenWithHeaderInput();
        RemoveTokenInput removeTokenInput = new RemoveTokenInput();
        removeTokenInput.setTokenId(str);
        removeTokenWithHeaderInput.setRequestData(removeTokenInput);
        serviceCall.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                VMOtherBankCardCurrentInfo.this.isServiceCalling().set(Boolean.TRUE);
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof RemoveTokenWithHeaderOutput) {
                    // This is set before isServiceCalling drops, so an observer reacting to the
                    // end of loading already sees the outcome.
                    VMOtherBankCardCurrentInfo.this.isServiceSuccess().set(Boolean.TRUE);
                }
                VMOtherBankCardCurrentInfo.this.isServiceCalling().set(Boolean.FALSE);
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                VMOtherBankCardCurrentInfo.this.isServiceCalling().set(Boolean.FALSE);
                VMOtherBankCardCurrentInfo.this.getErrorOutputLive().set(errorOutput);
            }

            @Override
            public final void onCanceled() {
                VMOtherBankCardCurrentInfo.this.isServiceCalling().set(Boolean.FALSE);
            }
        };
        serviceCall.execute(removeTokenWithHeaderInput);
    }

    public final StateLiveData<Boolean> isPaymentListServiceSuccess() {
        return this.isPaymentListServiceSuccess;
    }

    public final List<TransactionListItem> getTransactionList() {
        return this.transactionList;
    }

    public final StateLiveData<Boolean> isTlTitleExist() {
        return this.isTlTitleExist;
    }

    public final StateLiveData<Boolean> isUsdTitleExist() {
        return this.isUsdTitleExist;
    }

    public final StateLiveData<Boolean> isEurTitleExist() {
        return this.isEurTitleExist;
    }

    public final StateLiveData<Boolean> isGbpTitleExist() {
        return this.isGbpTitleExist;
    }

    public final StateLiveData<Boolean> isPaymentListServiceCalled() {
        return this.isPaymentListServiceCalled;
    }

    /**
     * The list is emptied before the request, so a new token's results replace the old ones
     * instead of mixing with them. After an error or cancel it stays empty.
     */
    public final void getPaymentList(String str) {
        this.transactionList.clear();
        ServiceClient serviceCall = new ServiceClient(ResponseSpecRegistry.getSpec(317), "OBCD");
        PaymentListWithHeaderInput paymentListWithHeaderInput = new PaymentListWithHeaderInput();
        PaymentListInput paymentListInput = new PaymentListInput();
        paymentListInput.setTokenId(str);
        paymentListWithHeaderInput.setRequestData(paymentListInput);
        serviceCall.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                VMOtherBankCardCurrentInfo.this.isServiceCalling().set(Boolean.TRUE);
            }

            @Override
            public final void onCanceled() {
                VMOtherBankCardCurrentInfo.this.isServiceCalling().set(Boolean.FALSE);
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                VMOtherBankCardCurrentInfo.this.isServiceCalling().set(Boolean.FALSE);
                if (baseOutputBean instanceof PaymentListWithHeaderOutput) {
                    // Items are appended in reply order to the same list instance, so callers
                    // already holding getTransactionList() see them.
                    List<TransactionListItem> transactionList = ((PaymentListWithHeaderOutput) baseOutputBean).getResponseData().getTransactionList();
                    Iterable<TransactionListItem> iterable = transactionList;
                    List<TransactionListItem> items = VMOtherBankCardCurrentInfo.this.getTransactionList();
                    for (TransactionListItem transactionListItem : iterable) {
                        items.add(transactionListItem);
                    }
                }
                // These flags are set only after the list is filled, so observers read a complete
                // list. Error and cancel leave both flags unchanged.
                VMOtherBankCardCurrentInfo.this.isPaymentListServiceSuccess().set(Boolean.TRUE);
                VMOtherBankCardCurrentInfo.this.isPaymentListServiceCalled().set(Boolean.TRUE);
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                VMOtherBankCardCurrentInfo.this.isServiceCalling().set(Boolean.FALSE);
                VMOtherBankCardCurrentInfo.this.getErrorOutputLive().set(errorOutput);
            }
        };
        serviceCall.execute(paymentListWithHeaderInput);
    }

    /**
     * str must not be null, because its hashCode is taken directly. Only "826", "840", "949" and
     * "978" map to the GBP, USD, TL and EUR flags. Any other code returns TRUE.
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
     * Resets only the four currency flags. The transaction list and the service flags are left as
     * they are.
     */
    public final void clearCurrencyCodes() {
        this.isTlTitleExist.set(Boolean.FALSE);
        this.isUsdTitleExist.set(Boolean.FALSE);
        this.isGbpTitleExist.set(Boolean.FALSE);
        this.isEurTitleExist.set(Boolean.FALSE);
    }
}
