/*
 * Runs a camera scan for a QR code and, when the view model accepts the decoded text, returns the
 * view model's uID to the caller with result code 1001. onCreate builds the screen and the
 * onboarding text and starts a countdown. onContentReady checks camera permission, creates the
 * camera, starts the preview and the detector, and resumes the countdown. The isProcessing flag
 * gates detection and is kept in step with the onboarding overlay and the countdown. The static
 * helpers take the activity as a parameter so that code outside the class, such as the countdown
 * timer, can act on it.
 */
package com.solrotro.bonusapp.activity.istanbulcard.add;
import o.ActivityIstanbulCardQrScanBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.qrpay.common.CameraSourcePreview;
import com.solrotro.bonusapp.activity.qrpay.common.GraphicOverlay;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.constraintlayout.widget.ConstraintSet;
import o.CameraFrameSource;
import agent.Callback;
import o.FontUtils;
import o.IstanbulCardQrScanErrorDialogListener;
import o.FrameImageProcessor;
import o.PreferenceConfig;
import o.BarcodeDetailHeader;
import o.QrScanDialogListener;
import o.QrScanActivityDialogListener;
import shared.TimeoutDialogListener;

public final class IstanbulCardQrScanActivity extends BaseBonusActivity {

    public static final Companion Companion = new Companion((byte) 0);
    private String appNum;
    private String appSeqNum;

    /**
     * Camera frame source owned by this activity. It is created in onContentReady or
     * onCameraPermissionResult when null. It is released and set to null after a handled result or
     * a failed preview start, and released in onDestroy.
     */
    private CameraFrameSource cameraSource;
    /**
     * Full scan timeout in milliseconds: the ISTCARD_CAMERA_TIMEOUT parameter times 1000, so a
     * value of "30" gives 30000.
     */
    private long timeoutMillis;
    /**
     * Inflated in onCreate; each read below is preceded by a check that throws an
     * uninitialized-property error if it is still null.
     */
    private ActivityIstanbulCardQrScanBinding binding;
    /**
     * Detector whose listener receives decoded text. setupQrScanner replaces it on each call and
     * installs it as the camera's image processor.
     */
    private BarcodeDetailHeader qrCodeDetector;
    /**
     * At most one countdown runs from here, because startCountdown cancels the previous timer
     * before starting a new one.
     */
    private CountDownTimer countDownTimer;

    /**
     * Detection gate. When true, onQrCodeDetected ignores every result. It is set by the first
     * handled result, by a finished countdown and while the onboarding is open, and cleared on
     * resume unless the onboarding is open.
     */
    private boolean isProcessing = false;

