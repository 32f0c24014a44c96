/*
 * Lists the user's QR payment transactions. A ViewModelLazy resolves VMQrTxnList from the
 * activity's store the first time it is used. onCreate inflates the binding and sets the titles
 * and empty-state text. It builds the adapter once from the view model's list and then observes
 * four LiveData values, which refresh rows, toggle loading, report errors and switch the empty
 * message. onContentReady asks the view model for the list from the service when the login level
 * is high enough. The adapter is never given a new list, only notifyDataSetChanged.
 */
package com.solrotro.bonusapp.activity.qrpay;
import o.ActivityQrTxnListBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.data.input.bonuspay.QRListInput;

import java.util.List;

import o.CountDownStatus;
import common.QrTxnListAdapter;
import agent.Callback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

/**
 * QR Pay Transaction List Page Activity.
 */
public final class QrTxnListActivity extends BaseBonusActivity {
    /**
     * Assigned in onCreate; each later use re-reads it and throws through Intrinsics when it is
     * null.
     */
    public ActivityQrTxnListBinding binding;
    /**
     * Nothing is created until the first getValue(), and later calls return the same VMQrTxnList.
     * The three producers supply the activity's store, its default factory and, because the
     * delegate is null, its default extras.
     */
    private final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VMQrTxnList.class), new QrTxnListActivity$StoreProducer(this), new QrTxnListActivity$DefaultFactoryProducer(this), new QrTxnListActivity$ExtrasProducer((Function0) null, this));

    /**
     * Built once in onCreate from getQrTxnList(); the observers only refresh it and never replace
     * it.
     */
    public QrTxnListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadData calls the service only when getLoginLevel() reaches this value.
        requiredLoginLevel = 2;
        // Unlike QRPayResultActivity, requiredLoginLevel here is set after super.onCreate().
        // onContentReady compares against it before calling the service.
        ActivityQrTxnListBinding inflated = ActivityQrTxnListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        Intrinsics.checkNotNullParameter(inflated, "");
        binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflated = null;
        }

        setContentLayout(inflated.getRoot());
        setHeaderTitle(getString(R.string.qr_payment_txn_list));
        ActivityQrTxnListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        // The arrow is appended in code to the localized qr_card_info string.
        binding.setExpandTitle(getString(R.string.qr_card_info) + " →");
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        binding.scrollView.setNestedScrollingEnabled(false);
        // Set once here; the isTxnListEmpty observer only controls whether it is visible.
        String emptyText = getResources().getString(R.string.qr_no_txn_data);
        Intrinsics.checkNotNullExpressionValue(emptyText, "");
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        binding.setInfoText(emptyText);
        // This first getValue() creates or retrieves the view model through the three producers.
        List<CountDownStatus> txnList = ((VMQrTxnList) viewModel.getValue()).getQrTxnList();
        // The activity serves as both lifecycle owner and context for the adapter.
        QrTxnListAdapter txnAdapter = new QrTxnListAdapter(txnList, (LifecycleOwner) this, (Context) this);
        Intrinsics.checkNotNullParameter(txnAdapter, "");
        adapter = txnAdapter;
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        androidx.recyclerview.widget.RecyclerView recyclerView = binding.recyclerView;
        QrTxnListAdapter convertor = adapter;
        if (convertor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            convertor = null;
        }

        androidx.recyclerview.widget.RecyclerView.Adapter recyclerAdapter = convertor;
        recyclerView.setAdapter(recyclerAdapter);
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            recyclerAdapter = null;
        }

        // Redraws immediately with whatever the list already holds, before any service result
        // arrives.
        recyclerAdapter.notifyDataSetChanged();
        ((VMQrTxnList) viewModel.getValue()).isServiceSuccess().observe((LifecycleOwner) this, success -> {
            // Only true refreshes the rows; false leaves them unchanged.
            if (success) {
                RecyclerView.Adapter currentAdapter = adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    currentAdapter = null;
                }
                currentAdapter.notifyDataSetChanged();
            }
        });
        ((VMQrTxnList) viewModel.getValue()).isServiceCalling().observe((LifecycleOwner) this, calling -> {
            // The loading indicator follows the flag: true shows it, false hides it.
            if (calling) {
                showLoading();
                return;
            }
            hideLoading();
        });
        ((VMQrTxnList) viewModel.getValue()).getErrorOutputLive().observe((LifecycleOwner) this, output -> {
            // The content of any non-null error output is ignored, and one generic message is
            // shown.
            if (output != null) {
                showMessage(getResources().getString(R.string.err_common_message));
            }
        });

        ((VMQrTxnList) viewModel.getValue()).isTxnListEmpty().observe((LifecycleOwner) this, empty -> {
            ActivityQrTxnListBinding current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                current = null;
            }
            // The empty message is visible exactly when the flag is true, and the rows are
            // refreshed in either case.
            current.setInfoVisible(empty);
            RecyclerView.Adapter currentAdapter = adapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                currentAdapter = null;
            }
            currentAdapter.notifyDataSetChanged();
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                current = null;
            }
            // 33 is View.FOCUS_UP, so the scroll view jumps back to the top after each empty or
            // non-empty change.
            current.scrollView.fullScroll(33);
        });
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        // The Callback hooks bracket the navigation. The closing call runs whether startActivity
        // succeeds or throws, and any throwable is rethrown.
        binding.buttonLayout.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                startActivity(new Intent(QrTxnListActivity.this, CardDetailsMainActivity.class));
                Callback.onClick();
            } catch (Throwable e) {
                Callback.onClick();
                throw e;
            }
        });
    }

    @Override
    public final void onContentReady() {
        // The service runs only when getLoginLevel() is at least 2, with a newly built QRListInput
        // on every call.
        if (getLoginLevel() >= requiredLoginLevel) {
            ((VMQrTxnList) viewModel.getValue()).callFastQRTxnListService(new QRListInput());
        }
    }

	/**
	 * Fixed screen code for this page.
	 */
	@Override
	public final String getScreenCode() {
		return "FQTL";
	}

}
