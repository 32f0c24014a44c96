/*
 * Shows an alert about the e-statement email over a stored screenshot, and the OK button acts on
 * the "source" extra. With "ALL_BLACKLISTED" the button opens an email definition flow for a
 * result under request code 600. With "DEFAULT_BLACKLISTED" it opens
 * OnlineStatementSettingsDefineActivity directly and forwards this screen's extras.
 * onActivityResult closes this screen unless the approval returned a non-blank email, in which
 * case it opens the define screen. Each click handler brackets its work between
 * Callback.onClick(view) and Callback.onClick() in a try/finally.
 */
package com.solrotro.bonusapp.activity.settings;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import agent.Callback;
import o.EmailData;
import o.EmailDefinitionProvider;
import misc.ScreenshotStorage;
import o.BaseActivityLauncher;
import o.ScreenshotHeaderMode;

/**
 * This activity is used to specify an email address for the "E-Ekstre" alert..
 */

public class OnlineStatementSettingsEmailAlertActivity extends BaseBonusActivity {

    /** This is a unique request code for Email Approve call. */
    private static final int CALL_REQUEST_CODE_SETTINGS_EMAIL_APPROVE = 600;

    /** Extras sent from the previous screen. */
    private Bundle sourceExtras;

    /** Source from Extras sent from the previous screen. */
    private String source;

    /** Views of the screen. */
    private EmailAlertViews views;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);

        // Inflate the layout and start working
        this.setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_settings_online_statement_email_alert, null));
        this.initHeader();

        // Read the extras
        this.sourceExtras = getIntent().getExtras();
        // Without extras, source stays null. The literal-first equals checks below then match
        // neither branch and throw no exception.
        if (this.sourceExtras != null) {
            final String devToken = this.sourceExtras.getString("settings_online_statement_email_alert_source");
            this.source = (devToken == null) ? "" : devToken.trim();
        }

        this.views = new EmailAlertViews();
        this.views.screenshotView = findViewById(R.id.activity_settings_online_statement_email_alert_image_view_screenshot);
        this.views.messageView =findViewById(R.id.activity_settings_online_statement_email_alert_text_view_message);

        // The two error strings are joined with two <br> tags, so Html.fromHtml renders them as
        // separate lines with a blank line between them.
        final String message = getResources().getString(R.string.settings_extre_error1) + " <br> <br> " + getResources().getString(R.string.settings_extre_error2);
        this.views.messageView.setText(Html.fromHtml(message));
        this.views.okButton = findViewById(R.id.activity_settings_online_statement_email_alert_button_ok);

        // Any other source value, including "" or null, leaves the OK button with no click
        // listener.
        if ("ALL_BLACKLISTED".equals(this.source)) {
            this.views.okButton.setOnClickListener(new EmailApproveClickListener());
        } else if ("DEFAULT_BLACKLISTED".equals(this.source)) {
            this.views.okButton.setOnClickListener(new DefineClickListener());
        }

        // The stored screenshot is loaded in its WITHHEADER mode and shown as the backdrop behind
        // the alert.
        final Bitmap originalBitmap = ScreenshotStorage.loadScreenshot(this.getResources(), ScreenshotHeaderMode.WITHHEADER);
        this.views.screenshotView.setImageBitmap(originalBitmap);
    }

    @Override
    public final String getScreenCode() {
        return "AEK1";
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // If there is no email data given from approval then close the view
        boolean mustClose = true;
        // Only a result for request code 600 with an extras bundle is inspected, and every other
        // case finishes the screen. For example, an email_address_text of "   " trims to length 0,
        // so mustClose stays true. Any non-blank value sets it to false.
        if (requestCode == CALL_REQUEST_CODE_SETTINGS_EMAIL_APPROVE && data != null && data.getExtras() != null) {
            final String emailData = data.getExtras().getString("email_address_text");
            mustClose = (emailData == null || emailData.trim().length() <= 0);
        }
        if (mustClose) {
            this.finish();
        } else {
            // Go the next screen - email was approved
            Intent newIntent = new Intent(this, OnlineStatementSettingsDefineActivity.class);
            // The extras this screen was started with are forwarded, and this activity is not
            // finished on this path, so it stays on the back stack.
            newIntent.putExtras(this.sourceExtras);
            this.startActivity(newIntent);
        }
    }

    @Override
    public final void onContentReady() {
    }

    /** Approve email address selected. */
    private final class EmailApproveClickListener implements View.OnClickListener {

        @Override
        public final void onClick(final View view) {
            // Callback.onClick(view) is paired with Callback.onClick() in the finally block, so
            // the closing call still runs when the click is rejected and returns early.
            Callback.onClick(view);
            try {
                // Ignore the click if it is not allowed
                if (!OnlineStatementSettingsEmailAlertActivity.this.isClickAllowed()) {
                    return;
                }
                final BaseActivityLauncher operation = EmailDefinitionProvider.create();
                // forResult and the requestCode set below make the launch return a result under
                // code 600, which is the code onActivityResult checks.
                operation.forResult = true;
                final Bundle extras = new Bundle();
                final EmailData emailData = new EmailData();
                emailData.title = OnlineStatementSettingsEmailAlertActivity.this.getResources().getString(R.string.email_new_email);
                emailData.description = OnlineStatementSettingsEmailAlertActivity.this.getString(R.string.settings_extre_approvetext);
                // Both the checkbox flag and the communication indicator are set true before the
                // data is packed into the bundle as a Serializable under "email_data_bundle".
                emailData.showCommunicationCheckbox = true;
                emailData.communicationInd = true;
                extras.putSerializable("email_data_bundle", emailData);
                operation.extras = extras;
                operation.requestCode = CALL_REQUEST_CODE_SETTINGS_EMAIL_APPROVE;
                operation.launch(OnlineStatementSettingsEmailAlertActivity.this, null);
            } finally {
                Callback.onClick();
            }
        }
    }

    /** Define email address selected. */
    private final class DefineClickListener implements View.OnClickListener {

        @Override
        public final void onClick(final View view) {
            Callback.onClick(view);
            try {
                // Ignore the click if it is not allowed
                if (!OnlineStatementSettingsEmailAlertActivity.this.isClickAllowed()) {
                    return;
                }
                // Go the next screen - define new email
                final Intent newIntent = new Intent(OnlineStatementSettingsEmailAlertActivity.this, OnlineStatementSettingsDefineActivity.class);
                // Extras are read again from getIntent() here, rather than from the sourceExtras
                // field.
                newIntent.putExtras(OnlineStatementSettingsEmailAlertActivity.this.getIntent().getExtras());
                OnlineStatementSettingsEmailAlertActivity.this.startActivity(newIntent);
            } finally {
                // Runs on every exit from the try, including the early return.
                Callback.onClick();
            }
        }
    }

    // The inner class for Views
    static final class EmailAlertViews {

        ImageView screenshotView;

        GBTextView messageView;

        GBButton okButton;
    }
}
