/*
 * Lists the user's cards from other banks and routes to adding a card or to the onboarding screen.
 * The view model is created lazily from this activity's store, default factory and default
 * creation extras, and its list backs the adapter set up in onCreate. When content is ready and
 * loadOnResume is set, the list is requested with the screen code. An observer on the empty flag
 * then either opens the add-card screen with request type "G" or refreshes the adapter. The add
 * button respects the view model's card limit, while the info icon opens onboarding for a result.
 */
package com.solrotro.bonusapp.activity.payments.otherbanks;
import o.CustomerCardListBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import agent.Callback;
import androidx.databinding.DataBindingUtil;
import o.OtherBankCardsAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelLazy;

public final class OtherBankCardsListActivity extends BaseBonusActivity {
    /**
     * Created in onCreate; onListEmptyChanged refreshes it when the list turns out not to be
     * empty.
     */
    private OtherBankCardsAdapter adapter;
    private CustomerCardListBinding binding;
    // View model scoped to this activity's view model store
    private final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VMOtherBankCardsMain.class), new Function0() {
        @Override
        public final Object invoke() {
            // ViewModelLazy calls these three suppliers on the first getValue, not at
            // construction, so the activity's store and defaults are read only once it can provide
            // them.
            ViewModelStore viewModelStore;
            viewModelStore = OtherBankCardsListActivity.storeOf(OtherBankCardsListActivity.this);
            return viewModelStore;
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            ViewModelProvider.Factory factory;
            factory = OtherBankCardsListActivity.factoryOf(OtherBankCardsListActivity.this);
            return factory;
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            CreationExtras creationExtras;
            creationExtras = OtherBankCardsListActivity.creationExtrasOf(OtherBankCardsListActivity.this);
            return creationExtras;
        }
    });

    /**
     * The first call creates or fetches the view model, and later calls return the cached
     * instance.
     */
    private VMOtherBankCardsMain getViewModel() {
        return (VMOtherBankCardsMain) this.viewModel.getValue();
    }

    @Override
    public final String getScreenCode() {
        return "OBCL";
    }

    private static void onAddButtonClick(OtherBankCardsListActivity otherBankCardsListActivity, View view) {
        // The finally block makes the closing Callback.onClick() run even when openAddCard throws.
        Callback.onClick(view);
        try {
            openAddCard(otherBankCardsListActivity);
        } finally {
            Callback.onClick();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The set flag makes the first resume load the list.
        loadOnResume = true;
        Context context = this;
        // The view is inflated with no parent and handed to setContentLayout, then bound;
        // checkNotNull stops here if bind returns null for this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_other_bank_cards_list, null);
        setContentLayout(view);
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(viewDataBinding);
        CustomerCardListBinding otherBankCardsListBinding = (CustomerCardListBinding) viewDataBinding;
        this.binding = otherBankCardsListBinding;
        setHeaderTitle(getString(R.string.otherbankcards_list_title));
        // The adapter takes the list the view model returns at this point, and later loads reach
        // the screen through notifyDataSetChanged.
        this.adapter = new OtherBankCardsAdapter(getViewModel().getOtherBankCardsList(), this, context);
        CustomerCardListBinding otherBankCardsListBinding2 = this.binding;
        Intrinsics.checkNotNull(otherBankCardsListBinding2);
        otherBankCardsListBinding2.recyclerView.setAdapter(this.adapter);
        OtherBankCardsAdapter otherBankCardsAdapter = this.adapter;
        if (otherBankCardsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            otherBankCardsAdapter = null;
        }
        otherBankCardsAdapter.notifyDataSetChanged();
        setHeaderRightIcon(R.drawable.info_icon);
        // The right toolbar icon comes from the base binding and opens onboarding.
        getBaseBinding().toolbar.rightIcon.setOnClickListener(clicked -> onInfoIconClick(this, clicked));
        CustomerCardListBinding otherBankCardsListBinding3 = this.binding;
        Intrinsics.checkNotNull(otherBankCardsListBinding3);
        otherBankCardsListBinding3.actionButton.setOnClickListener(clicked -> onAddButtonClick(this, clicked));
    }

    /**
     * Reloads only while loadOnResume is set. "OBCL" is the same code getScreenCode
     * returns.
     */
    @Override
    public final void onContentReady() {
        if (loadOnResume) {
            getViewModel().getOtherBankCardsList("OBCL");
            // The observer ignores a null emission; true or false decides the next step in
            // onListEmptyChanged.
            getViewModel().isListEmpty().observe(this, isEmpty -> onListEmptyChanged(this, isEmpty));
        }
    }

    /**
     * This helper and the two below only hand the activity's defaults to the view model lazy, with
     * a Kotlin not-null check on each.
     */
    public static final ViewModelStore storeOf(OtherBankCardsListActivity otherBankCardsListActivity) {
        ViewModelStore viewModelStore = otherBankCardsListActivity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    public static final ViewModelProvider.Factory factoryOf(OtherBankCardsListActivity otherBankCardsListActivity) {
        ViewModelProvider.Factory defaultViewModelProviderFactory = otherBankCardsListActivity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }

    private static void onInfoIconClick(OtherBankCardsListActivity otherBankCardsListActivity, View view) {
        Callback.onClick(view);
        try {
            openOnboarding(otherBankCardsListActivity);
        } finally {
            Callback.onClick();
        }
    }

    private static void openOnboarding(OtherBankCardsListActivity otherBankCardsListActivity) {
        Intrinsics.checkNotNullParameter(otherBankCardsListActivity, "");
        // Onboarding is started for a result with request code 651.
        otherBankCardsListActivity.startActivityForResult(new Intent(otherBankCardsListActivity, (Class<?>) OtherBankCardsOnboardingActivity.class), 651);
    }

    public static final CreationExtras creationExtrasOf(OtherBankCardsListActivity otherBankCardsListActivity) {
        CreationExtras defaultViewModelCreationExtras = otherBankCardsListActivity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "");
        return defaultViewModelCreationExtras;
    }

    private static void openAddCard(OtherBankCardsListActivity otherBankCardsListActivity) {
        Intrinsics.checkNotNullParameter(otherBankCardsListActivity, "");
        // At the card limit a message is shown instead of opening the add screen.
        if (!otherBankCardsListActivity.getViewModel().isOtherBankCardReachedToLimit()) {
            Intent intent = new Intent(otherBankCardsListActivity, (Class<?>) OtherBankCardsMainActivity.class);
            // onListEmptyChanged puts the same "G" request type when it opens this screen.
            intent.putExtra("requestType", "G");
            otherBankCardsListActivity.startActivity(intent);
            return;
        }
        otherBankCardsListActivity.showMessage(otherBankCardsListActivity.getString(R.string.otherbankcards_add_limit));
    }

    private static void onListEmptyChanged(OtherBankCardsListActivity otherBankCardsListActivity, Boolean bool) {
        Intrinsics.checkNotNullParameter(otherBankCardsListActivity, "");
        // True sends the user straight to the add screen without the limit check that openAddCard
        // makes; false redraws the list; null does nothing.
        if (bool != null && bool.booleanValue()) {
            Intent intent = new Intent(otherBankCardsListActivity, (Class<?>) OtherBankCardsMainActivity.class);
            intent.putExtra("requestType", "G");
            otherBankCardsListActivity.startActivity(intent);
        } else if (bool != null && !bool.booleanValue()) {
            OtherBankCardsAdapter otherBankCardsAdapter = otherBankCardsListActivity.adapter;
            if (otherBankCardsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                otherBankCardsAdapter = null;
            }
            otherBankCardsAdapter.notifyDataSetChanged();
        }
    }
}
