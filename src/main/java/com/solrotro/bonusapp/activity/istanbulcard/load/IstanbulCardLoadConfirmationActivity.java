/*
 * Shows a prepared card load for confirmation and submits the payment on approval. It reads four
 * serialized extras into the view model, binds the layout to it and wires the cancel and confirm
 * buttons. The view model's busy flag drives the loading indicator, and its error output goes to
 * the error display. A success whose payment type is SUCCESS sets RESULT_OK and closes the screen.
 */
package com.solrotro.bonusapp.activity.istanbulcard.load;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.payment.IstanbulCardPaymentInput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardItem;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardLoadInfo;

import o.IstanbulCardLoadConfirmationBinding;

/**
 * Shows the load that the load balance screen prepared (card, amount, commission, payment method)
 * and runs the payment call on approval. A completed payment returns RESULT_OK, which closes the
 * load balance screen too (request code 9014).
 */
public final class IstanbulCardLoadConfirmationActivity extends BaseBonusActivity {
    private IstanbulCardLoadConfirmationBinding binding;
    private VMIstanbulCardLoadConfirmation viewModel;

    @Override
    public String getScreenCode() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VMIstanbulCardLoadConfirmation.class);
        // A missing extra arrives as null. Each cast needs the sender to have stored exactly this
        // type under this key, otherwise a ClassCastException is thrown here.
        viewModel.setIstanbulCardPaymentInput((IstanbulCardPaymentInput) getIntent().getSerializableExtra("istanbul.card.payment.input"));
        viewModel.setIstanbulCardOthers((IstanbulCardLoadTransferObject) getIntent().getSerializableExtra("istanbul.card.load.transfer"));
        viewModel.setIstanbulCardLoadInfo((IstanbulCardLoadInfo) getIntent().getSerializableExtra("istanbul.card.load.info"));
        viewModel.setIstanbulCardItem((IstanbulCardItem) getIntent().getSerializableExtra("istanbul.card.detail.extra"));

        binding = IstanbulCardLoadConfirmationBinding.inflate(getLayoutInflater());
        // Without a lifecycle owner the layout's LiveData bindings would not refresh when the view
        // model's values change.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        setContentLayout(binding.getRoot());
        setTitle(getResources().getString(R.string.ist_card_load_header));

        binding.cancelButton.setOnClickListener(view -> finish());
        // The view model performs the call. Its result comes back only through the three observers
        // below.
        binding.confirmButton.setOnClickListener(view -> viewModel.callIstanbulCardPayment());

        viewModel.isServiceCalling().observe(this, calling -> {
            if (calling) {
                showLoading();
            } else {
                hideLoading();
            }
        });
        viewModel.getErrorOutputLive().observe(this, errorOutput -> showError(errorOutput, false));
        viewModel.isServiceSuccess().observe(this, success -> {
            // A success reported with any other payment type keeps the screen open and sets no
            // result.
            if (success && viewModel.getPaymentType() == VMIstanbulCardLoadConfirmation.PaymentType.SUCCESS) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }
}
