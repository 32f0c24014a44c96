/*
 * Holds the state of a subscription list screen. It sends a list request through a ServiceClient
 * built from response spec 340 and exposes LiveData for the loading, error and empty-list states,
 * plus a plain list of VMSubscriptionItem rows. Callers fill a request with
 * setSubscriptionListInput, then pass it to getSubscriptionList(input). The reply arrives at
 * VMSubscriptionResponseListener, which rebuilds subscriptionList and updates these LiveData
 * values. That listener calls checkForSuspendInformation to set one row's suspension flags from a
 * token's suspender codes.
 */
package com.solrotro.bonusapp.activity.cards.subscription;

import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.subscription.SubscriptionListInput;
import com.solrotro.bonusapp.data.input.card.subscription.SubscriptionListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.subscription.Token;

import java.util.ArrayList;
import java.util.List;

import core.ServiceClient;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class VMSubscription extends BaseViewModel {
    /**
     * The suspender code tested in checkForSuspendInformation.
     */
    public static final String TOKEN_SUSPENDERS_I = "I";

    public static final Companion Companion = new Companion((byte) 0);

    /**
     * getSubscriptionList() returns this list itself. The listener clears and refills it on each
     * reply, so anyone holding the reference sees the new contents.
     */
    private final List<VMSubscriptionItem> subscriptionList = new ArrayList();

    /**
     * A single listener for this view model, attached to the service before every request.
     */
    private final ServiceClient.Listener responseListener = new VMSubscriptionResponseListener(this);

    private ServiceClient subscriptionListService;

    private final MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>();

    private final MutableLiveData<ErrorOutput> errorOutput = new MutableLiveData<>();

    private final MutableLiveData<Boolean> isTokenListEmpty = new MutableLiveData<>();

    public VMSubscription() {
        ResponseSpec serviceDefinition = ResponseSpecRegistry.getSpec(340);
        // Built from the spec registered under 340 with the tag "SUBL". setSubscriptionListService
        // can replace it, and the next request then goes through the replacement.
        this.subscriptionListService = new ServiceClient(serviceDefinition, "SUBL");
    }

    public final List<VMSubscriptionItem> getSubscriptionList() {
        return this.subscriptionList;
    }

    public final MutableLiveData<Boolean> isServiceCalling() {
        return this.isServiceCalling;
    }

    public final MutableLiveData<Boolean> isTokenListEmpty() {
        return this.isTokenListEmpty;
    }

    public final MutableLiveData<ErrorOutput> getErrorOutput() {
        return this.errorOutput;
    }

    /**
     * Attaches a new SubscriptionListInput to the given request and returns that same request
     * object. Both flags come from the application parameter map, and a missing key falls back to
     * "N". For example, if M4M_WITH_TOKEN is absent and M4M_WITH_RECURRING is "Y", then withToken
     * is "N" and withRecurring is "Y".
     */
    public final SubscriptionListWithHeaderInput setSubscriptionListInput(SubscriptionListWithHeaderInput subscriptionListWithHeaderInput) {
        Intrinsics.checkNotNullParameter(subscriptionListWithHeaderInput, "");
        SubscriptionListInput subscriptionListInput = new SubscriptionListInput();
        String str = BonusApplication.getParameters().get("M4M_WITH_TOKEN");
        if (str == null) {
            str = "N";
        }
        subscriptionListInput.setWithToken(str);
        String str2 = BonusApplication.getParameters().get("M4M_WITH_RECURRING");
        if (str2 == null) {
            str2 = "N";
        }
        subscriptionListInput.setWithRecurring(str2);
        subscriptionListWithHeaderInput.setRequestData(subscriptionListInput);
        return subscriptionListWithHeaderInput;
    }

    public final ServiceClient getSubscriptionListService() {
        return this.subscriptionListService;
    }

    public final void setSubscriptionListService(ServiceClient subscriptionListService) {
        Intrinsics.checkNotNullParameter(subscriptionListService, "");
        this.subscriptionListService = subscriptionListService;
    }

    /**
     * Re-attaches the listener before each execute, so a replaced service still reports to this
     * view model. Results come back only through the listener callbacks, not as a return value.
     */
    public final void getSubscriptionList(SubscriptionListWithHeaderInput subscriptionListWithHeaderInput) {
        Intrinsics.checkNotNullParameter(subscriptionListWithHeaderInput, "");
        this.subscriptionListService.listener = this.responseListener;
        this.subscriptionListService.execute((BaseInputBean) subscriptionListWithHeaderInput);
    }

    public final ServiceClient.Listener getResponseListener() {
        return this.responseListener;
    }

    /**
     * Cases: with no suspenders, both flags are false. With only "I", hasTokenSuspendersI is true
     * and the info-required flag is set true and then false. With "I" plus others, e.g. ["I","X"],
     * both flags are true. With others but no "I", hasTokenSuspendersI is false and info required
     * is true. A null suspender list fails checkNotNull.
     */
    public final void checkForSuspendInformation(Token token, VMSubscriptionItem vMSubscriptionItem) {
        Intrinsics.checkNotNullParameter(token, "");
        Intrinsics.checkNotNullParameter(vMSubscriptionItem, "");
        List<String> tokenSuspenders = token.getTokenSuspenders();
        Intrinsics.checkNotNullExpressionValue(tokenSuspenders, "");
        if (!tokenSuspenders.isEmpty()) {
            vMSubscriptionItem.isSubscriptionInformationRequired().setValue(Boolean.TRUE);
            if (token.getTokenSuspenders().contains("I")) {
                Boolean bool = Boolean.TRUE;
                vMSubscriptionItem.getHasTokenSuspendersI().setValue(bool);
                if (token.getTokenSuspenders().size() <= 1) {
                    vMSubscriptionItem.isSubscriptionInformationRequired().setValue(Boolean.FALSE);
                    return;
                }
                return;
            } else if (!token.getTokenSuspenders().contains("I")) {
                vMSubscriptionItem.getHasTokenSuspendersI().setValue(Boolean.FALSE);
                return;
            } else {
                return;
            }
        }
        vMSubscriptionItem.getHasTokenSuspendersI().setValue(Boolean.FALSE);
        vMSubscriptionItem.isSubscriptionInformationRequired().setValue(Boolean.FALSE);
    }

    /**
     * Has no members; the byte constructor only calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
