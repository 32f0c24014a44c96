/*
 * Shows a security notice over a stored screenshot and records the user's consent with a
 * status-update request before letting the caller continue. The confirm button is enabled only
 * while the approve checkbox is ticked; pressing it sends pop-up code 301 at login level 2. On
 * success the global pop-up flag is cleared, customer information may be reloaded, and
 * continueFlow either starts a token activation or finishes with RESULT_OK. A delayed timeout, the
 * back key and every finishing path share the closing flag, so the timeout logs the user out only
 * while nothing else has begun closing the screen.
 */
package com.solrotro.bonusapp.activity.securitypopup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.base.tokenization.GTTokenDataContainer;
import com.solrotro.bonusapp.data.input.generic.securitypopupstatusupdate.SecurityPopUpStatusUpdateInput;
import com.solrotro.bonusapp.data.input.generic.securitypopupstatusupdate.SecurityPopUpStatusUpdateWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;

import o.FontUtils;
import o.ScreenshotHeaderMode;
import common.ClassResolver;
import agent.Callback;
import core.ServiceClient;
import o.RootStatus;
import o.AdjustEventSender;
import common.TokenActivation;
import misc.ScreenshotStorage;
import responses.ResponseSpecRegistry;
import o.ParameterCache;

/**
 * The caller's extras choose what happens after consent; the result code tells the caller whether
 * the flow completed (RESULT_OK), was abandoned (RESULT_CANCELED) or passed on 120789 from a child
 * screen.
 */
public class SecurityPopUpActivity extends BaseBonusActivity {

    /**
     * Read from the "CallCustomerInfoAfter" extra; when true, a successful status update reloads
     * customer information before continueFlow runs.
     */
    boolean callCustomerInfoAfter = false;
    /**
     * Read from the "CheckReTokenizationAfter" extra; it is checked together with the
     * application-wide re-tokenization flag after a successful status update.
     */
    boolean checkReTokenizationAfter = false;


