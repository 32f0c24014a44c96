package com.solrotro.bonusapp.activity.cards.subscription;

import androidx.lifecycle.MutableLiveData;

import com.solrotro.bonusapp.activity.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the subscriptions list (a card's token at a merchant): the texts and flags its row
 * layout binds (SubscriptionItemBinding) and the token's suspenders.
 */
public final class VMSubscriptionItem extends BaseViewModel {
    private final MutableLiveData<String> subscriptionCardNoText = new MutableLiveData<>();
    private final MutableLiveData<String> subscriptionCardNameText = new MutableLiveData<>();
    private final MutableLiveData<String> subscriptionItemNameText = new MutableLiveData<>();
    private final MutableLiveData<String> tokenSuspendersText = new MutableLiveData<>();
    private final MutableLiveData<String> normalButtonText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isChecked = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isDeleted = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isRecurring = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isSubscriptionInformationRequired = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasTokenSuspendersI = new MutableLiveData<>();
    private final List<String> tokenSuspenders = new ArrayList<>();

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

    public List<String> getTokenSuspenders() {
        return tokenSuspenders;
    }
}
