package com.solrotro.bonusapp.activity.carddetails;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.lifecycle.ViewModelProvider;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import app.ActivityDigitalSlipBinding;
import app.DigitalSlipTouchListener;
import o.DigitalSlipLongClickListener;

/**
 * The digital slip of a card transaction (screen DSDS): the slip's HTML in a web view that neither
 * scrolls nor selects. The transaction lists hand the slip over in the intent
 * (DIGITAL_SLIP_DETAIL, with FAMILY_PARAMETER_CODE and PRODUCT_TYPE); a slip push leaves the
 * transaction in DIGITAL_SLIP_FROM_NOTIF_DATA and the screen asks for the slip through VMDigitalSlip.
 */
public class DigitalSlipActivity extends BaseBonusActivity {
    ActivityDigitalSlipBinding binding;
    VMDigitalSlip viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        binding = ActivityDigitalSlipBinding.inflate(getLayoutInflater());
        setContentLayout(binding.getRoot());
        setHeaderTitle(getString(R.string.digital_slip_title));
        binding.webView.setOnTouchListener(DigitalSlipTouchListener.INSTANCE);
        binding.webView.setOnLongClickListener(DigitalSlipLongClickListener.INSTANCE);
        binding.webView.setLongClickable(false);
        viewModel = new ViewModelProvider(this).get(VMDigitalSlip.class);
        viewModel.isServiceCalling().observe(this, calling -> {
            if (Boolean.TRUE.equals(calling)) {
                showProgress();
            } else {
                hideProgress();
            }
        });
        viewModel.getDataBundle().observe(this, bundle -> {
            if (bundle != null && bundle.getString("DIGITAL_SLIP_DETAIL") != null) {
                showSlip(bundle);
            }
        });
        viewModel.getErrorOutput().observe(this, error -> {
            if (error != null) {
                showError(error, true);
            }
        });
    }

    @Override
    public void onContentReady() {
        loadOnResume = false;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getString("DIGITAL_SLIP_DETAIL") != null) {
            showSlip(extras);
        } else {
            viewModel.fromNotif();
        }
    }

    @Override
    public String getScreenCode() {
        return "DSDS";
    }

    void showSlip(Bundle slip) {
        binding.webView.loadDataWithBaseURL(null, slip.getString("DIGITAL_SLIP_DETAIL"), "text/html", "UTF-8", null);
    }

    /**
     * The slip stands still: moves are consumed, taps go through.
     */
    public static boolean onSlipTouch(MotionEvent motionEvent) {
        return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
    }

    /**
     * Long presses are consumed, so the slip's text cannot be selected.
     */
    public static boolean handleLongClick() {
        return true;
    }
}
