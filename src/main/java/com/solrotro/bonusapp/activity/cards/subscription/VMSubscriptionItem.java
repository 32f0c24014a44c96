/*
 * Holds one subscription row's bindable state and sends that row's status change request. Texts
 * and flags are LiveData that the row layout observes, while brand, tokenUniqueReference and an
 * optional header input are plain fields that must be set before a call, since the request is
 * built from them. During a call, isServiceCalling goes true when the call starts and false when
 * it ends in any way. On a reply isServiceSuccess is then set, and on an error errorOutputLive is
 * set, so observers see the busy state clear before the outcome arrives.
 */
package com.solrotro.bonusapp.activity.cards.subscription;

import androidx.lifecycle.MutableLiveData;

import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.subscription.SubscriptionStatusInput;
import com.solrotro.bonusapp.data.input.card.subscription.SubscriptionStatusWithHeaderInput;

import core.ServiceClient;
import responses.ResponseSpecRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the subscriptions list (a card's token at a merchant): the texts and flags its row
 * layout binds (SubscriptionItemBinding) and the token's suspenders, and the row's own
 * card/subscriptions/editStatus.json call (suspend "S", unsuspend "U", delete "D") with its busy,
 * success and error state, which SubscriptionListAdapter forwards to the screen.
 */
public final class VMSubscriptionItem extends BaseViewModel {
    private final MutableLiveData<String> subscriptionCardNoText = new MutableLiveData<>();
    private final MutableLiveData<String> subscriptionCardNameText = new MutableLiveData<>();
    private final MutableLiveData<String> subscriptionItemNameText = new MutableLiveData<>();
    private final MutableLiveData<String> tokenSuspendersText = new MutableLiveData<>();
    private final MutableLiveData<String> normalButtonText = new MutableLiveData<>();
    /**
     * Starts off: the list's answer sets it only for a subscription that is not card-on-file, and
     * every row is bound with it.
     */
    private final MutableLiveData<Boolean> isChecked = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isDeleted = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isRecurring = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isSubscriptionInformationRequired = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasTokenSuspendersI = new MutableLiveData<>();
    /**
     * A plain list, not LiveData, so adding or removing suspenders notifies no observer.
     * issuerSuspended reads it at call time.
     */
    private final List<String> tokenSuspenders = new ArrayList<>();
    /**
     * These three hold null until the first call reports, so an observer attached before any call
     * sees no value yet.
     */
    private final MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isServiceSuccess = new MutableLiveData<>();
    private final MutableLiveData<ErrorOutput> errorOutputLive = new MutableLiveData<>();
    private String brand;
    private String tokenUniqueReference;
    /**
     * When null, each request gets a fresh header object. When set, the same object is reused and
     * its request data is replaced on every call.
     */
    private SubscriptionStatusWithHeaderInput input;
    /**
     * One client per row, reused for every status call. Its listener field is reassigned on each
     * call.
     */
    private final ServiceClient statusService = new ServiceClient(ResponseSpecRegistry.getSpec(341), "SUBL");

    public MutableLiveData<String> getSubscriptionCardNoText() {
        return subscriptionCardNoText;
    }

    public MutableLiveData<String> getSubscriptionCardNameText() {
        return subscriptionCardNameText;
    }

    public MutableLiveData<String> getSubscriptionItemNameText() {
        return subscriptionItemNameText;
    }

    public MutableLiveData<String> getTokenSuspendersText() {
        return tokenSuspendersText;
    }

    public MutableLiveData<String> getNormalButtonText() {
        return normalButtonText;
    }

    public MutableLiveData<Boolean> isChecked() {
        return isChecked;
    }

    public MutableLiveData<Boolean> isDeleted() {
        return isDeleted;
    }

    public MutableLiveData<Boolean> isRecurring() {
        return isRecurring;
    }

    public MutableLiveData<Boolean> isSubscriptionInformationRequired() {
        return isSubscriptionInformationRequired;
    }

    public MutableLiveData<Boolean> getHasTokenSuspendersI() {
        return hasTokenSuspendersI;
    }

    /**
     * Returns the internal list itself rather than a copy, so callers fill the row's suspenders by
     * adding to it.
     */
    public List<String> getTokenSuspenders() {
        return tokenSuspenders;
    }

    public MutableLiveData<Boolean> isServiceCalling() {
        return isServiceCalling;
    }

    public MutableLiveData<Boolean> isServiceSuccess() {
        return isServiceSuccess;
    }

    public MutableLiveData<ErrorOutput> getErrorOutputLive() {
        return errorOutputLive;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getTokenUniqueReference() {
        return tokenUniqueReference;
    }

    public void setTokenUniqueReference(String tokenUniqueReference) {
        this.tokenUniqueReference = tokenUniqueReference;
    }

    /** True when the issuer ("I") is one of the token's suspenders. */
    public boolean issuerSuspended() {
        // Uses equals on each entry: for suspenders ["X", "I"] this gives true, and for an empty
        // list false.
        return tokenSuspenders.contains(VMSubscription.TOKEN_SUSPENDERS_I);
    }

    public void setInput(SubscriptionStatusWithHeaderInput input) {
        this.input = input;
    }

    /** The toggle has already flipped isChecked: checked asks to unsuspend, unchecked to suspend. */
    public void suspendUnsuspendOperation() {
        // Boolean.TRUE.equals also covers a null value, which would ask to suspend. Example: after
        // the toggle turns on, isChecked is true and the request type is "U".
        String requestType = Boolean.TRUE.equals(isChecked.getValue()) ? "U" : "S";
        callMerchantTokenOperation(setMerchantTokenOperationInput(requestType, tokenUniqueReference, brand));
    }

    /**
     * Builds the request body from the three values and wraps it in the shared header input when
     * one was set, otherwise in a new one. With a shared input, a second call overwrites the data
     * of the first because both return the same object.
     */
    public SubscriptionStatusWithHeaderInput setMerchantTokenOperationInput(String requestType, String tokenUniqueReference, String brand) {
        SubscriptionStatusInput data = new SubscriptionStatusInput();
        data.setRequestType(requestType);
        data.setTokenUniqueReference(tokenUniqueReference);
        data.setBrand(brand);
        SubscriptionStatusWithHeaderInput request = input != null ? input : new SubscriptionStatusWithHeaderInput();
        request.setRequestData(data);
        return request;
    }

    /**
     * Installs a fresh listener that maps the client's four callbacks onto the row's LiveData,
     * then starts the request. The callbacks use setValue, which LiveData accepts only on the main
     * thread.
     */
    public void callMerchantTokenOperation(SubscriptionStatusWithHeaderInput request) {
        statusService.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                isServiceCalling.setValue(Boolean.TRUE);
            }

            @Override
            public void onReceived(BaseOutputBean outputBean) {
                // Busy is cleared before success is raised, so an observer of success already sees
                // the loading state gone.
                isServiceCalling.setValue(Boolean.FALSE);
                isServiceSuccess.setValue(Boolean.TRUE);
            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                // Only the error is published; isServiceSuccess keeps whatever value an earlier
                // call left.
                isServiceCalling.setValue(Boolean.FALSE);
                errorOutputLive.setValue(errorOutput);
            }

            @Override
            public void onCanceled() {
                // A cancelled call clears the busy flag but reports neither success nor error.
                isServiceCalling.setValue(Boolean.FALSE);
            }
        };
        statusService.execute((BaseInputBean) request);
    }
}
