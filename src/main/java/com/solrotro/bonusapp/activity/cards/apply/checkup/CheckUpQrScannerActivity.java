/*
 * Reads a check-up QR code from the camera within a configured time limit and submits it, with
 * application numbers taken from the intent, to a service. onCreate builds the layout and starts
 * the countdown. onContentReady either asks for camera permission or creates the camera source,
 * starts the preview, attaches the detector and resumes the countdown from the remaining time. The
 * first detected value stops the camera and timer, is optionally checked for format, switches the
 * UI to success, vibrates and is sent. ResultListener then finishes with RESULT_OK or shows an
 * error. If the countdown expires first, the camera stops and a retry/quit dialog appears. The
 * timedOut flag is the one-shot gate shared by the timer and detector callbacks.
 */
package com.solrotro.bonusapp.activity.cards.apply.checkup;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.qrpay.common.CameraSourcePreview;
import com.solrotro.bonusapp.activity.qrpay.common.GraphicOverlay;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.application.checkup.CheckupActionInput;
import com.solrotro.bonusapp.data.input.application.checkup.CheckupActionWithHeaderInput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;

import common.VisilabsBridge;
import misc.CheckUpQrPermissionDialogListener;
import o.TimerOnce$ConfirmClickListener;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import o.CameraFrameSource;
import o.BarcodeDetailHeader;
import core.ServiceClient;
import common.TimeoutDialogClickListener;
import o.FontUtils;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import o.PreferenceConfig;

public class CheckUpQrScannerActivity extends BaseBonusActivity {
    /**
     * Both stay null when the intent carries no extras; appSeqNum must hold digits because
     * submitCheckup parses it to an int.
     */
    private String appNum;
    private String appSeqNum;
    private CountDownTimer timer;
    private VisilabsBridge analytics;
    private CameraSourcePreview cameraPreview;
    private GBTextView infoText;
    private ImageView qrWindow;
    private LinearLayout successLayout;

    public GraphicOverlay graphicOverlay;

    /**
     * Created lazily in onContentReady and reused across resumes; set back to null if the preview
     * fails to start.
     */
    public CameraFrameSource cameraSource = null;
    public BarcodeDetailHeader barcodeScanner;

