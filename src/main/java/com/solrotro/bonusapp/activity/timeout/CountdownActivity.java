/*
 * Shows a countdown over a screenshot of the timed-out screen and lets the user keep the session
 * alive. onCreate sets the timeout-screen flag and starts a tick on the shared handler, and each
 * tick lowers the seconds text and the arc. If the user taps continue or presses back first,
 * continueSession sends an analytics event and a keep-alive request; a reply stops the tick and
 * closes the screen. If the arc empties first, the session is marked expired and cleared, and the
 * session-expired screen replaces this one. onDestroy removes any pending tick.
 */
package com.solrotro.bonusapp.activity.timeout;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.sessionoperation.SessionOperationInput;
import com.solrotro.bonusapp.data.input.generic.sessionoperation.SessionOperationWithHeaderInput;
import com.solrotro.bonusapp.ui.widgetgb.CountDownView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import common.VisilabsBridge;
import o.ScreenshotHeaderMode;
import agent.Callback;
import core.ServiceClient;
import common.TimeoutScreenState;
import misc.ScreenshotStorage;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CountdownActivity extends BaseBonusActivity
{
    private CountDownView      countDownView;
    private GBTextView         secondsText;
    Handler                    handler;
    Runnable                   countdownTask;
    /**
     * Drives only the seconds text; whether the countdown ends is decided by progress.
     */
    private long               secondsLeft;
    /**
     * Each tick removes decrement * 1.68, about 2.8, from progress, which starts at 100.
     */
    private float              decrement;
    private float              progress;
    
    public CountdownActivity() {
        this.secondsLeft = 60L;
        this.decrement = 1.6666666f;
        this.progress = 100.0f;
        this.handler = new Handler();
        // Ticks once per second until the progress arc runs out, then ends the session.
        this.countdownTask = new Runnable() {
            @Override
            public final void run() {
                CountdownActivity activity = CountdownActivity.this;
                activity.secondsLeft = activity.secondsLeft - 1L;
                CountdownActivity.this.secondsText.setText(String.valueOf(CountdownActivity.this.secondsLeft));
                final CountdownActivity countdown = CountdownActivity.this;
                // After n ticks progress is about 100 - 2.8n, which is still above zero at n = 35
                // (about 2) and about -0.8 at n = 36. The countdown therefore ends on the 36th
                // tick, about 35 seconds after the immediate first tick, with the text showing 60
                // - 36 = 24.
                countdown.progress -= CountdownActivity.this.decrement * 1.68;
                // The int cast truncates, so 97.2 is drawn as 97.
                CountdownActivity.this.countDownView.setProgress((int)CountdownActivity.this.progress);
                if (CountdownActivity.this.progress > 0.0f) {
                    // Each tick schedules the next one. Stopping needs removeCallbacks with this
                    // same handler and runnable, as onDestroy and the keep-alive reply do.
                    CountdownActivity.this.handler.postDelayed((Runnable)this, 1000L);
                }
                else {
                    // Expiry order: clear the showing flag, mark the session expired, clear it,
                    // open the expired screen, then finish this one.
                    TimeoutScreenState.setShowing(false);
                    CountdownActivity.this.handleSessionEnd(1);
                    CountdownActivity.this.clearSession();
                    CountdownActivity.this.resetNavigation();
                    CountdownActivity.this.finish();
                }
            }
        };
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.holo_sample);
        this.countDownView = (CountDownView)this.findViewById(R.id.seekArc);
        this.secondsText = (GBTextView)this.findViewById(R.id.seekArcProgress);
        // A zero delay runs the first tick on the next pass of the main loop, so the text drops to
        // 59 almost at once.
        this.handler.postDelayed(this.countdownTask, 0L);
        TimeoutScreenState.setShowing(true);
        final ImageView screenshotView = (ImageView)this.findViewById(R.id.imageScreenShot);
        // This header-less image is loaded only to test its orientation; each branch loads the
        // screenshot again.
        final Bitmap bitmap = ScreenshotStorage.loadScreenshot(this.getResources(), ScreenshotHeaderMode.WITHOUTHEADER);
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
            final Bitmap source = ScreenshotStorage.loadScreenshot(this.getResources(), ScreenshotHeaderMode.WITHOUTHEADER);
            // createBitmap with the rotation matrix builds a copy with width and height swapped
            // and filtering on.
            screenshotView.setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
        }
        else {
            screenshotView.setImageBitmap(ScreenshotStorage.loadScreenshot(this.getResources(), ScreenshotHeaderMode.WITHHEADER));
        }
        // An analytics failure is only recorded to Crashlytics, so the rest of the screen setup
        // still runs.
        try {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_session_expire", hashMap);
        }
        catch (Exception ex) {
            ex.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        ((Button)this.findViewById(R.id.button_continue)).setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // The try/finally ensures the closing Callback.onClick() runs even if
                // continueSession throws.
                Callback.onClick(view);
                try {
                    CountdownActivity.this.continueSession();
                }
                finally {
                    Callback.onClick();
                }
            }
        });
    }
    
    private void continueSession() {
        // When clicks are not allowed, the flag change, the event and the request are all skipped.
        if (!this.isClickAllowed()) {
            return;
        }
        // The timeout-active flag is cleared before the request is sent, whatever the request's
        // outcome.
        BonusApplication.setTimeoutActive(false);
        try {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("OM.event_action_sessionexpire_devam", "Devam");
            VisilabsBridge.getInstance(this).sendEvent("mobile_session_expire", hashMap);
        }
        catch (Exception ex) {
            ex.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        this.sendKeepAlive();
    }
    
    private void sendKeepAlive() {
        // Builds a session request of type "H" from spec 105, tagged with the same code that
        // getScreenCode returns.
        final ResponseSpec serviceInfo = ResponseSpecRegistry.getSpec(105);
        final ServiceClient request = new ServiceClient(serviceInfo, "CNDW");
        final SessionOperationWithHeaderInput input = new SessionOperationWithHeaderInput();
        final SessionOperationInput requestData = new SessionOperationInput();
        requestData.setRequestType("H");
        input.setRequestData(requestData);
        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onCanceled() {
            }
            
            @Override
            public final void onErrorOccured(final ErrorOutput output) {
                // The tick is not removed on error, so the countdown keeps running and can still
                // end the session.
                CountdownActivity.this.showError(output, false);
            }
            
            @Override
            public final void onReceived(final BaseOutputBean bean) {
                TimeoutScreenState.setShowing(false);
                // The tick is removed before finishing so it cannot expire the session after a
                // successful reply.
                CountdownActivity.this.handler.removeCallbacks(CountdownActivity.this.countdownTask);
                CountdownActivity.this.finish();
            }
            
            @Override
            public final void onStarted() {
            }
        };
        request.execute(input);
    }
    
    /**
     * Marks the session as expired for the screens that check it.
     */
    private void handleSessionEnd(int reason) {
        BonusApplication.setSessionExpired(true);
    }

    private void clearSession() {
        BonusApplication.getInstance().clearSession();
    }

    /**
     * Puts the session-expired screen over the task in place of the screen that timed out.
     */
    private void resetNavigation() {
        startActivity(new Intent(this, SessionExpiredActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onDestroy() {
        // Drops a pending tick; without this, the handler would still run it after the screen is
        // gone.
        this.handler.removeCallbacks(this.countdownTask);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the continue button, including its click guard.
        this.continueSession();
    }
    
    @Override
    public final void onContentReady() {
    }
    
    @Override
    public final String getScreenCode() {
        // The same code is passed to the ServiceClient in sendKeepAlive.
        return "CNDW";
    }
}
