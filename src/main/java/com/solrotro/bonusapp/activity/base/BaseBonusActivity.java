package com.solrotro.bonusapp.activity.base;

import android.content.pm.PackageManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.TimeOutManager;
import common.SessionInfo;
import common.TimeoutScreenState;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import o.FinishingDialogListener;
import com.solrotro.bonusapp.data.input.generic.logout.LogoutWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.logout.LogoutInputData;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.activity.start.StartActivity;
import com.solrotro.bonusapp.activity.settings.application.kvkkapprove.KvkkApproveActivity;
import com.solrotro.bonusapp.activity.timeout.CountdownActivity;
import com.solrotro.bonusapp.activity.timeout.SessionExpiredActivity;

/**
 * Base of the app's screens. It lays out a header (back button, title, up to two icons) above the
 * screen's content, shows the progress and error dialogs, keeps the current activity on the
 * application and holds what its screens share: the login level a screen requires, the crash
 * reporter, the header's mode and action listener, location permission requests and date helpers.
 * The screen in front takes the session timeouts that app.TimeOutManager tells.
 */
public class BaseBonusActivity extends BaseFragmentActivity implements TimeOutManager.TimeOutListener {
    private static final int LOCATION_PERMISSION_REQUEST = 1010;

    /**
     * The server timestamp of the last registration response ("yyyy-MM-dd...").
     */
    public static String serverDate;

    /**
     * The login level a screen requires: 0 none, 1 soft login, 2 hard login. Screens set it in
     * onCreate, most before calling super.onCreate.
     */
    protected int requiredLoginLevel = 0;

    /**
     * The tab-bar item a screen marks as its own; screens set it before calling super.onCreate.
     */
    protected int selectedTab;

    protected FirebaseCrashlytics crashReporter;

    /**
     * While set, each resume runs onContentReady. Screens clear it once their content stands or
     * after a failed load, and set it again to load once more.
     */
    protected boolean loadOnResume = true;

    /**
     * Cleared by a screen just before it opens another of the app's own screens, so that the
     * pause this causes is not taken for the app leaving the foreground.
     */
    protected boolean lockOnPause = true;

