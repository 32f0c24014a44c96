/*
 * Asks the user to confirm a KMH step and reports the choice back to the caller as the activity
 * result. A stored screenshot is shown behind a message built from a previously fetched KMH
 * balance response. The response is read from ParamStore in onCreate and formatted in
 * onContentReady. Approve finishes with RESULT_OK, while cancel and close both finish with
 * RESULT_CANCELED.
 */
package com.solrotro.bonusapp.activity.payments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.card.kmh.GetKMHBalanceOutputWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;

import agent.Callback;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;
import o.ParamStore;
import o.VMMoreMenu;

public class KMHApprovementActivity extends BaseBonusActivity {

    public static final class ViewHolder {
        public GBTextView messageText;
        public GBButton cancelButton;
        public ImageButton closeButton;
        public GBButton approveButton;
    }

    private KMHApprovementActivity.ViewHolder views;
    private GetKMHBalanceOutputWithHeaderOutput kmhResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_kmh_approvement, null));
        setHeaderTitle(getString(R.string.campaign_enrollment));
        initHeader();
        ImageView imageView = findViewById(R.id.im_screen_shot);
        Resources resources = getResources();
        // The image view is filled with the screenshot that ScreenshotStorage keeps in its
        // with-header form.
        imageView.setImageBitmap(ScreenshotStorage.loadScreenshot(resources, ScreenshotHeaderMode.WITHHEADER));
        requiredLoginLevel = 2;

        // Precondition: an object of this type must be stored under "KMH_INQ_RESPONSE" before
        // launch, because onContentReady dereferences it and its response data without null
        // checks.
        kmhResponse = (GetKMHBalanceOutputWithHeaderOutput) ParamStore.get("KMH_INQ_RESPONSE");
        views = new KMHApprovementActivity.ViewHolder();
        views.cancelButton = findViewById(R.id.btn_cmp_confirm_cancel);
        views.approveButton = findViewById(R.id.btn_cmp_comfirm_approve);
        views.closeButton = findViewById(R.id.imbtn_close_btn);
        views.messageText = findViewById(R.id.tv_message_text);
        views.cancelButton.setOnClickListener(new KMHApprovementActivity.CancelClickListener());
        views.closeButton.setOnClickListener(new KMHApprovementActivity.CloseClickListener());
        views.approveButton.setOnClickListener(new KMHApprovementActivity.ApproveClickListener());
    }

    @Override
    public final void onContentReady() {
        BigDecimal balance = kmhResponse.getResponseData().getKmhBalance();
        BigDecimal interestRate = kmhResponse.getResponseData().getInterestRate();
        // The string resource's placeholders are filled in order, first with the formatted balance
        // and then with the formatted interest rate.
        String KMHApprovalMessage = VMMoreMenu.fillPlaceholders(getString(R.string.kmh_balance_exist), VMMoreMenu.formatDecimal(balance), VMMoreMenu.formatDecimal(interestRate));
        views.messageText.setText(KMHApprovalMessage);
    }

    @Override
    public final String getScreenCode() {
        return null;
    }

    final class CloseClickListener implements View.OnClickListener {
        public void onClick(View v) {
            Callback.onClick(v);
            try {
                // Close and cancel are handled identically, so the caller cannot tell them apart
                // from the result code.
                setResult(RESULT_CANCELED);
                finish();
            } finally {
                Callback.onClick();
            }
        }
    }

    final class CancelClickListener implements View.OnClickListener {
        public void onClick(View v) {
            Callback.onClick(v);
            try {
                setResult(RESULT_CANCELED);
                finish();
            } finally {
                Callback.onClick();
            }
        }
    }

    final class ApproveClickListener implements View.OnClickListener {
        public void onClick(View v) {
            Callback.onClick(v);
            try {
                // RESULT_OK is the only outcome that signals approval, and no result data is
                // attached to it.
                setResult(RESULT_OK);
                finish();
            } finally {
                Callback.onClick();
            }
        }
    }
}
