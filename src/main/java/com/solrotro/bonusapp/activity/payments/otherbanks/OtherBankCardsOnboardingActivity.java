/*
 * Shows a two-page onboarding screen whose current page is held as a Boolean flag in an
 * activity-scoped VMOtherBankCardsMain. onCreate inflates the data binding and sets its view model
 * and lifecycle owner. It then wires the next button, which moves the flag from page one to page
 * two, and an observer that rewrites the title and message whenever the flag changes. Pressing
 * next on page two, tapping the close icon and pressing the device back button all leave with
 * result code 104 and navigateBack.
 */
package com.solrotro.bonusapp.activity.payments.otherbanks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import agent.Callback;
import common.OtherBankCardsOnboardingBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

/**
 * Other Bank Cards Onboarding Activity
 * */
public final class OtherBankCardsOnboardingActivity extends BaseBonusActivity {

    /**
     * The view model is created on the first getValue from the store, factory and extras
     * providers, and later calls return the same instance. The binding, the click handler and the
     * observer therefore all share one flag.
     */
    private final Lazy viewModelLazy =
            new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VMOtherBankCardsMain.class),
                    new OtherBankCardsOnboardingActivity$StoreProvider(this),
                    new OtherBankCardsOnboardingActivity$FactoryProvider(this),
                    new OtherBankCardsOnboardingActivity$ExtrasProvider(null, this));
    private OtherBankCardsOnboardingBinding binding;
    private final MutableLiveData<Boolean> isSecondPage = new MutableLiveData<>(Boolean.FALSE);

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        binding = OtherBankCardsOnboardingBinding.inflate(getLayoutInflater());
        OtherBankCardsOnboardingBinding mBinding = binding;
        Intrinsics.checkNotNull(mBinding);
        setContentLayout(mBinding.getRoot());
        initHeader();
        OtherBankCardsOnboardingBinding modelBinding = binding;
        Intrinsics.checkNotNull(modelBinding);
        // The binding gets both the view model and a lifecycle owner, so LiveData-bound layout
        // expressions update while the activity is active.
        modelBinding.setViewModel((VMOtherBankCardsMain) viewModelLazy.getValue());
        ViewDataBinding ownerBinding = binding;
        Intrinsics.checkNotNull(ownerBinding);
        LifecycleOwner owner = (LifecycleOwner) this;
        ownerBinding.setLifecycleOwner(owner);

        OtherBankCardsOnboardingBinding clickBinding = binding;
        Intrinsics.checkNotNull(clickBinding);
        final OtherBankCardsOnboardingActivity activity = this;
        // Callback.onClick(view) and Callback.onClick() bracket the handler body, and the finally
        // block makes the closing call run even when the body returns early or throws.
        clickBinding.nextButton.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                Intrinsics.checkNotNullParameter(activity, "");
                Object secondPageValue = ((VMOtherBankCardsMain) activity.viewModelLazy.getValue()).
                        getOnboardingSecondPage().getValue();
                // The flag must already hold a value here; a null value throws instead of being
                // read as page one.
                Intrinsics.checkNotNull(secondPageValue);
                // Example: the first press sees FALSE and sets TRUE, which makes the observer show
                // the page-two text; the second press sees TRUE and leaves the screen.
                if ((Boolean) secondPageValue) {
                    activity.setResult(104, new Intent());
                    activity.navigateBack();
                } else {
                    ((VMOtherBankCardsMain) activity.viewModelLazy.getValue()).
                            getOnboardingSecondPage().setValue(Boolean.TRUE);
                }
                return;
            } finally {
                Callback.onClick();
            }
        });

        // Every value of the view model's second-page flag replaces both the title and the message. TRUE picks the
        // page-two strings and FALSE the page-one strings.
        ((VMOtherBankCardsMain) viewModelLazy.getValue()).getOnboardingSecondPage().observe(owner, secondPage -> {
            Intrinsics.checkNotNullParameter(activity, "");
            Intrinsics.checkNotNullExpressionValue(secondPage, "");
            if (secondPage) {
                OtherBankCardsOnboardingBinding titleBinding = activity.binding;
                Intrinsics.checkNotNull(titleBinding);
                titleBinding.setTitle(activity.getResources().getString(R.string.otherbankcards_onboarding_page_no2));
                OtherBankCardsOnboardingBinding messageBinding = activity.binding;
                Intrinsics.checkNotNull(messageBinding);
                messageBinding.setMessage(activity.getResources().getString(R.string.otherbankcards_onboarding_msg_2));
            } else {
                OtherBankCardsOnboardingBinding titleBinding = activity.binding;
                Intrinsics.checkNotNull(titleBinding);
                titleBinding.setTitle(
                        activity.getResources().getString(R.string.otherbankcards_onboarding_page_no1));
                OtherBankCardsOnboardingBinding messageBinding = activity.binding;
                Intrinsics.checkNotNull(messageBinding);
                messageBinding.setMessage(
                        activity.getResources().getString(R.string.otherbankcards_onboarding_msg_1));
            }
        });
    }

    /** Close icon click event */
    public final void closeClicked(final View view) {
        // The View parameter lets this method be bound as a click handler. It exits with the same
        // result code as finishing the onboarding.
        Intrinsics.checkNotNullParameter(view, "");
        setResult(104, new Intent());
        navigateBack();
    }

    /** Event for onBackPressed of the decive */
    @Override
    public final void onBackPressed() {
        // Back is overridden without calling the superclass, so leaving from either page still
        // sets result code 104 before navigating back.
        setResult(104, new Intent());
        navigateBack();
    }

    /** Service name to be used */
    @Override
    public final String getScreenCode() {
        return "OBCS";
    }

    /** Needed for the super class */
    @Override
    public final void onContentReady() { }
}