    // Set once scanning is over, either by a read QR code or by the timeout.
    public boolean timedOut = false;
    /**
     * When true, a timeout shows the single-button error dialog through showError instead of the
     * retry/quit dialog.
     */
    public boolean showInlineError = false;
    /**
     * Full countdown length in milliseconds, used whenever there is no partial countdown to
     * resume.
     */
    public long timeoutMillis = 0;
    /**
     * Updated on each tick so a paused countdown can resume; 0 means start over with the full
     * timeout.
     */
    public long remainingMillis = 0;

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_check_up_qr_scanner, null));
        setHeaderTitle(getResources().getString(R.string.checkup_camera_title));

        cameraPreview = (CameraSourcePreview) findViewById(R.id.fire_preview);
        graphicOverlay = (GraphicOverlay) findViewById(R.id.fire_face_overlay);
        qrWindow = (ImageView) findViewById(R.id.qr_window);
        successLayout = (LinearLayout) findViewById(R.id.qr_success_layout);
        infoText = (GBTextView) findViewById(R.id.checkup_camera_info_text);

        GBTextView successText = (GBTextView) findViewById(R.id.qr_success_text);
        successText.setTypeface(FontUtils.loadTypeface(BonusApplication.getCurrentActivity(), "Metropolis-Bold.otf"));
        successText.setTextSize(1, 14);
        successText.setText(getResources().getString(R.string.checkup_qr_success));

        infoText.setTypeface(FontUtils.loadTypeface(BonusApplication.getCurrentActivity(), "Metropolis-Bold.otf"));
        infoText.setTextSize(1, 14);
        infoText.setText(getResources().getString(R.string.checkup_camera_info));

        // The QR frame takes half of the screen width.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        float f = (float) displayMetrics.widthPixels;
        // New layout params carry no constraints, which is why the ConstraintSet below centers the
        // frame again. For example, a 1080px-wide screen gives a 540x540 frame.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams((int) (f / 2.0F), (int) (f / 2.0F));
        qrWindow.setLayoutParams(layoutParams);

        ConstraintLayout contentLayout = findViewById(R.id.main_qr_content);
        ConstraintSet constraintEditor = new ConstraintSet();
        constraintEditor.clone(contentLayout);
        constraintEditor.centerVertically(R.id.qr_window, ConstraintSet.PARENT_ID);
        constraintEditor.centerHorizontally(R.id.qr_window, ConstraintSet.PARENT_ID);
        constraintEditor.applyTo(contentLayout);

        analytics = VisilabsBridge.getInstance(this);

        // Without extras both values stay null, and submitCheckup would later fail parsing
        // appSeqNum.
        if (getIntent().getExtras() != null) {
            appNum = getIntent().getExtras().getString("appNum");
            appSeqNum = getIntent().getExtras().getString("appSeqNum");
        }

        // The configured timeout is given in seconds.
        timeoutMillis = Long.parseLong(BonusApplication.getParameters().get("CHECKUP_CAMERA_TIMEOUT")) * 1000;
        startTimer(timeoutMillis);

        HashMap<String, String> analyticsProperties = new HashMap<>();
        analyticsProperties.put("OM.page", "mobile_BonusCheckupQR");
        analytics.sendOnLoad("mobile_BonusCheckupQR", analyticsProperties);
    }

    /**
     * Cancels any running countdown first, so only one timer can fire onFinish. Ticks come every
     * second.
     */
    public final void startTimer(long duration) {
        if (timer != null) {
            timer.cancel();
        }

        timer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // If the screen pauses with 12 s left, this holds about 12000 and onContentReady
                // restarts the timer from that value.
                remainingMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Marks scanning as over, so a code read after the timeout is ignored by onBarcodeValue.
                timedOut = true;
                // Reset so the next onContentReady starts a fresh full countdown rather than
                // resuming a finished one.
                remainingMillis = 0;

                if (cameraPreview.cameraSource != null) {
                    cameraPreview.cameraSource.stop();
                }

                String positiveButton = getResources().getString(R.string.checkup_camera_retry);
                String negativeButton = getResources().getString(R.string.checkup_camera_quit);
                String errorMessage = getResources().getString(R.string.checkup_camera_timeout);

                // Either way the camera is already stopped, so the user must act on a dialog to
                // continue.
                if (showInlineError) {
                    showError(errorMessage, "", "");
                } else {
                    HashMap<String, String> analyticsProperties = new HashMap<>();
                    analyticsProperties.put("OM.urun_action", "BonusCheckupQRHata");
                    analyticsProperties.put("OM.urun_bonuscheckupqr_returncode", "");
                    analyticsProperties.put("OM.urun_bonuscheckupqr_responsemsg", errorMessage);
                    analyticsProperties.put("OM.urun_bonuscheckupqr_reasoncode", "");
                    analytics.sendOnLoad("mobile_BonusCheckupQRHata", analyticsProperties);

                    // Not cancelable, so the user must pick retry or quit;
                    // TimeoutDialogClickListener receives the choice.
                    GTDialog dialog = GTDialog.newInstance("", errorMessage, 1,
                            GTDialog.DialogType.DEFAULT, positiveButton, negativeButton);
                    dialog.setCancelable(false);
                    dialog.resultListener = new TimeoutDialogClickListener(CheckUpQrScannerActivity.this);
                    dialog.show(BonusApplication.getCurrentActivity().getFragmentManager(),
                            "CHECKUP_CAMERA_ACTIVITY");
                }
            }
        }.start();
    }

    /**
     * Logs the failure with whatever codes are known (empty strings when none), then shows a
     * non-cancelable single-OK error dialog handled by TimerOnce$ConfirmClickListener.
     */
    private void showError(String errorMessage, String returnCode, String reasonCode) {
        HashMap<String, String> analyticsProperties = new HashMap<>();
        analyticsProperties.put("OM.urun_action", "BonusCheckupQRHata");
        analyticsProperties.put("OM.urun_bonuscheckupqr_returncode", returnCode);
        analyticsProperties.put("OM.urun_bonuscheckupqr_responsemsg", errorMessage);
        analyticsProperties.put("OM.urun_bonuscheckupqr_reasoncode", reasonCode);
        analytics.sendOnLoad("mobile_BonusCheckupQRHata", analyticsProperties);

        GTDialog dialog = GTDialog.newInstance(
                "", errorMessage, 0, GTDialog.DialogType.ERROR_DIALOG, getString(R.string.ok), false);
        dialog.setCancelable(false);
        dialog.resultListener = new TimerOnce$ConfirmClickListener(CheckUpQrScannerActivity.this);
        dialog.show(getFragmentManager(), "CHECKUP_CAMERA_ACTIVITY");
    }

    /**
     * Does nothing while cameraSource is null. The checks on preview and overlay only query the
     * log setting; the preview starts only when it exists.
     */
    public final void startCamera() {
        if (cameraSource != null) {
            try {
                if (cameraPreview == null) {
                    GBApplication.isLogEnabled();
                }
                if (graphicOverlay == null) {
                    GBApplication.isLogEnabled();
                }
                if (cameraPreview != null) {
                    cameraPreview.start(cameraSource, graphicOverlay);
                }
            } catch (IOException e) {
                cameraSource.release();
                cameraSource = null;
                new Handler().postDelayed(this::finish, 1000);
            }
        }
    }

    /**
     * Must run after cameraSource exists, because the detector is attached to it as its image
     * processor.
     */
    public final void startScanning() {
        barcodeScanner = new BarcodeDetailHeader();
        barcodeScanner.listener = new BarcodeDetailHeader.BarcodeListener() {
            @Override
            public void onBarcodeValue(String qrValue) {
                // The flag is set before any validation, so further detections of the same code
                // are ignored. Cancelling the timer also stops onFinish from showing the timeout
                // dialog.
                if (!timedOut) {
                    timedOut = true;
                    cameraSource.stop();
                    timer.cancel();

                    // A null or empty value ends scanning without submitting and without a dialog.
                    if (qrValue != null && !qrValue.isEmpty()) {
                        // The format check applies only when CHECKUP_QR_FORMAT_IND is "Y". The
                        // value must then fit within CHECKUP_QR_LENGTH and contain both markers.
                        // With a limit of 100, a 120-character value goes to the format error.
                        if (BonusApplication.getParameters() != null && "Y".equals(BonusApplication.getParameters().get("CHECKUP_QR_FORMAT_IND"))) {
                            if (qrValue.length() <= Integer.parseInt(BonusApplication.getParameters().get("CHECKUP_QR_LENGTH"))
                                    && qrValue.contains("barkod:") && qrValue.contains("tckn:")) {
                                onQrScanned(qrValue);
                            } else {
                                showError(getResources().getString(R.string.checkup_qrformat_error), "", "");
                            }
                        } else {
                            onQrScanned(qrValue);
                        }
                    }
                }
            }
        };
        cameraSource.setImageProcessor(barcodeScanner);
    }

    @SuppressWarnings("deprecation")
    private void onQrScanned(String qrValue) {
        infoText.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);
        qrWindow.setImageDrawable(getResources().getDrawable(R.drawable.cerceve_confirmed));

        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and later need a VibrationEffect; older releases use the deprecated millisecond
        // overload. Both vibrate for 250 ms.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(250, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(250);
        }

        submitCheckup(qrValue);
    }

    private void submitCheckup(String qrValue) {
        ResponseSpec inputHeader = ResponseSpecRegistry.getSpec(303);
        // Uses the same "CHKQR" code that getScreenCode returns.
        ServiceClient eventHandler = new ServiceClient(inputHeader, "CHKQR");
        CheckupActionWithHeaderInput request = new CheckupActionWithHeaderInput();
        CheckupActionInput requestData = new CheckupActionInput();
        // The QR content travels as qrContext, while the barcode number is empty and the income
        // zero. Integer.parseInt throws if appSeqNum is null or not numeric.
        requestData.setReqType("1");
        requestData.setAppNum(appNum);
        requestData.setAppSeqNum(Integer.parseInt(appSeqNum));
        requestData.setQrContext(qrValue);
        requestData.setBarcodeNum("");
        requestData.setMonthlyIncome(BigDecimal.ZERO);
        request.setRequestData(requestData);
        // The listener must be set before execute so that the start, result, error and cancel
        // callbacks reach this activity.
        eventHandler.listener = new CheckUpQrScannerActivity.ResultListener();
        eventHandler.execute(request);
    }

    @Override
    public final String getScreenCode() {
        return "CHKQR";
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onContentReady() {
        // Resets the UI to the reading state each time content becomes ready, undoing any success
        // state shown earlier.
        infoText.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.GONE);
        qrWindow.setImageDrawable(getResources().getDrawable(R.drawable.cerceve_reading));

        // -1 is PackageManager.PERMISSION_DENIED.
        if (ContextCompat.checkSelfPermission(BonusApplication.getCurrentActivity(), "android.permission.CAMERA") == -1) {
            Context applicationContext = GBApplication.getInstance().getApplicationContext();
            // Falls back to the default preference file when no name is configured. The same
            // lookup is repeated below so both branches read and write one file.
            String preferencesName = PreferenceConfig.preferencesName;
            if ((preferencesName == null ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : applicationContext.getSharedPreferences(preferencesName, 0)).getBoolean("cameraPermissionAsked", false)) {
                HashMap<String, String> analyticsProperties = new HashMap<>();
                analyticsProperties.put("OM.page", "mobile_BonusCheckupQR_kameraizni");
                analytics.sendOnLoad("mobile_BonusCheckupQR_kameraizni", analyticsProperties);

                Activity currentActivity = BonusApplication.getCurrentActivity();
                String positiveButton = currentActivity.getResources().getString(R.string.checkup_settings_button);
                String negativeButton = currentActivity.getResources().getString(R.string.checkup_quit_button);

                GTDialog dialog = GTDialog.newInstance(
                        "",
                        currentActivity.getResources().getString(R.string.checkup_qr_settings),
                        1,
                        GTDialog.DialogType.DEFAULT,
                        positiveButton,
                        negativeButton
                );
                dialog.setCancelable(false);
                dialog.resultListener = new CheckUpQrPermissionDialogListener(this, currentActivity);
                dialog.show(currentActivity.getFragmentManager(), "CHECKUP_CAMERA_PERMISSION");

                // The countdown stops while the dialog is up; remainingMillis keeps its last tick
                // value.
                if (timer != null) {
                    timer.cancel();
                }
            } else {
                HashMap<String, String> analyticsProperties = new HashMap<>();
                analyticsProperties.put("OM.page", "mobile_BonusCheckupQR_kameraizni");
                analytics.sendOnLoad("mobile_BonusCheckupQR_kameraizni", analyticsProperties);
                // The flag is stored before the system prompt appears, so a later denial leads to
                // the settings dialog on the next visit.
                Context preferencesContext = GBApplication.getInstance().getApplicationContext();
                String storedPreferencesName = PreferenceConfig.preferencesName;
                SharedPreferences.Editor editor = (storedPreferencesName == null
                        ? preferencesContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                        : preferencesContext.getSharedPreferences(storedPreferencesName, 0)).edit()
                        .putBoolean("cameraPermissionAsked", true);
                // apply() writes asynchronously, while commit() blocks until the write ends.
                if (Build.VERSION.SDK_INT >= 9) {
                    editor.apply();
                } else {
                    editor.commit();
                }
                // 1124 is the request code of the camera permission.
                ActivityCompat.requestPermissions(BonusApplication.getCurrentActivity(), new String[]{"android.permission.CAMERA"}, 1124);
            }
        } else {
            // The source is built only once and reused on later resumes; facing and other settings
            // are written under its own lock.
            if (cameraSource == null) {
                CameraFrameSource newCameraSource = new CameraFrameSource(CheckUpQrScannerActivity.this, graphicOverlay);
                cameraSource = newCameraSource;
                synchronized (newCameraSource) {
                    newCameraSource.cameraFacing = 0;
                }
            }
            // Reopens the gate so a code read after a retry is accepted again.
            timedOut = false;
            startCamera();
            // startCamera may have cleared cameraSource after a failure, so the detector is
            // attached only to a live source.
            if (cameraSource != null) {
                startScanning();
            }

            // A countdown interrupted by a pause resumes from its remaining time; otherwise the
            // full timeout is used.
            if (remainingMillis == 0) {
                startTimer(timeoutMillis);
            } else {
                startTimer(remainingMillis);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (timer != null) {
            timer.cancel();
        }

        if (cameraPreview != null && cameraPreview.cameraSource != null) {
            cameraPreview.cameraSource.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (timer != null) {
            timer.cancel();
        }

        if (cameraSource != null) {
            cameraSource.release();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        HashMap<String, String> analyticsProperties = new HashMap<>();
        // An empty result array, which the platform delivers when the request is interrupted,
        // counts as a denial and closes the screen.
        if (requestCode == 1124 && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            analyticsProperties.put("OM.ButtonAction", "BonusCheckupQRReddet");
            finish();
        } else if (requestCode == 1124) {
            analyticsProperties.put("OM.ButtonAction", "BonusCheckupQRIzinVer");
        }

        // Sent for every request code; for codes other than 1124 the property map is empty.
        VisilabsBridge.getInstance(this).sendEvent("mobile_BonusCheckupQR", analyticsProperties);
    }

    /**
     * Receives the check-up request's lifecycle. onStarted shows loading, and the other callbacks
     * hide it before closing or reporting.
     */
    final class ResultListener implements ServiceClient.Listener {
        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            // Passes the server's message and codes to showError, which logs them and shows the
            // error dialog.
            hideLoading();
            showError(errorOutput.getResponseMsg(), errorOutput.getReturnCode(),
                    errorOutput.getReasonCode());
        }

        @Override
        public final void onCanceled() {
            hideLoading();
            finish();
        }

        @Override
        public final void onReceived(BaseOutputBean baseOutputBean) {
            // Logs the server's response header before returning RESULT_OK to the caller and
            // closing.
            HashMap<String, String> analyticsProperties = new HashMap<>();
            analyticsProperties.put("OM.urun_action", "BonusCheckupQRBasarili");
            analyticsProperties.put("urun_bonuscheckupqr_returncode",
                    baseOutputBean.getResponseHeader().getReturnCode());
            analyticsProperties.put("urun_bonuscheckupqr_responsemsg",
                    baseOutputBean.getResponseHeader().getResponseMsg());
            analyticsProperties.put("urun_bonuscheckupqr_reasoncode",
                    baseOutputBean.getResponseHeader().getReasonCode());
            VisilabsBridge.getInstance(CheckUpQrScannerActivity.this).sendOnLoad("mobile_BonusCheckupQRBasarili",
                    analyticsProperties);

            hideLoading();
            setResult(Activity.RESULT_OK);
            finish();
        }

        @Override
        public final void onStarted() {
            showLoading();
        }
    }
}