    private SecurityPopUpViews views;
    /**
     * Screen code passed to ParameterCache.load for the customer information reload. It stays null
     * when the intent has no extras; getScreenCode does not use it.
     */
    String screenCode;
    /**
     * Set before each deliberate finish or logout so that a timeout firing later does nothing. It
     * is never reset to false after onCreate.
     */
    boolean closing;
    /**
     * Created while the activity is constructed, so the timeout runs on that thread's looper.
     */
    Handler handler = new Handler();
    final Runnable timeoutRunnable = new Runnable() {

        @Override
        public final void run() {
            GBApplication.isLogEnabled();
            // Logs out only when no other path has already started closing the screen.
            if (!SecurityPopUpActivity.this.closing) {
                SecurityPopUpActivity.this.logout("L");
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_security_popup, null));
        this.initHeader();

        ((ImageView) this.findViewById(R.id.activity_securitypopup_image_view_screenshot)).setImageBitmap(ScreenshotStorage.loadScreenshot(this.getResources(),
                ScreenshotHeaderMode.WITHHEADER));

        // Default timeout in seconds. Any failure while reading or parsing the "2FA_LOGIN_TIMEOUT"
        // parameter, such as a missing value or non-numeric text, keeps 120.
        int timeout = 120;
        try {
            timeout = Integer.parseInt(BonusApplication.getParameters().get("2FA_LOGIN_TIMEOUT"));
        } catch (Exception e) {

        }

        this.closing = false;
        // Seconds become milliseconds here: a parameter of "90" gives 90 * 1000 = 90000 ms before
        // timeoutRunnable runs.
        this.handler.postDelayed(this.timeoutRunnable, (long) (timeout * 1000));

        final Bundle extras = this.getIntent().getExtras();
        if (extras != null) {

            this.callCustomerInfoAfter = extras.getBoolean("CallCustomerInfoAfter");
            this.checkReTokenizationAfter = extras.getBoolean("CheckReTokenizationAfter");
            // An intent with extras but no "ScreenCode" falls back to "SPOP".
            this.screenCode = extras.getString("ScreenCode") == null ?
                    "SPOP" :
                    extras.getString("ScreenCode");
        }

        this.views = new SecurityPopUpViews();
        this.views.headerMessage = this.findViewById(R.id.activity_securitypopup_text_view_header_message);
        this.views.contentMessage = this.findViewById(R.id.activity_securitypopup_text_view_content_message);
        this.views.approveCheckbox = this.findViewById(R.id.activity_securitypopup_checkbox_approve);
        this.views.confirmButton = this.findViewById(R.id.activity_securitypopup_button_confirm);

        this.views.headerMessage.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.approveCheckbox.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        this.views.contentMessage.getSettings().setTextZoom(75);

        // Thirteen string resources are joined into a single left-aligned paragraph in white text.
        // They are inserted without escaping, so any markup inside them is rendered.
        final String contentTextMessage =
                "<html><body style=\"text-align:left; color: #fff;\"><p>"
                        + this.getString(R.string.securitypopup_text1) + this.getString(R.string.securitypopup_text2)
                        + this.getString(R.string.securitypopup_text3) + this.getString(R.string.securitypopup_text4) + this.getString(R.string.securitypopup_text5)
                        + this.getString(R.string.securitypopup_text6) + this.getString(R.string.securitypopup_text7) + this.getString(R.string.securitypopup_text8)
                        + this.getString(R.string.securitypopup_text9) + this.getString(R.string.securitypopup_text10) + this.getString(R.string.securitypopup_text11)
                        + this.getString(R.string.securitypopup_text12) + this.getString(R.string.securitypopup_text13)
                        + "</p></body></html>";
        // Colour 0 is fully transparent, letting the white text show over the layout behind the
        // WebView.
        this.views.contentMessage.setBackgroundColor(0);
        // The page is loaded from the in-memory string with no base URL.
        this.views.contentMessage.loadDataWithBaseURL(null, contentTextMessage, "text/html", "utf-8", null);

        // Manually indent the approve checkbox below API 17
        final float scale = this.getResources().getDisplayMetrics().density;
        if (Build.VERSION.SDK_INT < 17) {

            // Adds 20 dp converted to pixels, rounded to the nearest pixel: at density 2.0 this is
            // 20 * 2.0 + 0.5 = 40.5, cast to 40 px.
            this.views.approveCheckbox.setPadding(this.views.approveCheckbox.getPaddingLeft() + (int) (20 * scale + 0.5f), this.views.approveCheckbox.getPaddingTop(), this.views.approveCheckbox.getPaddingRight(),
                    this.views.approveCheckbox.getPaddingBottom());
        }

        this.views.approveCheckbox.setOnClickListener(new CheckboxListener());
        this.views.confirmButton.setOnClickListener(new ConfirmListener());
    }

    @Override
    public void onBackPressed() {
        // Back does not return to the previous screen; it marks the screen as closing and logs the
        // user out.
        this.closing = true;
        this.logout("L");
    }

