/*
 * Shows an error screen over a stored screenshot of the previous screen, with a message and an
 * action button set from intent extras. A landscape screenshot is turned a quarter turn before it
 * is shown. The close button, the action button and back each clear the app-wide error-screen flag
 * and finish the screen with a result code. The code depends on the cardless flag and the
 * "isFinish" flag. In the plain case the action button may also send a tracking event and set a
 * ParamStore key. Setup errors in the final block are recorded to Crashlytics rather than thrown.
 */
package com.solrotro.bonusapp.activity.error;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import agent.Callback;
import common.VisilabsBridge;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.ScreenshotHeaderMode;
import o.ParamStore;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ErrorDisplayActivity extends BaseBonusActivity {

    /**
     * Stays null unless the "buttonText" extra is non-blank, in which case the layout's own label
     * is replaced.
     */
    private String buttonText;
    private boolean cardlessError;
    /**
     * Colour resource id from extras, where 0 (the getInt default when the key is absent) means
     * keep the layout's colour; buttonColor below follows the same rule for the background.
     */
    private int buttonTextColor;
    private int buttonColor;
    private String message;
    /**
     * Read from "isFinish"; when true, every exit path except the cardless one returns result 3.
     */
    private boolean finishAfterClose;
    private Views views;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(getLayoutInflater().inflate(R.layout.activity_error_layout, null));
        initHeader();

        ImageView imageView = (ImageView) findViewById(R.id.im_screen_shot);
        Bitmap image = ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHOUTHEADER);
        // A landscape screenshot is rotated so that it fills the portrait background
        if (image.getWidth() > image.getHeight()) {
            Matrix matrix = new Matrix();
            matrix.reset();
            // BonusApplication.isReverseLandscape() picks the direction. Only the landscape
            // case uses the WITHOUTHEADER capture; the portrait case uses WITHHEADER.
            if (BonusApplication.isReverseLandscape()) {
                matrix.postRotate(90);
            } else {
                matrix.postRotate(-90);
            }
            // The rotated copy is made from a fresh load, and createBitmap with the matrix swaps
            // the sides, e.g. a 1920x1080 capture becomes 1080x1920.
            Bitmap image2 = ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHOUTHEADER);
            image = Bitmap.createBitmap(image2, 0, 0, image2.getWidth(), image2.getHeight(), matrix, true);
            imageView.setImageBitmap(image);
        } else {
            imageView.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        }
        // Every exit that finishes this screen clears this flag again.
        BonusApplication.setErrorScreenShown(true);
        views = new Views();

        // Its route starts it without extras: they are read from an empty bundle then. A null,
        // empty or whitespace-only message falls back to R.string.lead_finish_error.
        if (getIntent().getExtras() == null) getIntent().putExtras(new Bundle());
        // For example "   " trims to length 0 and takes the fallback string, while any non-blank
        // text is kept as given, spaces included.
        String messageStr = getIntent().getExtras().getString("message");
        if (messageStr == null || messageStr.trim().length() <= 0) {
            message = getString(R.string.lead_finish_error);
        } else {
            message = messageStr;
        }
        String buttonTextStr = getIntent().getExtras().getString("buttonText");
        if (buttonTextStr != null && buttonTextStr.trim().length() > 0) {
            buttonText = buttonTextStr;
        }

        buttonTextColor = getIntent().getExtras().getInt("buttonTextColor");
        buttonColor = getIntent().getExtras().getInt("buttonColor");

        finishAfterClose = getIntent().getExtras().getBoolean("isFinish", false);
        // Read through getBooleanExtra on the intent rather than the bundle; both see the same
        // extras, and the default is false.
        cardlessError = getIntent().getBooleanExtra("cardless.card.error", false);

        // Same view id as the image set above, so later calls on this field overwrite that bitmap.
        views.screenshot = (ImageView) findViewById(R.id.im_screen_shot);
        views.messageText = (GBTextView) findViewById(R.id.tv_message_text);
        views.actionButton = (GBButton) findViewById(R.id.actionButton);
        views.closeButton = (ImageButton) findViewById(R.id.closeWrapperButton);
        views.messageIcon = (ImageView) findViewById(R.id.im_message_icon);
        views.messageText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        // On a cardless error, close hands RESULT_CANCELED back to the cardless pay screen, which
        // closes with it.
        views.closeButton.setOnClickListener(v -> {
            // Callback.onClick(v) and the no-argument Callback.onClick() in the finally block
            // bracket the handler, so the closing call runs even if the handler throws.
            Callback.onClick(v);
            try {
                // When isClickAllowed returns false, the click does nothing and the screen stays
                // open.
                if (ErrorDisplayActivity.this.isClickAllowed()) {
                    if (ErrorDisplayActivity.this.cardlessError) {
                        ErrorDisplayActivity.this.setResult(Activity.RESULT_CANCELED);
                        BonusApplication.setErrorScreenShown(false);
                        ErrorDisplayActivity.this.finish();
                    } else {
                        if (finishAfterClose) {
                            // Close returns 3 when isFinish was set and 1 otherwise; the action
                            // button's non-finish case uses 2 instead.
                            setResult(3);
                        } else {
                            setResult(1);
                        }
                        BonusApplication.setErrorScreenShown(false);
                        finish();
                    }
                }
            } finally {
                Callback.onClick();
            }
        });
        views.actionButton.setOnClickListener(v -> {
            Callback.onClick(v);
            try {
                if (ErrorDisplayActivity.this.isClickAllowed()) {
                    if (ErrorDisplayActivity.this.cardlessError) {
                        ErrorDisplayActivity.this.setResult(Activity.RESULT_CANCELED);
                        BonusApplication.setErrorScreenShown(false);
                        ErrorDisplayActivity.this.finish();
                    } else {
                        if (finishAfterClose) {
                            setResult(3);
                        } else {
                            // The tracking event is sent only when a flag holder exists and its
                            // value is true; resetFlagHolder is then called before the result is
                            // set.
                            if (BonusApplication.getInstance().getFlagHolder() != null) {
                                Boolean hookControlActive = BonusApplication.getInstance().getFlagHolder().getValue();
                                if (hookControlActive) {
                                    HashMap<String, String> data = new HashMap<>();
                                    data.put("OM.ButtonAction", "HookControl_Kapat");
                                    VisilabsBridge.getInstance(ErrorDisplayActivity.this).sendEvent("mobile_hook_control",
                                            data);
                                    BonusApplication.getInstance().resetFlagHolder();
                                }
                            }
                            // A missing or false "fromAppToApp" value sets "gpayError"; only a
                            // stored true sets "forceClose".
                            setResult(2);
                            Boolean fromAppToApp = (Boolean) ParamStore.get("fromAppToApp");
                            if (fromAppToApp != null && fromAppToApp) {
                                ParamStore.put("forceClose",  Boolean.TRUE);
                            } else {
                                ParamStore.put("gpayError",  Boolean.TRUE);
                            }
                        }
                        BonusApplication.setErrorScreenShown(false);
                        finish();
                    }
                }
            } finally {
                Callback.onClick();
            }
        });
        try {
            // The message is parsed as HTML, so markup such as bold tags in the extra or fallback
            // string is rendered rather than shown literally.
            views.messageText.setText(Html.fromHtml(message));
            if (buttonText != null && buttonText.trim().length() > 0) {
                views.actionButton.setText(buttonText);
            }
            // Repeats the screenshot load and rotation for the same view, now inside the try so a
            // failure is recorded instead of thrown.
            Bitmap shot = ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHOUTHEADER);
            if (shot.getWidth() > shot.getHeight()) {
                Matrix matrix = new Matrix();
                matrix.reset();
                if (BonusApplication.isReverseLandscape()) {
                    matrix.postRotate(90);
                } else {
                    matrix.postRotate(-90);
                }
                Bitmap image2 = ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHOUTHEADER);
                Bitmap image4 = Bitmap.createBitmap(image2, 0, 0, image2.getWidth(), image2.getHeight(), matrix, true);
                views.screenshot.setImageBitmap(image4);
            } else {
                views.screenshot.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
            }
            if (buttonTextColor != 0) {
                // buttonTextColor is a colour resource id, so getColor resolves it to the actual
                // colour value.
                views.actionButton.setTextColor(getResources().getColor(buttonTextColor));
            }
            if (buttonColor == 0) {
                // Background setting is the last step, so returning here skips only that step.
                return;
            }
            views.actionButton.setBackgroundResource(buttonColor);
        } catch (Exception e) {
            // Any exception above leaves the screen with whatever was already applied and is
            // recorded to Crashlytics.
            e.getLocalizedMessage();
            GBApplication.getInstance();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public void onBackPressed() {
        // Back returns 3 or 2 regardless of the cardless flag, and skips the tracking event and
        // ParamStore steps of the action button.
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
        // The same screen code is returned by all three error screens here.
        return "EROR";
    }

    /**
     * Holds the view references looked up in onCreate so the handlers and setup code share them.
     */
    static final class Views {
        ImageView messageIcon;
        ImageView screenshot;
        GBTextView messageText;
        GBButton actionButton;
        ImageButton closeButton;
    }
}