    private ViewGroup contentFrame;
    private TextView headerTitle;
    private BaseBinding baseBinding;
    private final HeaderOptions headerOptions = new HeaderOptions();
    private HeaderActionListener headerActionListener;
    private LocationPermissionCallback locationPermissionCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        crashReporter = FirebaseCrashlytics.getInstance();
        setContentView(R.layout.base_bonus_start);
        contentFrame = (ViewGroup) findViewById(R.id.activityContent);
        initHeader();
    }

    /**
     * Binds the header: the back button goes back and the action icon tells the header's action
     * listener.
     */
    public void initHeader() {
        headerTitle = (TextView) findViewById(R.id.activityHeaderTitleTextView);
        baseBinding = new BaseBinding(new HeaderViews(findViewById(R.id.header_back),
                (ImageView) findViewById(R.id.header_right_icon), (ImageView) findViewById(R.id.header_second_right_icon)));
        baseBinding.toolbar.backButton.setOnClickListener(view -> navigateBack());
        baseBinding.toolbar.rightIcon.setOnClickListener(view -> {
            if (headerActionListener != null) {
                headerActionListener.onHeaderAction(new HeaderAction());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        BonusApplication.getLifecycleTracker().state = 2;
        BonusApplication.setCurrentActivity(this);
        TimeOutManager.setListener(this);
        refreshLocalizedText();
        if (loadOnResume) {
            onContentReady();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BonusApplication.getLifecycleTracker().state = 1;
    }

    @Override
    public boolean onHardLoginTimeout() {
        return openTimeoutScreen(SessionExpiredActivity.class);
    }

    @Override
    public void onSoftTimeout() {
        openTimeoutScreen(CountdownActivity.class);
    }

    @Override
    public void onBackgroundTimeout() {
        openTimeoutScreen(SessionExpiredActivity.class);
    }

    /**
     * Opens a timeout screen over this one, with this screen's screenshot behind it, unless one is
     * already opening or on show (false then). The checker calls from its own thread.
     */
    private boolean openTimeoutScreen(Class<?> screen) {
        if (BonusApplication.isTimeoutActive() || TimeoutScreenState.isShowing()) {
            return false;
        }
        BonusApplication.setTimeoutActive(true);
        runOnUiThread(() -> {
            BonusApplication application = BonusApplication.getInstance();
            application.showBitmap(application.captureContentView(), true);
            application.showBitmap(application.captureScreen(), false);
            startActivity(new Intent(this, screen));
        });
        return true;
    }

    /**
     * Whether one of the app's screens is in front (resumed and not yet paused); the push handler
     * shows a notification only while none is.
     */
    public static boolean isAppInForeground() {
        return BonusApplication.getLifecycleTracker().state == 2;
    }

    /**
     * Shows the unread notification count again after a push changed it. Screens with a count
     * badge override it; the others have nothing to show.
     */
    public void refreshNotificationCount() {
    }

    /**
     * Sets the screen's texts that follow the app's language. It runs on each resume, so a language
     * chosen on another screen shows when this one comes back.
     */
    public void refreshLocalizedText() {
    }

    /**
     * Called each time the screen comes to the front while loadOnResume is set: screens fill or
     * refresh their content and listeners here.
     */
    public void onContentReady() {
    }

    /**
     * Called by the card header's login prompt before it opens the login screen; the base has
     * nothing to prepare.
     */
    public void prepareLogin() {
    }

    /**
     * Called by the card header's login prompt once the login screen is opened; the base does
     * nothing more.
     */
    public void onLoginOpened() {
    }

    /**
     * Puts the screen's own layout below the header.
     */
    public void setContentLayout(View view) {
        contentFrame.removeAllViews();
        contentFrame.addView(view);
    }

    public BaseBinding getBaseBinding() {
        return baseBinding;
    }

    public void setHeaderTitle(String title) {
        headerTitle.setText(title);
    }

    /**
     * Shows the header's right icon with the given image.
     */
    public void setHeaderRightIcon(int drawable) {
        baseBinding.toolbar.rightIcon.setImageResource(drawable);
        baseBinding.toolbar.rightIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the screen's own view (a notification bell, ...) at the right end of the header.
     */
    public void showHeaderRightCustomView(View view) {
        ((ViewGroup) headerTitle.getParent()).addView(view);
    }

    /**
     * Draws the header's back button with the given image.
     */
    public void setToolbarBackIcon(int drawable) {
        baseBinding.toolbar.backButton.setBackgroundResource(drawable);
    }

    /**
     * Shows or hides the header's second icon; type picks what it stands for.
     */
    public void setHeaderButton(boolean visible, int type) {
        baseBinding.toolbar.secondRightIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        headerOptions.buttonType = type;
    }

    /**
     * The header of a result screen: no second icon, mode 1.
     */
    public void setupResultHeader() {
        setHeaderButton(false, 0);
        configureHeader(options -> options.setMode(1));
    }

    /**
     * Hands the header's options to the screen, which sets their mode.
     */
    public void configureHeader(HeaderConfigurator configurator) {
        configurator.configure(headerOptions);
    }

    /**
     * Called when the header's action icon is tapped.
     */
    public void setHeaderActionListener(HeaderActionListener listener) {
        headerActionListener = listener;
    }

    /**
     * The screen code that the screen's service requests and analytics carry.
     */
    public String getScreenCode() {
        return "";
    }

    public String getPageCode() {
        return getScreenCode();
    }

    public void showProgress() {
        showLoading();
    }

    public void hideProgress() {
        hideLoading();
    }

    /**
     * Whether the device's location service (GPS or network) is on.
     */
    public boolean isLocationEnabled() {
        android.location.LocationManager manager = (android.location.LocationManager) getSystemService(LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Tells that the location service is off.
     */
    public void showLocationSettingsDialog() {
        showMessageDialog(getString(R.string.map_location_not_available_warning), getString(R.string.ok), false);
    }

    /**
     * Tells that location permission was refused.
     */
    public void showPermissionDeniedDialog() {
        showMessageDialog(getString(R.string.map_location_not_available_warning_for_high), getString(R.string.ok), false);
    }

    /**
     * The KVKK information popup (asked for where location consent is missing): its button opens
     * the KVKK approval screen, as the web screens' KVKK dialog does.
     */
    public void showKvkkPopup() {
        GTDialog dialog = GTDialog.create("", getString(R.string.kvkk_pre_explanation_info), 0, GTDialog.DialogType.INFO,
                getString(R.string.kvkk_pre_explanation_info_btn), "", true);
        dialog.setCancelable(false);
        dialog.resultListener = (button, finish) -> {
            if (button == -1) {
                startActivityForResult(new Intent(this, KvkkApproveActivity.class).putExtra("isMultipleChoice", true), 1004);
            }
        };
        dialog.show(getFragmentManager(), "KVKK_INFO_DIALOG");
    }

    /**
     * Tells that the campaign's "where" map is not offered now.
     */
    public void showWhereUnavailableDialog() {
        showMessageDialog(getString(R.string.where_service_unavailable), getString(R.string.ok), false);
    }

    /**
     * The screen parameters of a stored campaign action "id;screenCode;p1;p2...": its fields after
     * the screen code, joined with ';'.
     */
    public static String buildScreenParameters(String[] parts) {
        StringBuilder builder = new StringBuilder();
        for (int i = 2; i < parts.length; i++) {
            builder.append(i > 2 ? ";" : "").append(parts[i]);
        }
        return builder.toString();
    }

    public void showLoading() {
        showProgressDialog();
    }

    /**
     * A message or error dialog's answer: with finish set the screen closes.
     */
    public void onDialogResult(boolean finish) {
        if (finish) {
            finish();
        }
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * Shows the error's message in an error dialog; with finishActivity set, closing the dialog
     * also closes the screen.
     */
    public void showError(ErrorOutput error, boolean finishActivity) {
        GTDialog dialog = GTDialog.newInstance("", error.getResponseMsg(), GTDialog.DialogType.ERROR_DIALOG, finishActivity);
        dialog.resultListener = new FinishingDialogListener(this);
        dialog.show(getFragmentManager(), "ERROR_DIALOG");
    }

    /**
     * Shows a message in an information dialog with the given button text; with finishActivity
     * set, closing it also closes the screen.
     */
    public void showMessageDialog(String message, String buttonText, boolean finishActivity) {
        GTDialog dialog = GTDialog.newInstance("", message, 0, GTDialog.DialogType.INFO, buttonText, finishActivity);
        dialog.resultListener = new FinishingDialogListener(this);
        dialog.show(getFragmentManager(), "MESSAGE_DIALOG");
    }

    /**
     * Shows a message in an information dialog with the given button text; the screen stays.
     */
    public void showMessageDialog(String message, String buttonText) {
        showMessageDialog(message, buttonText, false);
    }

    /**
     * Shows a message in an information dialog with an OK button.
     */
    public void showMessage(String message) {
        showMessageDialog(message, getString(R.string.ok), false);
    }

    /**
     * Shows a message with an OK button in a dialog of the given kind (GTDialog.DialogType's
     * ordinal: 2 is an error dialog).
     */
    public void showMessage(String message, int type) {
        GTDialog.newInstance("", message, 0, GTDialog.DialogType.values()[type], getString(R.string.ok), false).show(getFragmentManager(), "MESSAGE_DIALOG");
    }

    /**
     * A document the service client downloaded (Dekont.pdf, Ekstre.pdf): it writes them to the
     * app's files folder.
     */
    public static File getDocumentFile(String name) {
        return new File(GBApplication.getInstance().getFilesDir(), name);
    }

    /**
     * Ends the session: tells the server (generic/logout), clears the session on the device
     * whatever the answer, and opens the app again from its start screen. type is the kind of
     * logout the caller asks for ("L" the user's own, "S" after this device was removed).
     */
    public void logout(String type) {
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(93), getScreenCode());
        LogoutWithHeaderInput input = new LogoutWithHeaderInput();
        input.setRequestData(new LogoutInputData());
        request.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean output) {
                hideLoading();
                endSession();
            }

            @Override
            public void onErrorOccured(ErrorOutput error) {
                hideLoading();
                endSession();
            }

            @Override
            public void onCanceled() {
                hideLoading();
            }
        };
        request.execute(input);
    }

    private void endSession() {
        BonusApplication.getInstance().clearSession();
        handleSessionEnd();
    }

    /**
     * Opens the app again from its start screen in a new task, as after a logout; the caller has
     * already cleared or lowered the session.
     */
    public void handleSessionEnd() {
        Intent intent = new Intent(this, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void navigateBack() {
        if (screenListener != null) {
            screenListener.onResult(new Result());
            return;
        }
        finish();
    }

    private ResultListener screenListener;

    /**
     * Hides the header, for screens drawn over a picture of the previous one.
     */
    public void hideActionBar() {
        ((View) headerTitle.getParent()).setVisibility(View.GONE);
    }

    /**
     * Hands the header's back button to the screen: while a listener is set, the button tells it
     * instead of closing the screen.
     */
    public void setScreenListener(ResultListener listener) {
        screenListener = listener;
    }

    /**
     * Calls back at once when fine location is granted; otherwise asks for it and calls back once
     * the user grants it.
     */
    public void requestLocationPermission(LocationPermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
            return;
        }
        locationPermissionCallback = callback;
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, LOCATION_PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST && locationPermissionCallback != null
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            LocationPermissionCallback callback = locationPermissionCallback;
            locationPermissionCallback = null;
            callback.onGranted();
        } else if (requestCode == LOCATION_PERMISSION_REQUEST && locationPermissionCallback != null) {
            LocationPermissionCallback callback = locationPermissionCallback;
            locationPermissionCallback = null;
            if (grantResults.length > 0) {
                callback.onDenied();
            } else {
                callback.onDismissed();
            }
        }
    }

    /**
     * A screen's start failed (its onStart threw): the screen closes.
     */
    public void onStartError() {
        finish();
    }

    /**
     * A load the screen waits for failed; screens that react to it override this.
     */
    public void onServiceError() {
    }

    /**
     * Startup steps that the launch screen overrides.
     */
    public void checkStartup() {
    }

    public void loadStartupData() {
    }

    public void onStartupReady() {
    }

    private static boolean kvkkPopupSuppressed;

    /**
     * Set once the KVKK approval screen has been shown in this run; the KVKK popup then stays away.
     */
    public static boolean isKvkkPopupSuppressed() {
        return kvkkPopupSuppressed;
    }

    public static void setKvkkPopupSuppressed(boolean suppressed) {
        kvkkPopupSuppressed = suppressed;
    }

    /**
     * The login level of the current session: 0 anonymous, 1 soft, 2 hard.
     */
    public static int getLoginLevel() {
        return SessionInfo.getLoginLevel();
    }

    /**
     * The number of messenger campaigns the favourites screen last loaded (0 before it has).
     */
    public static int getMessengerCampaignCount() {
        java.util.List<?> campaigns = (java.util.List<?>) o.ParamStore.get("CAMPAIGN_MESSENGER_CAMPAIGN_LIST");
        return campaigns == null ? 0 : campaigns.size();
    }

    /**
     * The app's version name, as the package manager gives it ("" when it cannot be read).
     */
    public static String getAppVersion() {
        GBApplication application = GBApplication.getInstance();
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void setServerDate(String timestamp) {
        serverDate = timestamp;
    }

    public static String getDateString() {
        return serverDate;
    }

    /**
     * The preference under which the rating screen's showing is kept; the opinator's check reads it.
     */
    public static String getRatingShownPreferenceKey() {
        return "RatingShownValue";
    }

    /**
     * Today's date in the form parseDate reads, "dd/MM/yyyy".
     */
    public static String currentDateString() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
    }

    /**
     * Reads a date written by currentDateString; null or text in another form gives null.
     */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Reads a date in the given pattern; null or text in another form gives null.
     */
    public static Date parseDate(String pattern, String text) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Whole days from the first date to the second.
     */
    public static int daysBetween(Date from, Date to) {
        return (int) TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }

    /**
     * The base layout's header views, as screens reach them through getBaseBinding().toolbar.
     */
    public static final class BaseBinding {
        public final HeaderViews toolbar;

        BaseBinding(HeaderViews toolbar) {
            this.toolbar = toolbar;
        }
    }

    public static final class HeaderViews {
        public final View backButton;
        public final ImageView rightIcon;
        public final ImageView secondRightIcon;

        HeaderViews(View backButton, ImageView rightIcon, ImageView secondRightIcon) {
            this.backButton = backButton;
            this.rightIcon = rightIcon;
            this.secondRightIcon = secondRightIcon;
        }
    }

    /**
     * Sets the header's options; screens pass one to configureHeader.
     */
    public interface HeaderConfigurator {
        void configure(HeaderOptions options);
    }

    public static final class HeaderOptions {
        int mode;
        int buttonType;

        public void setMode(int mode) {
            this.mode = mode;
        }
    }

    /**
     * Told when the header's action icon is tapped.
     */
    public interface HeaderActionListener {
        void onHeaderAction(HeaderAction action);
    }

    public static final class HeaderAction {
    }

    /**
     * Told the result of a step a screen started.
     */
    public interface ResultListener {
        void onResult(Result result);
    }

    public static final class Result {
    }

    /**
     * Told the answer to a location permission request: granted, refused, or the request closed
     * without an answer.
     */
    public interface LocationPermissionCallback {
        void onGranted();

        default void onDenied() {
        }

        default void onDismissed() {
        }
    }

    public interface DialogListener {
        void write();

        void read();
    }
}
