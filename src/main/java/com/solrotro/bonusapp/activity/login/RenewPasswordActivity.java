/*
 * Runs the forgot-password flow as a web page inside a WebView, with two native password fields
 * whose text is mirrored into that page. onCreate reads the national id and remember-me flag from
 * the intent, sets up the WebView, its URL filter and the JavaScript bridge, and attaches watchers
 * that push every change into the page. When the base activity calls onContentReady, a
 * reflectively resolved helper reports whether a token is available; if so and the customer opaque
 * id is set, a challenge is fetched from the token service and turned into a response. A
 * successful reply, a service error and the no-token cases each end in postToWeb, which loads the
 * renew URL by POST, with an empty response when no token step produced one.
 */
package com.solrotro.bonusapp.activity.login;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.tokenoperation.TokenOperationInput;
import com.solrotro.bonusapp.data.input.generic.tokenoperation.TokenOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.tokenoperation.TokenOperationOutput;
import com.solrotro.bonusapp.data.output.generic.tokenoperation.TokenOperationWithHeaderOutput;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import common.OtpEventData;
import core.ServiceClient;
import responses.ResponseSpecRegistry;
import common.ClassResolver;

public class RenewPasswordActivity extends BaseBonusActivity {

    /**
     * Sent trimmed as trIdentityNumber, or as an empty value when no extra supplied it.
     */
    private String nationalId;
    /**
     * The default "true" applies only when the intent has no extras bundle. A bundle without this
     * key sets it to null, and postToWeb then sends an empty value.
     */
    private String rememberMeInd ="true";
    public Views views;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        requiredLoginLevel = 0;

        super.onCreate(savedInstanceState);

        View contentView = LayoutInflater.from(this).inflate(
                R.layout.activity_bonus_pay_campaign, null);

        setContentLayout(contentView);
		setHeaderTitle(getString(R.string.login_password_forgot));

        configureHeader(defaultArrow -> defaultArrow.setMode(4));

        views = new Views();

        Bundle bundleExtras = getIntent().getExtras();
        if(bundleExtras != null) {
            nationalId = bundleExtras.getString("nationalId");
            rememberMeInd = bundleExtras.getString("rememberMeInd");
        }

        views.webView = (WebView) findViewById(R.id.activity_bonuspay_campaign_web);
        // The typing happens in these native EditTexts; the watchers below copy their contents
        // into the page.
        views.passwordField = (EditText) findViewById(R.id.activity_bonuspay_campaign_hiddemText1);
        views.passwordAgainField = (EditText) findViewById(R.id.activity_bonuspay_campaign_hiddemText2);

        JsBridge jsBridge = new JsBridge();