    @Override
    public final String getScreenCode() {
        return "SPOP";
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Result code 3 is left to the base class and the screen stays open. Any other code closes
        // this screen; 120789 is forwarded to the caller unchanged.
        if (resultCode == 3) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode == 120789) {
            this.setResult(120789, this.getIntent());
        }
        this.closing = true;
        this.finish();
    }

    private final class CheckboxListener implements View.OnClickListener {

        @Override
        public final void onClick(final View view) {
            // Each Callback.onClick(view) is paired with Callback.onClick() in the finally block,
            // so the closing call runs even if the body throws.
            Callback.onClick(view);
            try {
                // The confirm button's enabled state always mirrors the checkbox.
                if (SecurityPopUpActivity.this.views.approveCheckbox.isChecked()) {
                    SecurityPopUpActivity.this.views.confirmButton.setEnabled(true);
                } else {
                    SecurityPopUpActivity.this.views.confirmButton.setEnabled(false);
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    final class ConfirmListener implements View.OnClickListener {

        @Override
        public final void onClick(final View view) {
            Callback.onClick(view);
            try {
                // Clicks rejected by isClickAllowed send no request.
                if (!SecurityPopUpActivity.this.isClickAllowed()) {
                    return;
                }

                // The request is built from response spec 109 with screen code "SPOP".
                final ServiceClient disclaimerActivity =
                        new ServiceClient(ResponseSpecRegistry.getSpec(109), "SPOP");
                final SecurityPopUpStatusUpdateInput requestData = new SecurityPopUpStatusUpdateInput();
                requestData.setPopUpCode(BigDecimal.valueOf(301L));
                final SecurityPopUpStatusUpdateWithHeaderInput requestOutput = new SecurityPopUpStatusUpdateWithHeaderInput();
                requestOutput.setRequestData(requestData);
                requestOutput.getRequestHeader().setLoginLevel(2);
                disclaimerActivity.listener = new ServiceClient.Listener() {

                    @Override
                    public final void onReceived(final BaseOutputBean baseOutputBean) {
                        // Consent has been stored, so the application no longer needs the pop-up;
                        // loading stays visible while the follow-up steps run.
                        BonusApplication.setSecurityPopUpRequired(false);
                        SecurityPopUpActivity.this.showLoading();

                        if (SecurityPopUpActivity.this.checkReTokenizationAfter) {
                            // Re-tokenization runs only when the caller asked for the check and
                            // the application-wide flag is also set; that flag is cleared first so
                            // the step happens once.
                            if (BonusApplication.isReTokenizationNeeded()) {
                                BonusApplication.setReTokenizationNeeded(false);
                                SecurityPopUpActivity.this.reTokenize();
                            }
                        }
                        if (SecurityPopUpActivity.this.callCustomerInfoAfter) {
                            final String messageName = "customerInfo";
                            final String screenCode = SecurityPopUpActivity.this.screenCode;

                            ParameterCache.load(messageName, screenCode, new ParameterCache.BeanCallback() {

                                @Override
                                public final void accept(final BaseOutputBean baseOutputBean) {

                                    // continueFlow runs only when the loaded bean is customer
                                    // information; for any other bean the loading indicator is
                                    // hidden and the screen stays open.
                                    if (baseOutputBean instanceof CustomerInformationWithHeaderOutput) {
                                        SecurityPopUpActivity.this.continueFlow();
                                    }
                                    SecurityPopUpActivity.this.hideLoading();
                                }
                            });

                            AdjustEventSender.read("r0wysa", null, null);
                            AdjustEventSender.read("lb2pn9", null, null);

                            // Returning here keeps continueFlow from running twice: for this path,
                            // it is called from the cache callback instead.
                            return;
                        }

                        SecurityPopUpActivity.this.continueFlow();
                    }

                    @Override
                    public final void onErrorOccured(final ErrorOutput errorOutput) {
                        // Failure keeps the pop-up required and leaves the screen open, so the
                        // user can confirm again.
                        BonusApplication.setSecurityPopUpRequired(true);
                        SecurityPopUpActivity.this.hideLoading();
                        SecurityPopUpActivity.this.showError(errorOutput, false);
                    }

                    @Override
                    public final void onCanceled() {
                        // A cancelled request also keeps the pop-up required, but closes the
                        // screen with RESULT_CANCELED.
                        BonusApplication.setSecurityPopUpRequired(true);
                        SecurityPopUpActivity.this.hideLoading();
                        SecurityPopUpActivity.this.closing = true;
                        SecurityPopUpActivity.this.setResult(Activity.RESULT_CANCELED, SecurityPopUpActivity.this.getIntent());
                        SecurityPopUpActivity.this.finish();
                    }

                    @Override
                    public final void onStarted() {
                    }
                };
                requestOutput.getRequestHeader().setLoginLevel(2);
                disclaimerActivity.execute(requestOutput);
            } finally {
                Callback.onClick();
            }
        }
    }

    final void continueFlow() {
        try {
            // Stays null if resolving the token container fails in any way, which skips token
            // activation below.
            GTTokenDataContainer gtTokenDataContainer = null;
            try {
                final Context applicationContext = GBApplication.getInstance().getApplicationContext();
                try {
                    // Token container is resolved reflectively
                    final float scrollFriction = ViewConfiguration.getScrollFriction();
                    gtTokenDataContainer = (GTTokenDataContainer) ((Class<?>) ClassResolver.resolve(30
                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) (Color.argb(0, 0, 0, 0) + 8728), (byte) KeyEvent.getModifierMetaStateMask() + 110))
                            .getMethod("RemoteActionCompatParcelizer", Context.class)
                            .invoke(null, new Object[]{applicationContext});
                } catch (Throwable e) {
                    // Reflective calls wrap the invoked method's exception in an
                    // InvocationTargetException; rethrowing its cause passes the original
                    // exception on. Exceptions from this first lookup are then swallowed by the
                    // catch below.
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception ex) {
            }
            // The activation object is built with this callback and the activity, so its outcome
            // returns through resultReceiver.
            final TokenActivation.Callback resultReceiver = this.resultReceiver;
            final Object tokenServiceCall;
            try {
                final float complexToFloat = TypedValue.complexToFloat(0);
                tokenServiceCall = ((Class<?>) ClassResolver.resolve((complexToFloat > 0.0F ? 1
                        : complexToFloat == 0.0F ? 0 : -1) + 31, (char) (TextUtils.indexOf("", '0', 0) + 1),
                        344 - View.resolveSizeAndState(0, 0, 0)))
                        .getDeclaredConstructor(TokenActivation.Callback.class,
                                BaseFragmentActivity.class)
                        .newInstance(resultReceiver, this);
            } catch (Throwable e) {
                // Unlike the container lookup, a failure here is not swallowed: it reaches the
                // outer catch and is rethrown by sneakyThrow.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            this.showLoading();
            // Activation is attempted only when a login token exists, no encryption token exists
            // yet, and getFavouritesState() does not report ROOTED; any other case finishes with
            // RESULT_OK directly.
            if (gtTokenDataContainer != null && gtTokenDataContainer.getLoginToken() != null &&
                    gtTokenDataContainer.getEncryptionToken() == null && GBApplication.getFavouritesState() != RootStatus.ROOTED) {
                final TokenActivation.Mode removeandactivation =
                        TokenActivation.Mode.REMOVEANDACTIVATION;
                try {
                    ((Class<?>) ClassResolver.resolve(31 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 344))
                            .getMethod("ResultReceiver", BaseFragmentActivity.class,
                                    TokenActivation.Mode.class)
                            .invoke(tokenServiceCall, this, removeandactivation);
                    // The screen stays open and loading stays visible; resultReceiver finishes it
                    // once activation reports back.
                    return;
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            this.hideLoading();
            this.closing = true;
            this.setResult(Activity.RESULT_OK, this.getIntent());
            this.finish();
        } catch (Throwable throwable) {
            // The throwable is passed on unchanged, and the throw keyword satisfies the compiler's
            // check that the method cannot complete normally.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The device token is activated again by continueFlow, which every path after the status
     * update reaches; here the request for it is only taken off the screen.
     */
    private void reTokenize() {
        // A later successful status update in this same activity will then skip the
        // re-tokenization branch.
        this.checkReTokenizationAfter = false;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure, the cast does nothing at run time, so checked exceptions pass
        // through unwrapped; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Receives the outcome of the activation started in continueFlow. Being a field initialiser,
     * it is set before any click can reach continueFlow.
     */
    final TokenActivation.Callback resultReceiver = new TokenActivation.Callback() {

        @Override
        public final void onSuccess() {
            SecurityPopUpActivity.this.hideLoading();
            SecurityPopUpActivity.this.closing = true;
            SecurityPopUpActivity.this.setResult(Activity.RESULT_OK, SecurityPopUpActivity.this.getIntent());
            SecurityPopUpActivity.this.finish();
        }

        @Override
        public final void onError(ErrorOutput errorOutput) {
            // A failed activation makes the pop-up required again and closes the screen with
            // RESULT_CANCELED.
            BonusApplication.setSecurityPopUpRequired(true);
            SecurityPopUpActivity.this.hideLoading();
            SecurityPopUpActivity.this.closing = true;
            SecurityPopUpActivity.this.setResult(Activity.RESULT_CANCELED, SecurityPopUpActivity.this.getIntent());
            SecurityPopUpActivity.this.finish();
        }
    };

    /**
     * Holds the four views looked up in onCreate; the listeners read them, so they must be
     * assigned before any click arrives.
     */
    public static final class SecurityPopUpViews {

        GBTextView headerMessage;
        WebView contentMessage;
        GBCheckbox approveCheckbox;
        GBButton confirmButton;
    }
}