    /**
     * Set only by onCameraPermissionResult on a positive answer; showTimeoutDialog reads it to
     * choose between its two dialogs.
     */
    private boolean isCameraStarted = false;
    /**
     * Time left on the current countdown, written on every tick and zeroed on finish.
     * onContentReady treats zero as having no countdown to resume.
     */
    private long remainingMillis = 0;
    /**
     * Built on the first getValue through the store, factory and extras producers. It holds the
     * onboarding flag, validates scanned text and supplies the uID.
     */
    private final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VMIstanbulCardQrScan.class), new IstanbulCardQrScanActivity$StoreProducer(this), new IstanbulCardQrScanActivity$FactoryProducer(this), new IstanbulCardQrScanActivity$ExtrasProducer(null, this));

    // Accessors used by the countdown timer.
    public static final CountDownTimer getCountDownTimer(IstanbulCardQrScanActivity activity) {
        return activity.countDownTimer;
    }

    public static final ActivityIstanbulCardQrScanBinding getBinding(IstanbulCardQrScanActivity activity) {
        return activity.binding;
    }

    /**
     * This helper only closes the gate; it reopens in onContentReady, setOnboardingVisible(false)
     * or onCameraPermissionResult.
     */
    public static final void setProcessing(IstanbulCardQrScanActivity activity) {
        activity.isProcessing = true;
    }

    public static final boolean isProcessing(IstanbulCardQrScanActivity activity) {
        return activity.isProcessing;
    }

    public static final void setRemainingMillis(IstanbulCardQrScanActivity activity, long remainingMillis) {
        activity.remainingMillis = remainingMillis;
    }

    /**
     * Builds the screen, loads the onboarding text into the WebView, reads appNum and appSeqNum
     * from the intent extras and starts the first countdown. The camera is not created here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityIstanbulCardQrScanBinding.inflate(getLayoutInflater());
        ActivityIstanbulCardQrScanBinding binding = this.binding;
        ActivityIstanbulCardQrScanBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        // With a lifecycle owner set, data-bound observable values in the layout update while the
        // activity is active.
        binding.setLifecycleOwner((LifecycleOwner) this);
        ActivityIstanbulCardQrScanBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewDataBinding = null;
        }
        final IstanbulCardQrScanActivity activity = this;
        setContentLayout(viewDataBinding.getRoot());
        setHeaderTitle(getResources().getString(R.string.ist_card_qr_header));
        View findViewById = findViewById(R.id.qr_success_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        GBTextView gBTextView = (GBTextView) findViewById;
        gBTextView.setTypeface(FontUtils.loadTypeface(BonusApplication.getCurrentActivity(), "Metropolis-Bold.otf"));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the success text is 14 dp.
        gBTextView.setTextSize(1, 14.0f);
        gBTextView.setText(getResources().getString(R.string.ist_card_qr_success));
        ActivityIstanbulCardQrScanBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding3 = null;
        }
        binding3.titleText.setTypeface(FontUtils.loadTypeface(BonusApplication.getCurrentActivity(), "Metropolis-Bold.otf"));
        ActivityIstanbulCardQrScanBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding4 = null;
        }
        binding4.titleText.setTextSize(1, 14.0f);
        ActivityIstanbulCardQrScanBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding5 = null;
        }
        binding5.titleText.setText(getResources().getString(R.string.ist_card_qr_info));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Object systemService = getSystemService("window");
        Intrinsics.checkNotNull(systemService);
        ((WindowManager) systemService).getDefaultDisplay().getMetrics(displayMetrics);
        // The scan frame is a square half the screen width; a 1080 px wide display gives a 540 x
        // 540 px frame.
        int i = (int) (displayMetrics.widthPixels / 2.0f);
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams layoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(i, i);
        ActivityIstanbulCardQrScanBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding6 = null;
        }
        binding6.frameImage.setLayoutParams(layoutParams);
        View findViewById2 = findViewById(R.id.main_qr_content);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "");
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById2;
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.clear(3, 4);
        constraintSet.clear(1, 2);
        constraintSet.applyTo(constraintLayout);
        ActivityIstanbulCardQrScanBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding7 = null;
        }
        // Opening the onboarding from the footer also pauses the countdown and closes the
        // detection gate, through setOnboardingVisible.
        binding7.footerLayout.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                activity.setOnboardingVisible(true);
            } finally {
                Callback.onClick();
            }
        });
        ActivityIstanbulCardQrScanBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding8 = null;
        }
        // Closing the onboarding restarts the countdown from remainingMillis and reopens the gate.
        binding8.closeOnboardingButton.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                activity.setOnboardingVisible(false);
            } finally {
                Callback.onClick();
            }
        });
        String string = getResources().getString(R.string.ist_card_qr_body_text1_and);
        String string2 = getResources().getString(R.string.ist_card_qr_body_text2_and);
        String string3 = getResources().getString(R.string.ist_card_qr_body_text3_and);
        // The three text resources are joined in order and placed in the body of an HTML page. The
        // page styles them with the bundled Roboto font and white text.
        String str = string + string2 + string3;
        String str2 = "<html>\n<head>\n<style type=\"text/css\">\n@font-face {\n    font-family: Roboto-Regular;\n    src: url(\"file:///android_asset/Roboto-Regular.ttf\")\n}\nbody {\n    font-family: Roboto-Regular;\n    color: #fff;\n    font-size: small;\n    text-align: justify\n    ul {\n        padding-left:2em\n    }\n    li {\n        padding-left:1em\n    }\n}\n</style>\n</head>\n<body style=\"margin: 0; padding: 0\">" + str + "</body>\n</html>";
        ActivityIstanbulCardQrScanBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding9 = null;
        }
        binding9.infoWebView.setScrollbarFadingEnabled(true);
        ActivityIstanbulCardQrScanBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding10 = null;
        }
        binding10.infoWebView.setVerticalScrollBarEnabled(false);
        ActivityIstanbulCardQrScanBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding11 = null;
        }
        binding11.infoWebView.setHorizontalScrollBarEnabled(false);
        ActivityIstanbulCardQrScanBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding12 = null;
        }
        binding12.infoWebView.setScrollBarStyle(0);
        ActivityIstanbulCardQrScanBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding13 = null;
        }
        binding13.infoWebView.setLayerType(2, null);
        ActivityIstanbulCardQrScanBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding14 = null;
        }
        // Colour 0 is fully transparent, so the white page text is drawn over whatever lies behind
        // the WebView.
        binding14.infoWebView.setBackgroundColor(0);
        ActivityIstanbulCardQrScanBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding15 = null;
        }
        // The page is loaded from a string with no base URL, so the font is referenced by an
        // absolute asset URL.
        binding15.infoWebView.loadDataWithBaseURL(null, str2, "text/html", "utf-8", null);
        ActivityIstanbulCardQrScanBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding16 = null;
        }
        binding16.infoWebView.getSettings().setTextZoom(100);
        ActivityIstanbulCardQrScanBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding17 = null;
        }
        binding17.infoWebView.getSettings().setDefaultFontSize(18);
        ActivityIstanbulCardQrScanBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            binding2 = binding18;
        }
        binding2.infoWebView.invalidate();
        // Without extras, appNum and appSeqNum stay null.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            Intrinsics.checkNotNull(extras);
            this.appNum = extras.getString("appNum");
            Bundle extras2 = getIntent().getExtras();
            Intrinsics.checkNotNull(extras2);
            this.appSeqNum = extras2.getString("appSeqNum");
        }
        // The configured timeout is given in seconds.
        Object obj = BonusApplication.getParameters().get("ISTCARD_CAMERA_TIMEOUT");
        // The parameter must be present and numeric: a missing key fails the null check, and
        // non-digit text makes parseLong throw NumberFormatException.
        Intrinsics.checkNotNull(obj);
        String str3 = (String) obj;
        this.timeoutMillis = Long.parseLong(str3) * 1000;
        // This countdown starts before any camera exists; a later startCountdown call cancels and
        // replaces it.
        startCountdown(this.timeoutMillis);
    }

    /**
     * Replaces any running countdown with a new one of the given length. Its ticks and finish
     * report back through setRemainingMillis, setProcessing and showTimeoutDialog.
     */
    private final void startCountdown(long millis) {
        if (countDownTimer != null) {
            Intrinsics.checkNotNull(countDownTimer);
            countDownTimer.cancel();
        }
        CountDownTimer countDownTimer2 = new IstanbulCardQrScanActivity$CameraTimer(millis, this);
        countDownTimer = countDownTimer2;
        Intrinsics.checkNotNull(countDownTimer2);
        countDownTimer2.start();
    }

    /**
     * Does nothing until cameraSource exists, and starts the preview only when the preview view is
     * present. An IOException from starting it releases the camera, clears the reference and
     * finishes the activity 1000 ms later.
     */
    private final void startCameraPreview() {
        if (cameraSource != null) {
            try {
                ActivityIstanbulCardQrScanBinding binding = this.binding;
                ActivityIstanbulCardQrScanBinding binding2 = null;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    binding = null;
                }
                if (binding.cameraPreview == null) {
                    GBApplication.isLogEnabled();
                }
                ActivityIstanbulCardQrScanBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    binding3 = null;
                }
                if (binding3.graphicOverlay == null) {
                    GBApplication.isLogEnabled();
                }
                ActivityIstanbulCardQrScanBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    binding4 = null;
                }
                if (binding4.cameraPreview != null) {
                    ActivityIstanbulCardQrScanBinding binding5 = this.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    } else {
                        binding2 = binding5;
                    }
                    CameraSourcePreview cameraSourcePreview = binding2.cameraPreview;
                    Intrinsics.checkNotNull(cameraSourcePreview);
                    CameraFrameSource cameraSource = this.cameraSource;
                    GraphicOverlay graphicOverlay = binding2.graphicOverlay;
                    cameraSourcePreview.start(cameraSource, graphicOverlay);
                }
            } catch (IOException unused) {
                CameraFrameSource cameraSource2 = this.cameraSource;
                Intrinsics.checkNotNull(cameraSource2);
                cameraSource2.release();
                this.cameraSource = null;
                new Handler().postDelayed(() -> finish(), 1000);
            }
        }
    }

    /**
     * Builds a fresh detector with its result listener and installs it on cameraSource, which must
     * already be non-null, so callers create the camera first.
     */
    private final void setupQrScanner() {
        BarcodeDetailHeader qrCodeDetector = new BarcodeDetailHeader();
        this.qrCodeDetector = qrCodeDetector;
        Intrinsics.checkNotNull(qrCodeDetector);
        qrCodeDetector.listener = new BarcodeDetailHeader.BarcodeListener() {
            @Override
            public final void onBarcodeValue(String result) {
                Intrinsics.checkNotNullParameter(result, "");
                // The first non-empty result while the gate is open closes it, so further frames
                // decoded before the camera is released are dropped.
                if (!isProcessing && result.length() != 0) {
                    isProcessing = true;
                    CameraFrameSource cameraSource = IstanbulCardQrScanActivity.this.cameraSource;
                    Intrinsics.checkNotNull(cameraSource);
                    // The camera is released and the countdown cancelled before validation, so a
                    // scan ends on both a valid and an invalid code; scanning again needs a new
                    // camera from onContentReady or onCameraPermissionResult.
                    cameraSource.release();
                    IstanbulCardQrScanActivity.this.cameraSource = null;
                    CountDownTimer countDownTimer = IstanbulCardQrScanActivity.this.countDownTimer;
                    Intrinsics.checkNotNull(countDownTimer);
                    countDownTimer.cancel();
                    if (result.length() != 0) {
                        // A valid code shows the success state, returns the view model's uID under
                        // "uID" with result code 1001, and finishes the activity.
                        if (((VMIstanbulCardQrScan) viewModel.getValue()).validateQR(result)) {
                            showSuccessState(IstanbulCardQrScanActivity.this);
                            Intent intent = new Intent();
                            intent.putExtra("uID", ((VMIstanbulCardQrScan) viewModel.getValue()).getUID());
                            setResult(1001, intent);
                            finish();
                            return;
                        }
                        // An invalid code shows the format error dialog and leaves the gate
                        // closed.
                        String string = getResources().getString(R.string.ist_card_qr_format_error);
                        Intrinsics.checkNotNullExpressionValue(string, "");
                        showErrorDialog(IstanbulCardQrScanActivity.this, string);
                    }
                }
            }
        };
        CameraFrameSource cameraSource3 = this.cameraSource;
        Intrinsics.checkNotNull(cameraSource3);
        cameraSource3.setImageProcessor((FrameImageProcessor) this.qrCodeDetector);
    }

    /**
     * Resets the frame to its reading state, then either handles missing camera permission and
     * returns, or creates the camera if needed, starts preview and detector, resumes the countdown
     * and shows the onboarding the first time.
     */
    @Override
    public final void onContentReady() {
        ActivityIstanbulCardQrScanBinding binding = this.binding;
        ActivityIstanbulCardQrScanBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        binding.titleText.setVisibility(View.VISIBLE);
        ActivityIstanbulCardQrScanBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding3 = null;
        }
        binding3.successView.setVisibility(View.GONE);
        ActivityIstanbulCardQrScanBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding4 = null;
        }
        binding4.frameImage.setImageDrawable(getResources().getDrawable(R.drawable.cerceve_reading));
        // -1 is PackageManager.PERMISSION_DENIED. The cameraPermissionAsked flag then picks the
        // branch: on the first denial the system prompt is requested, and later the settings
        // dialog is shown.
        if (ContextCompat.checkSelfPermission(BonusApplication.getCurrentActivity(), "android.permission.CAMERA") == -1) {
            // Without a configured preferences name the default preferences file is used.
            Context applicationContext = GBApplication.getInstance().getApplicationContext();
            String prefsName = PreferenceConfig.preferencesName;
            if ((prefsName == null ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : applicationContext.getSharedPreferences(prefsName, 0)).getBoolean("cameraPermissionAsked", false)) {
                Activity activity = BonusApplication.getCurrentActivity();
                String string = activity.getResources().getString(R.string.ist_card_camera_settings_button);
                Intrinsics.checkNotNullExpressionValue(string, "");
                String string2 = activity.getResources().getString(R.string.ist_card_camera_quit_button);
                Intrinsics.checkNotNullExpressionValue(string2, "");
                String string3 = activity.getResources().getString(R.string.ist_card_camera_warning);
                Intrinsics.checkNotNullExpressionValue(string3, "");
                GTDialog gTDialog = GTDialog.newInstance("", string3, 1, GTDialog.DialogType.DEFAULT, string, string2);
                gTDialog.setCancelable(false);
                gTDialog.resultListener = new QrScanActivityDialogListener(activity, this);
                gTDialog.show(activity.getFragmentManager(), "IST_CARD_CAMERA_PERMISSION");
                // The countdown is cancelled while the permission dialog is up, so its timeout
                // cannot fire behind it.
                CountDownTimer countDownTimer = this.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                return;
            }
            Context editContext = GBApplication.getInstance().getApplicationContext();
            String editPrefsName = PreferenceConfig.preferencesName;
            SharedPreferences.Editor edit = (editPrefsName == null
                    ? editContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : editContext.getSharedPreferences(editPrefsName, 0)).edit();
            // The flag is written before the request, so a later denied check shows the settings
            // dialog instead of prompting again.
            edit.putBoolean("cameraPermissionAsked", true);
            if (Build.VERSION.SDK_INT >= 9) {
                // apply writes in the background, while commit writes synchronously.
                edit.apply();
            } else {
                edit.commit();
            }
            // Request code 1124 is matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(BonusApplication.getCurrentActivity(), new String[]{"android.permission.CAMERA"}, 1124);
            return;
        }
        if (cameraSource == null) {
            ActivityIstanbulCardQrScanBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                binding2 = binding5;
            }
            // The camera draws into the graphic overlay; its facing is set while holding the
            // source's own monitor.
            CameraFrameSource cameraSource2 = new CameraFrameSource(this, binding2.graphicOverlay);
            cameraSource = cameraSource2;
            Intrinsics.checkNotNull(cameraSource2);
            synchronized (cameraSource2) {
                cameraSource2.cameraFacing = 0;
            }
        }
        // Reopens the gate that a handled result or a timeout left closed, unless the onboarding is open.
        isProcessing = ((VMIstanbulCardQrScan) viewModel.getValue()).isOnBoardingVisible();
        // Preview start comes before setupQrScanner, which installs a new detector on the camera
        // created above.
        startCameraPreview();
        setupQrScanner();
        // Continues an interrupted countdown, or starts the full timeout when none has time left.
        // While the onboarding is open the countdown stays paused until it closes.
        if (isProcessing) {
        } else if (remainingMillis == 0) {
            startCountdown(timeoutMillis);
        } else {
            // Resumes a countdown from where it stopped: a 30000 ms timeout paused after 12 s
            // leaves about 18000 in remainingMillis, which becomes the new countdown length.
            startCountdown(remainingMillis);
        }
        Context onboardingContext = GBApplication.getInstance().getApplicationContext();
        String onboardingPrefsName = PreferenceConfig.preferencesName;
        // The onboarding-shown flag is stored in the same preferences file as
        // cameraPermissionAsked.
        if (!(onboardingPrefsName == null ? onboardingContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                : onboardingContext.getSharedPreferences(onboardingPrefsName, 0)).getBoolean("istCardQrOnboarding", false)) {
            // Show the onboarding once, then remember that it was shown.
            new Handler().postDelayed(() -> {
                // Opening it pauses the countdown started just above and closes the gate.
                setOnboardingVisible(true);
                Context applicationContext = GBApplication.getInstance().getApplicationContext();
                String prefsName = PreferenceConfig.preferencesName;
                SharedPreferences.Editor editor = (prefsName == null
                        ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                        : applicationContext.getSharedPreferences(prefsName, 0)).edit();
                editor.putBoolean("istCardQrOnboarding", true);
                if (Build.VERSION.SDK_INT >= 9) {
                    editor.apply();
                } else {
                    editor.commit();
                }
            }, 200);
        }
    }

    /**
     * Cancels the countdown while keeping remainingMillis from the last tick, so the next
     * onContentReady resumes from there. It also stops, without releasing, the camera held by the
     * preview view.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            Intrinsics.checkNotNull(countDownTimer);
            countDownTimer.cancel();
        }
        ActivityIstanbulCardQrScanBinding binding = this.binding;
        ActivityIstanbulCardQrScanBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        if (binding.cameraPreview != null) {
            ActivityIstanbulCardQrScanBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                binding2 = binding3;
            }
            CameraFrameSource cameraSource = binding2.cameraPreview.cameraSource;
            if (cameraSource != null) {
                cameraSource.stop();
            }
        }
    }

    /**
     * Releases the activity's own camera. After a handled result that reference is already null,
     * so there is nothing more to release.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            Intrinsics.checkNotNull(countDownTimer);
            countDownTimer.cancel();
        }
        if (cameraSource != null) {
            Intrinsics.checkNotNull(cameraSource);
            cameraSource.release();
        }
    }

    /**
     * Handles the result of camera request 1124. Any result other than PERMISSION_GRANTED (0)
     * finishes the activity; a grant changes nothing here.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "");
        Intrinsics.checkNotNullParameter(grantResults, "");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was cancelled.
        if (requestCode == 1124 && (grantResults.length == 0 || grantResults[0] != 0)) {
            finish();
        }
    }

    /**
     * Back first closes an open onboarding, which restarts the countdown and reopens the gate.
     * Only when the onboarding is closed does back leave the screen.
     */
    @Override
    public final void onBackPressed() {
        if (((VMIstanbulCardQrScan) viewModel.getValue()).isOnBoardingVisible()) {
            setOnboardingVisible(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Keeps the view model flag, overlay visibility, gate and countdown in step. Showing closes
     * the gate and cancels the countdown; hiding restarts the countdown from remainingMillis and
     * then reopens the gate.
     */
    private final void setOnboardingVisible(boolean isVisible) {
        ((VMIstanbulCardQrScan) viewModel.getValue()).setOnBoardingVisible(isVisible);
        if (isVisible) {
            isProcessing = true;
            binding.onboardingView.setVisibility(View.VISIBLE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            return;
        }
        binding.onboardingView.setVisibility(View.GONE);
        startCountdown(this.remainingMillis);
        isProcessing = false;
    }

    public static void finishActivity(IstanbulCardQrScanActivity istanbulCardQrScanActivity) {
        Intrinsics.checkNotNullParameter(istanbulCardQrScanActivity, "");
        istanbulCardQrScanActivity.finish();
    }

    /**
     * On which == -1 it marks the camera as started, drops the old detector, opens the gate,
     * creates a camera if none exists, starts preview and detector and runs a full countdown. Any
     * other value finishes the activity.
     */
    public static void onCameraPermissionResult(IstanbulCardQrScanActivity activity, int which) {
        if (which == -1) {
            activity.isCameraStarted = true;
            activity.qrCodeDetector = null;
            activity.isProcessing = false;
            if (activity.cameraSource == null) {
                CameraFrameSource cameraSource = new CameraFrameSource(BonusApplication.getCurrentActivity(), activity.binding.graphicOverlay);
                activity.cameraSource = cameraSource;
                Intrinsics.checkNotNull(cameraSource);
                synchronized (cameraSource) {
                    cameraSource.cameraFacing = 0;
                }
            }
            activity.startCameraPreview();
            activity.setupQrScanner();
            activity.startCountdown(activity.timeoutMillis);
            return;
        }
        activity.finish();
    }

    /**
     * On which == -1 it opens the system details page for this app's package and restarts the full
     * countdown. Any other value finishes the scan activity.
     */
    public static void onSettingsDialogResult(Activity activity, IstanbulCardQrScanActivity scanActivity, int which) {
        if (which == -1) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
            scanActivity.startCountdown(scanActivity.timeoutMillis);
        } else {
            scanActivity.finish();
        }
    }

    public static void onDismissDialog(IstanbulCardQrScanActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        activity.finish();
    }

    /**
     * The first call creates the view model through the lazy.
     */
    public static final VMIstanbulCardQrScan getViewModel(IstanbulCardQrScanActivity activity) {
        return (VMIstanbulCardQrScan) activity.viewModel.getValue();
    }

    /**
     * Swaps the prompt for the success view and the confirmed frame, then vibrates for 250 ms. On
     * API 26 and later it uses a one-shot effect with amplitude -1,
     * VibrationEffect.DEFAULT_AMPLITUDE.
     */
    public static final void showSuccessState(IstanbulCardQrScanActivity activity) {
        activity.binding.titleText.setVisibility(View.GONE);
        activity.binding.successView.setVisibility(View.VISIBLE);
        activity.binding.frameImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.cerceve_confirmed));
        Object systemService = activity.getSystemService("vibrator");
        Intrinsics.checkNotNull(systemService);
        Vibrator vibrator = (Vibrator) systemService;
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(250L, -1));
        } else {
            vibrator.vibrate(250L);
        }
    }

    public static final void showErrorDialog(IstanbulCardQrScanActivity activity, String errorMsg) {
        // setCancelable(false) keeps back and outside taps from dismissing it; its result goes to
        // IstanbulCardQrScanErrorDialogListener.
        GTDialog dialog = GTDialog.newInstance("", errorMsg, 0, GTDialog.DialogType.ERROR_DIALOG, activity.getResources().getString(R.string.ist_card_qr_ok_button), false);
        dialog.setCancelable(false);
        dialog.resultListener = new IstanbulCardQrScanErrorDialogListener(activity);
        dialog.show(activity.getFragmentManager(), "CRACK_DIALOG");
    }

    /**
     * Picks the dialog by isCameraStarted. After a positive camera answer it shows a single-button
     * error dialog on this activity with TimeoutDialogListener. Otherwise it shows a two-button
     * dialog with the retry and quit labels on the current activity, with QrScanDialogListener.
     */
    public static final void showTimeoutDialog(IstanbulCardQrScanActivity activity) {
        String negativeButton = activity.getResources().getString(R.string.ist_card_camera_retry_button);
        Intrinsics.checkNotNullExpressionValue(negativeButton, "");
        String positiveButton = activity.getResources().getString(R.string.ist_card_camera_quit_button);
        Intrinsics.checkNotNullExpressionValue(positiveButton, "");
        String message = activity.getResources().getString(R.string.ist_card_camera_timeout);
        Intrinsics.checkNotNullExpressionValue(message, "");
        if (activity.isCameraStarted) {
            GTDialog dialog = GTDialog.newInstance("", message, 0, GTDialog.DialogType.ERROR_DIALOG, activity.getResources().getString(R.string.ist_card_qr_ok_button), false);
            dialog.setCancelable(false);
            dialog.resultListener = new TimeoutDialogListener(activity);
            dialog.show(activity.getFragmentManager(), "IST_CARD_CAMERA_ACTIVITY");
            return;
        }
        GTDialog dialog2 = GTDialog.newInstance("", message, 1, GTDialog.DialogType.DEFAULT, negativeButton, positiveButton);
        dialog2.setCancelable(false);
        dialog2.resultListener = new QrScanDialogListener(activity);
        dialog2.show(BonusApplication.getCurrentActivity().getFragmentManager(), "IST_CARD_CAMERA_ACTIVITY");
    }

    @Override
    public final String getScreenCode() {
        return "";
    }

    /**
     * Holds no members; the byte constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
