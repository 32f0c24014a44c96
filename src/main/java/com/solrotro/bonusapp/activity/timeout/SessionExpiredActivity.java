/*
 * Shows a screenshot of the timed-out screen, with close and login buttons, after a session
 * expires. onCreate sets the timeout-screen flag and wires the buttons to the two listener
 * classes. Both listeners clear the flags and navigate back, the login one after launching the
 * login route. onContentReady loads the screenshot and rotates it if it is landscape. Back clears
 * the same flags as close but skips the click guard.
 */
package com.solrotro.bonusapp.activity.timeout;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;

import o.ScreenshotHeaderMode;
import common.TimeoutScreenState;
import misc.ScreenshotStorage;

public class SessionExpiredActivity extends BaseBonusActivity
{
    private ViewHolder views;
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_session_expired, null));
        this.initHeader();
        TimeoutScreenState.setShowing(true);
        // The holder is created once, and its fields are refilled from the current layout on every
        // onCreate.
        if (this.views == null) {
            this.views = new ViewHolder((byte)0);
        }
        this.views.screenshot = (ImageView)this.findViewById(R.id.imageScreenShot);
        this.views.closeButton = (LinearLayout)this.findViewById(R.id.layout_closeButton);
        this.views.loginButton = (GBButton)this.findViewById(R.id.button_login);
        this.views.closeButton.setOnClickListener(new SessionExpiredActivity$2(this));
        this.views.loginButton.setOnClickListener(new SessionExpiredActivity$3(this));
    }
    
    @Override
    public final void onContentReady() {
        // Posting defers the bitmap work to the view's message queue; the runnable relies on
        // onCreate having already filled views.
        this.views.screenshot.post(new Runnable() {
            @Override
            public final void run() {
                // Loaded once to test orientation and again in the chosen branch: without the
                // header for landscape, with the header for portrait.
                final Bitmap bitmap = ScreenshotStorage.loadScreenshot(SessionExpiredActivity.this.getResources(), ScreenshotHeaderMode.WITHOUTHEADER);
                // A landscape screenshot is rotated to fit the portrait screen.
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    final Matrix matrix = new Matrix();
                    matrix.reset();
                    if (BonusApplication.isReverseLandscape()) {
                        matrix.postRotate(90.0f);
                    }
                    else {
                        matrix.postRotate(-90.0f);
                    }
                    final Bitmap source = ScreenshotStorage.loadScreenshot(SessionExpiredActivity.this.getResources(), ScreenshotHeaderMode.WITHOUTHEADER);
                    SessionExpiredActivity.this.views.screenshot.setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
                }
                else {
                    SessionExpiredActivity.this.views.screenshot.setImageBitmap(ScreenshotStorage.loadScreenshot(SessionExpiredActivity.this.getResources(), ScreenshotHeaderMode.WITHHEADER));
                }
            }
        });
    }
    
    @Override
    public void onBackPressed() {
        // Same flag changes as the close button but with no isClickAllowed check, so back always
        // leaves the screen.
        TimeoutScreenState.setShowing(false);
        BonusApplication.setTimeoutActive(false);
        this.navigateBack();
    }
    
    @Override
    public final String getScreenCode() {
        return "SESX";
    }
    
    static final class ViewHolder
    {
        GBButton    loginButton;
        LinearLayout closeButton;
        ImageView   screenshot;
        
        private ViewHolder() {
        }
        
        ViewHolder(byte b) {
            this();
        }
    }
}
