/*
 * Shows a notification screen over the stored screenshot, which is always the header version and
 * is never rotated. The screen has an optional HTML message and a table of two bonus amounts read
 * from extras. A missing amount counts as zero, each non-zero amount gets its own row, and the
 * whole table is hidden when both are zero. Close returns 1, while the action button and back
 * return 2; all three return 3 when "isFinish" is set. Each exit clears the app-wide error-screen
 * flag. Errors in the display block are recorded to Crashlytics.
 */
package com.solrotro.bonusapp.activity.error;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;

import agent.Callback;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.ScreenshotHeaderMode;
import o.VMMoreMenu;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class NotifDisplayActivity extends BaseBonusActivity {

    /**
     * Never null after onCreate's defaults, so the compareTo checks below can run safely.
     */
    private BigDecimal bonusAmount;
    private BigDecimal firmBonusAmount;
    private String message;
    private boolean finishAfterClose;
    private Views views;

    @Override
    public final void onContentReady() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_notif_layout, null));
        initHeader();

        ((ImageView) findViewById(R.id.im_screen_shot)).setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));

        views = new NotifDisplayActivity.Views();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
           // getSerializable gives null for an absent key, and the cast then yields null, which
           // the ZERO defaults below replace.
           bonusAmount= (BigDecimal) bundle.getSerializable("fuel_pay_bonus_amount");
           firmBonusAmount= (BigDecimal) bundle.getSerializable("fuel_pay_firm_bonus_amount");
        }
        if (bonusAmount == null) bonusAmount = BigDecimal.ZERO;
        if (firmBonusAmount == null) firmBonusAmount = BigDecimal.ZERO;

        String messageStr = getIntent().getExtras().getString("message");
        // A blank message becomes an empty string, so no text is shown, unlike the general error
        // screen's fallback string.
        if (messageStr == null || messageStr.trim().length() <= 0) {
            message = "";
        } else {
            message = messageStr;
        }
        finishAfterClose = getIntent().getExtras().getBoolean("isFinish", false);
        views.screenshot = (ImageView) findViewById(R.id.im_screen_shot);
        views.messageText = (GBTextView) findViewById(R.id.tv_message_text);
        views.actionButton = (GBButton) findViewById(R.id.actionButton);
        views.closeButton = (ImageButton) findViewById(R.id.closeWrapperButton);
        views.messageIcon = (ImageView) findViewById(R.id.im_message_icon);
        views.bonusTable = (TableLayout) findViewById(R.id.bonus_table);
        views.bonusRow = (TableRow) findViewById(R.id.tableRow1);
        views.firmBonusRow = (TableRow) findViewById(R.id.tableRow2);
        views.bonusValue = (GBTextView) findViewById(R.id.bonus_amount_value);
        views.firmBonusValue = (GBTextView) findViewById(R.id.firm_bonus_amount_value);

        views.messageText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        // Close returns 3 with isFinish and 1 otherwise, and acts only when isClickAllowed is
        // true.
        views.closeButton.setOnClickListener(v -> {
            Callback.onClick(v);
            try {
                if (NotifDisplayActivity.this.isClickAllowed()) {
                    if (finishAfterClose) {
                        setResult(3);
                    } else {
                        setResult(1);
                    }
                    BonusApplication.setErrorScreenShown(false);
                    finish();
                }
            } finally {
                Callback.onClick();
            }
        });
        // The action button returns 3 with isFinish and 2 otherwise, the same codes that back
        // uses.
        views.actionButton.setOnClickListener(v -> {
            Callback.onClick(v);
            try {
                if (NotifDisplayActivity.this.isClickAllowed()) {
                    if (finishAfterClose) {
                        setResult(3);
                    } else {
                        setResult(2);
                    }
                    BonusApplication.setErrorScreenShown(false);
                    finish();
                }
            } finally {
                Callback.onClick();
            }
        });
        try {
            views.messageText.setText(Html.fromHtml(message));
            // Sets the same header screenshot on the same view again, now inside the try.
            views.screenshot.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));


            // compareTo is used because equals also compares scale, so new BigDecimal("0.00")
            // equals ZERO is false, but its compareTo result is 0, which counts as zero here.
            if (bonusAmount.compareTo(BigDecimal.ZERO) == 0 && firmBonusAmount.compareTo(BigDecimal.ZERO) == 0) {
                views.bonusTable.setVisibility(View.GONE);

            } else {
                views.bonusTable.setVisibility(View.VISIBLE);

                // For example, a bonus of 12.50 and a firm bonus of 0 show the table with only
                // this row, formatted by VMMoreMenu.formatAmount with the "TL" label.
                if(bonusAmount.compareTo(BigDecimal.ZERO) != 0){
                    views.bonusRow.setVisibility(View.VISIBLE);
                    views.bonusValue.setText(VMMoreMenu.formatAmount(bonusAmount, "TL"));

                } else {
                    views.bonusRow.setVisibility(View.GONE);

                }

                if(firmBonusAmount.compareTo(BigDecimal.ZERO) != 0){
                    views.firmBonusRow.setVisibility(View.VISIBLE);
                    views.firmBonusValue.setText(VMMoreMenu.formatAmount(firmBonusAmount, "TL"));

                } else {
                    views.firmBonusRow.setVisibility(View.GONE);
                }

            }



            return;
        }catch (Exception e) {
            // A failure here leaves any views already updated as they are, and the exception is
            // recorded to Crashlytics.
            e.getLocalizedMessage();
            GBApplication.getInstance();
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }


    }

    @Override
    public void onBackPressed() {
        // Back sets the result and, like both buttons, clears the error-screen flag.
        if (finishAfterClose) {
            setResult(3);
        } else {
            setResult(2);
        }
        BonusApplication.setErrorScreenShown(false);
        super.onBackPressed();
    }

    @Override
    public final String getScreenCode() {
        return "EROR";
    }

    /**
     * Holds the view references, including the table and its two rows, that onCreate fills and
     * then toggles.
     */
    static final class Views {

        GBButton actionButton;
        GBTextView bonusValue;
        GBTextView firmBonusValue;
        GBTextView messageText;
        ImageButton closeButton;
        ImageView messageIcon;
        ImageView screenshot;
        TableLayout bonusTable;
        TableRow bonusRow;
        TableRow firmBonusRow;


        private Views() {
        }
    }
}
