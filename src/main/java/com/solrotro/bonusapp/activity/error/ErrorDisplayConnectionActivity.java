/*
 * Shows a connection-error screen over the stored screenshot, using the same landscape rotation as
 * the general error screen. Unlike the other two screens, it sets its layout with setContentView
 * and does not call initHeader. The single action button and back both clear the app-wide
 * error-screen flag and finish. They set result 3 only when the "isFinish" extra is true;
 * otherwise no result is set explicitly, so the caller receives Android's default RESULT_CANCELED.
 */
package com.solrotro.bonusapp.activity.error;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;

import agent.Callback;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;

public class ErrorDisplayConnectionActivity extends BaseBonusActivity {

    /**
     * From the "isFinish" extra, false when the key is absent; it only decides whether result 3 is
     * set.
     */
    private boolean finishAfterClose;
    private Views views;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_error_connection_layout);
        ImageView imageView = (ImageView) findViewById(R.id.im_screen_shot);
        Bitmap image = ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHOUTHEADER);
        // A landscape screenshot is rotated so that it fills the portrait background
        if (image.getWidth() > image.getHeight()) {
            Matrix matrix = new Matrix();
            matrix.reset();
            if (BonusApplication.isReverseLandscape()) {
                matrix.postRotate(90);
            } else {
                matrix.postRotate(-90);
            }
            Bitmap image2 = ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHOUTHEADER);
            imageView.setImageBitmap(Bitmap.createBitmap(image2, 0, 0, image2.getWidth(), image2.getHeight(), matrix, true));
        } else {
            imageView.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        }
        views = new Views();
        finishAfterClose = getIntent().getExtras().getBoolean("isFinish", false);
        if (views == null) {
            views = new Views();
        }
        views.actionButton = (GBButton) findViewById(R.id.actionButton);
        views.actionButton.setOnClickListener(v -> {
            Callback.onClick(v);
            try {
                // Without isFinish no setResult call happens, so the caller gets RESULT_CANCELED
                // by default.
                if (finishAfterClose) {
                    setResult(3);
                }
                // There is no isClickAllowed check here, so each click on the button finishes the
                // screen.
                BonusApplication.setErrorScreenShown(false);
                finish();
            } finally {
                Callback.onClick();
            }
        });
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public void onBackPressed() {
        // Back mirrors the action button: result 3 only with isFinish, and the flag is cleared
        // either way.
        if (finishAfterClose) {
            setResult(3);
        }
        BonusApplication.setErrorScreenShown(false);
        super.onBackPressed();
    }

    @Override
    public final String getScreenCode() {
        return "EROR";
    }

    /**
     * Holds only the action button, the one view this screen wires up.
     */
    static final class Views {
        GBButton actionButton;

        private Views() {
        }
    }
}