        views.webView.setWebChromeClient(new WebChromeClient());
        // JavaScript must be enabled for both the bridge and the evaluateJavascript calls made by
        // the watchers.
        views.webView.getSettings().setJavaScriptEnabled(true);
        // The page is always fetched from the network, never from the WebView cache.
        views.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page scripts reach JsBridge as the global object Android, for example
        // Android.nativeBridgeCall("passwordDidReceiveFocus", "{}").
        views.webView.addJavascriptInterface(jsBridge, "Android");
        views.webView.setWebViewClient(new WebViewClient() {

            // The custom schemes are checked first. Returning true stops the WebView from loading
            // the URL, and only the same-host branch returns false.
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                String passwordRenewUrl = getString(R.string.login_password_android_url);

                if (url.startsWith("redirecttologin://")) {

                    RenewPasswordActivity.this.navigateBack();
                    return true;
                }
                else if (url.startsWith("js-frame:passwordDidReceiveFocus")) {
                    // WebViewClient callbacks run on the UI thread, so this Handler posts to the
                    // main looper, and the focus change happens 100 ms after this callback
                    // returns.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            views.passwordField.requestFocus();
                        }
                    }, 100);
                    return true;
                }
                else if (url.startsWith("js-frame:passwordAgainDidReceiveFocus")) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            views.passwordAgainField.requestFocus();
                        }
                    }, 100);
                    return true;
                }
                else {

                    // Only URLs on the same host as the renew URL load. For any other host, or a
                    // URL whose getHost is null, the method returns true and the navigation is
                    // dropped without being opened anywhere else.
                    String ogHost = Uri.parse(url).getHost();
                    String rgHost = Uri.parse(passwordRenewUrl).getHost();

                    if (ogHost != null && ogHost.equals(rgHost)) {

                        // Both fields lose focus before an allowed page change.
                        views.passwordField.clearFocus();
                        views.passwordAgainField.clearFocus();
                        return false;
                    }
                    return true;
                }
            }
        });

        views.passwordField.addTextChangedListener(new PasswordWatcher());

        views.passwordAgainField.addTextChangedListener(new PasswordAgainWatcher());

        // post runs once the view is attached, so the first field gets focus after layout. The
        // second post is queued after it and then clears the other field.
        views.passwordField.post(new Runnable() {
            @Override
            public void run() {
                views.passwordField.requestFocus();
            }
        });

        views.passwordAgainField.post(new Runnable() {
            @Override
            public void run() {
                views.passwordAgainField.clearFocus();
            }
        });


        // A fixed 100 percent text zoom keeps the page layout independent of the system font-size
        // setting.
        views.webView.getSettings().setTextZoom(100);
    }

    /**
     * Builds a form-style body by plain concatenation, with no URL encoding. nationalId and
     * rememberMeInd are trimmed and null becomes empty, so " 123 " is sent as
     * trIdentityNumber=123. The OTP fields are added only when event data is given. The UTF-8
     * bytes are POSTed to the renew URL, replacing the current page.
     */
    private void postToWeb(String response, OtpEventData eventDedectionHelper) {

        String postUrl = getString(R.string.login_password_android_url);

        String postParams = "appVersion=" + GBApplication.getVersionCode()
                + "&deviceId=" + GBApplication.getInstance().getAppDeviceId()
                + "&opaqueId=" + GBApplication.getInstance().getCustomerOpaqueId()
                + "&response=" + response
                + "&trIdentityNumber="+ (nationalId != null ? nationalId.trim() : "")
                + "&rememberMeInd="+ (rememberMeInd != null ? rememberMeInd.trim() : "");
        if (eventDedectionHelper != null) {

            postParams += "&readonlyEventCounter=" + eventDedectionHelper.eventCounter.toString();
            postParams += "&readonlyOTP=" + eventDedectionHelper.otp;
        }

        byte[] postData = postParams.getBytes(StandardCharsets.UTF_8);
        views.webView.postUrl(postUrl, postData);
    }

    public final class JsBridge {

        @JavascriptInterface
        public final void nativeBridgeCall(final String method, final String jsonString) {
            try {
                if (method.equals("passwordDidReceiveFocus")) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            views.passwordField.requestFocus();
                        }
                    }, 100);
                } else if (method.equals("passwordAgainDidReceiveFocus")) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            views.passwordAgainField.requestFocus();
                        }
                    }, 100);
                }
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }
        }
    }

    final class PasswordWatcher implements TextWatcher {

        public final void afterTextChanged(Editable s) {
        }

        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public final void onTextChanged(CharSequence s, int start, int before, int count) {

            // JSONObject.quote turns the whole field text into a JavaScript string literal with
            // quotes and backslashes escaped, so a"b is sent as setPassword("a\"b"). The full text
            // is sent on every change, not just the edited part.
            String function = "setPassword(" + JSONObject.quote(String.valueOf(views.passwordField.getText())) + ")";

            views.webView.evaluateJavascript(function, null);
        }
    }

    final class PasswordAgainWatcher implements TextWatcher {

        public final void afterTextChanged(Editable s) {
        }

        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public final void onTextChanged(CharSequence s, int start, int before, int count) {

            // Same as the first watcher, but sends the second field's text to setPasswordAgain.
            String function = "setPasswordAgain(" + JSONObject.quote(String.valueOf(views.passwordAgainField.getText())) + ")";

            views.webView.evaluateJavascript(function, null);
        }
    }


    @Override
    public final String getScreenCode() {
        // The same code is also passed to ServiceClient in onContentReady.
        return "RPWD";
    }

    @Override
    public final void onContentReady() {
        // Every reflective call below unwraps the exception's cause, such as the target exception
        // inside an InvocationTargetException from invoke, so the helper's own exception
        // propagates. The outer catch passes any Throwable on unchecked through rethrow.
        try {
            // The token helper is reached through the hidden class loader.
            Object tokenHelper;
            try {
                // Resolves a class through ClassResolver from three computed values, calls its
                // static no-argument method ResultReceiver, and keeps the returned object for the
                // availability check below.
                int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 19;
                char classKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 33336);
                float minVolume = AudioTrack.getMinVolume();
                tokenHelper = ((Class) ClassResolver.resolve(classIndex, classKey,
                        232 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getMethod("ResultReceiver", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Context applicationContext = getApplicationContext();
            boolean isTokenAvailable;
            try {
                Object[] args = {applicationContext};
                // Calls ComponentActivity(Context) on the object obtained above. The Boolean it
                // returns decides whether the token service step runs.
                isTokenAvailable = (Boolean) ((Class) ClassResolver.resolve(19
                        - View.MeasureSpec.getMode(0), (char) (33336 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                        231 - TextUtils.indexOf("", '0', 0))).getMethod("ComponentActivity", Context.class)
                        .invoke(tokenHelper, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (isTokenAvailable) {

                String opaqueId = GBApplication.getInstance().getCustomerOpaqueId();
                // A null or blank opaque id skips the service call and posts an empty response
                // instead.
                if (opaqueId != null && opaqueId.trim().length() > 0) {

                    // The listener is assigned before execute, so onStarted and the result
                    // callbacks reach this screen.
                    ServiceClient ykbVerifyEcrActivity = new ServiceClient(ResponseSpecRegistry.getSpec(101), "RPWD");

                    TokenOperationInput tokenOperationInput = new TokenOperationInput();

                    // These request-type and token-type codes travel inside the header wrapper
                    // that execute sends.
                    tokenOperationInput.setRequestType("G");
                    tokenOperationInput.setTokenType("H");

                    TokenOperationWithHeaderInput tokenOperationWithHeaderInput = new TokenOperationWithHeaderInput();

                    tokenOperationWithHeaderInput.setRequestData(tokenOperationInput);

                    ykbVerifyEcrActivity.listener = new ServiceClient.Listener() {
                        @Override
                        public final void onStarted() {

                            RenewPasswordActivity.this.showLoading();
                        }

                        @Override
                        public final void onReceived(BaseOutputBean baseOutputBean) {
                            try {
                                // Only a TokenOperationWithHeaderOutput is handled; any other
                                // output type is ignored here.
                                if (baseOutputBean instanceof TokenOperationWithHeaderOutput) {
                                    TokenOperationWithHeaderOutput tokenOperationWithHeaderOutput = (TokenOperationWithHeaderOutput) baseOutputBean;

                                    TokenOperationOutput responseData = tokenOperationWithHeaderOutput.getResponseData();

                                    Context activityContext = RenewPasswordActivity.this.getApplicationContext();
                                    String challenge = responseData.getChallenge();
                                    String verifyEcr;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = challenge;
                                        args[0] = activityContext;
                                        // The app context and the challenge from the reply are
                                        // passed to a static ResultReceiver(Context, String) on
                                        // another resolved class. The string it returns is posted
                                        // as the response field.
                                        verifyEcr = (String) ((Class) ClassResolver.resolve(19
                                                - (android.os.Process.myTid() >> 22),
                                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 33336),
                                                232 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                                .getMethod("ResultReceiver", Context.class, String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }

                                    Context appContext = GBApplication.getInstance().getApplicationContext();
                                    OtpEventData eventDedectionHelper;
                                    try {
                                        Object[] args = {appContext};
                                        // A static IconCompatParcelizer(Context) supplies the
                                        // OtpEventData whose counter and OTP are appended to the
                                        // post. A null result means neither field is sent.
                                        eventDedectionHelper = (OtpEventData) ((Class) ClassResolver.resolve(18
                                                - TextUtils.lastIndexOf("", '0'), (char) (Color.green(0) + 33336),
                                                232 - ExpandableListView.getPackedPositionType(0L)))
                                                .getMethod("IconCompatParcelizer", Context.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }

                                    // The page is posted first, and only then is the loading
                                    // indicator hidden.
                                    postToWeb(verifyEcr, eventDedectionHelper);

                                    RenewPasswordActivity.this.hideLoading();

                                }
                            } catch (Throwable undeclared) {
                                throw rethrow(undeclared);
                            }
                        }

                        @Override
                        public final void onErrorOccured(ErrorOutput errorOutput) {
                            RenewPasswordActivity.this.hideLoading();
                            // On a service error the page still loads, with an empty response and
                            // no OTP fields.
                            postToWeb("", (OtpEventData) null);
                        }

                        @Override
                        public final void onCanceled() {
                            // Cancelling only hides the loading indicator; no page is posted.
                            RenewPasswordActivity.this.hideLoading();
                        }
                    };
                    ykbVerifyEcrActivity.execute(tokenOperationWithHeaderInput);
                } else {
                    postToWeb("", (OtpEventData) null);
                }
            } else {
                postToWeb("", (OtpEventData) null);
            }

            // Cleared once either the service call or the page post has been started.
            loadOnResume = false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to navigateBack; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            navigateBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged, checked exceptions included.
        // The RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(e) so the compiler sees that branch end.
        throw (T) thrown;
    }

    /**
     * Holds the three views looked up in onCreate. The fields stay null until then, and the
     * watchers, bridge and posts all rely on onCreate having filled them.
     */
    public static final class Views {
        WebView webView;

        public EditText passwordField;
        public EditText passwordAgainField;
    }
}
