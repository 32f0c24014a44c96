/*
 * Sends a request that renames a saved other-bank card and reports its progress through LiveData.
 * The constructor builds a ServiceClient and a listener. A caller first fills a request with
 * setUpdateOtherBankCardNameInput, then passes it to updateOtherBankCardName, which attaches the
 * current listener and executes the call. The listener turns start, success, cancel and error
 * callbacks into changes of the loading flag, the success flag and the error output that observers
 * watch.
 */
package com.solrotro.bonusapp.activity.payments.otherbanks;

import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.otherbankcards.UpdateCardNameInput;
import com.solrotro.bonusapp.data.input.otherbankcards.UpdateCardNameWithHeaderInput;

import core.ServiceClient;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

/**
 * VMUpdateOtherBankCard
 * */
public final class VMUpdateOtherBankCard extends BaseViewModel {
    private final MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();

    /**
     * This field is not final because setServiceErrorOutput swaps the whole LiveData object, so
     * observers attached to the previous one stop receiving errors.
     */
    private MutableLiveData<ErrorOutput> serviceErrorOutput = new MutableLiveData<>();

    private ServiceClient updateOtherBankCardNameService;

    private ServiceClient.Listener updateResponseListener;

    public final MutableLiveData<Boolean> isServiceCalling() {
        return this.isServiceCalling;
    }

    public final MutableLiveData<Boolean> isSuccess() {
        return this.isSuccess;
    }

    public final MutableLiveData<ErrorOutput> getServiceErrorOutput() {
        return this.serviceErrorOutput;
    }

    public final void setServiceErrorOutput(MutableLiveData<ErrorOutput> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "");
        this.serviceErrorOutput = mutableLiveData;
    }

    public final ServiceClient getUpdateOtherBankCardNameService() {
        return this.updateOtherBankCardNameService;
    }

    public final void setUpdateOtherBankCardNameService(ServiceClient serviceCaller) {
        Intrinsics.checkNotNullParameter(serviceCaller, "");
        this.updateOtherBankCardNameService = serviceCaller;
    }

    public final UpdateCardNameWithHeaderInput setUpdateOtherBankCardNameInput(String cardName,
                                                                               String tokenId,
                                                                               UpdateCardNameWithHeaderInput input) {
        Intrinsics.checkNotNullParameter(cardName, "");
        Intrinsics.checkNotNullParameter(tokenId, "");
        Intrinsics.checkNotNullParameter(input, "");
        // The card name and token are wrapped in a new UpdateCardNameInput and stored as the
        // request data of the passed object, which is changed in place and returned.
        UpdateCardNameInput nameInput = new UpdateCardNameInput();
        nameInput.setCardNameText(cardName);
        nameInput.setTokenId(tokenId);
        input.setRequestData(nameInput);
        return input;
    }

    public final void updateOtherBankCardName(UpdateCardNameWithHeaderInput input) {
        Intrinsics.checkNotNullParameter(input, "");
        // The listener is assigned at call time, so one set through setUpdateResponseListener
        // applies from the next update onward.
        updateOtherBankCardNameService.listener = updateResponseListener;
        updateOtherBankCardNameService.execute(input);
    }

    public final ServiceClient.Listener getUpdateResponseListener() {
        return this.updateResponseListener;
    }

    public final void setUpdateResponseListener(ServiceClient.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "");
        this.updateResponseListener = listener;
    }

    /***
     * initialize updateResponseListener
     */
    public VMUpdateOtherBankCard() {
        ResponseSpec serviceConfig = ResponseSpecRegistry.getSpec(315);
        updateOtherBankCardNameService = new ServiceClient(serviceConfig, "OBCS");
        updateResponseListener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                // LiveData.setValue must run on the main thread, so these callbacks have to arrive
                // there.
                isServiceCalling().setValue(Boolean.TRUE);
            }

            @Override
            public void onReceived(BaseOutputBean output) {
                Intrinsics.checkNotNullParameter(output, "");
                // Loading is cleared before success is raised, so an observer reacting to success
                // already sees the loading flag as FALSE.
                isServiceCalling().setValue(Boolean.FALSE);
                VMUpdateOtherBankCard.this.isSuccess().setValue(Boolean.TRUE);
            }

            @Override
            public void onCanceled() {
                // A cancel only clears the loading flag; neither success nor an error is posted.
                isServiceCalling().setValue(Boolean.FALSE);
            }

            @Override
            public void onErrorOccured(ErrorOutput output) {
                Intrinsics.checkNotNullParameter(output, "");
                isServiceCalling().setValue(Boolean.FALSE);
                VMUpdateOtherBankCard.this.getServiceErrorOutput().setValue(output);
            }
        };
    }
}
