/*
 * Hosts a Cells web page inside a screen. onCreate reads the page parameters from ParamStore, may
 * show the KVKK notice, asks the shared web controller to reset, stores the ark-auth-cookie for
 * the page's domain, and opens the page through the application's Cells handler. The nested
 * GarantiWebClient drives the screen during loading: it shows progress at the start, reveals the
 * hidden web view when loading finishes, and on a load error shows a dialog and sets arkFailed so
 * the view stays hidden. Subclasses supply the layout and the progress UI.
 */
package com.solrotro.bonusapp.utils.ark;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.rensatec.cellscore.web.activity.WebViewActivity;
import com.rensatec.cellscore.web.component.CellsWebView;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.base.CellsWebViewInitializationParameters;
import com.solrotro.bonusapp.activity.masterpass.MasterpassAddCardWebViewActivity;
import com.solrotro.bonusapp.activity.masterpass.MasterpassAddCardWebViewReaction;
import com.solrotro.bonusapp.activity.masterpass.MasterpassConsentWebViewActivity;
import com.solrotro.bonusapp.activity.masterpass.MasterpassConsentWebViewReaction;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.output.masterpass.ArkSecurityTokenOutput;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import o.CellsActivityHandler;
import okhttp3.Cookie;
import internal.CellsWebController;
import o.CookieStore;
import common.VisilabsBridge;
import common.PageRouter;
import common.PageEntry;
import o.CellsWebViewClient;
import internal.ChannelBroadcaster;
import o.DisplayFormatUtils;
import o.FinishWebViewDialogListener;
import o.CellsBackIconClickCallback;
import o.KvkkApproveDialogListener;
import o.LogDispatcher;
import o.LogModule;
import o.LogParam;
import internal.WebEvent;
import o.ParamStore;
import o.PopupGate;
import o.PreferenceConfig;
import common.ReactionRegistry;
import o.UrlHelper;
import o.WebViewBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layout should contain R.id.cellswebview; without it, the null checks skip hiding and
 * revealing the web view.
 */
public abstract class GarantiCellsWebViewActivity extends WebViewActivity {

    /**
     * Created on the first showKvkkDialog call and reused after that.
     */
    private GTDialog kvkkDialog;
    private CellsWebView cellsWebView;

    /**
     * Read from ParamStore in onCreate; when it is null, pageUrl stays empty and no cookie is
     * stored.
     */
    public CellsWebViewInitializationParameters initParams;
    CookieStore cookieStore = new CookieStore();

    /**
     * Set by onReceivedError and never cleared in this class, so after one error the view stays
     * hidden for the rest of the screen's life.
     */
    private boolean arkFailed = false;

    /**
     * Serves both as the url to load and as the source of the cookie domain.
     */
    private String pageUrl = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParams = (CellsWebViewInitializationParameters) ParamStore.get("CELLS_BASE_ACTIVITY");

        //KVKK işaretlenip işaretlenmediği kontrol ediliyor
        if (BonusApplication.getInstance() != null && BonusApplication.getInstance().customerType == 2 && !BaseBonusActivity.isKvkkPopupSuppressed() && PopupGate.shouldShow(this)) {
            //  KVKK gosterim döngüsü
            int _kvkk_popup_cycle = Integer.parseInt(BonusApplication.getParameters().get("KVKK_POPUP_CYCLE"));

            // The notice shows when no last-shown date is saved. Otherwise it shows only when the
            // trimmed check-control flag is not Y in any case and at least KVKK_POPUP_CYCLE days
            // have passed. Example: with a cycle of 30, a last showing 31 days ago and flag N, 30
            // <= 31, so it shows; flag y suppresses it.
            Date lastShowDate = PreferenceConfig.getDate(getApplicationContext(), "KvkkLastShowedDay");
            if (lastShowDate == null) {
                showKvkkDialog();
            } else {
                long difference = DisplayFormatUtils.daysBetween(lastShowDate, new Date());
                String kvkkCheckControl = BonusApplication.getKvkkCheckControl();
                kvkkCheckControl = (kvkkCheckControl == null) ? "" : kvkkCheckControl.trim();

                if (!"Y".equalsIgnoreCase(kvkkCheckControl) && _kvkk_popup_cycle <= difference) {
                    showKvkkDialog();
                }
            }
        }
        // Kept invisible until GarantiWebClient.onPageFinished reveals it, so a partly loaded or
        // failed page is not seen.
        cellsWebView = (CellsWebView) findViewById(R.id.cellswebview);
        if (null != cellsWebView) {
            cellsWebView.setVisibility(View.INVISIBLE);
        }
        if (null != initParams) {
            pageUrl = initParams.getPageUrl();
        }
        cellsWebView = (CellsWebView) findViewById(R.id.cellswebview);
        if (null != cellsWebView) {
            cellsWebView.setVisibility(View.INVISIBLE);
        }
        try {
            // Sends reset-webview through the shared controller's broadcaster before the new page
            // opens. Any exception here is swallowed, so the screen still opens when the
            // controller can't be reached.
            CellsWebController componentPackage = (CellsWebController) ParamStore.get("component-id-cells-web-controller");
            LogDispatcher.INSTANCE.logCall(LogModule.WebController, "sendMessageToWeb", new LogParam[0]);
            ChannelBroadcaster messageBridge = componentPackage.broadcaster;
            WebEvent resetCallback = new WebEvent();
            ChannelBroadcaster.validate("reset-webview", resetCallback);
            messageBridge.sender.send("reset-webview", resetCallback);
        } catch (Exception e) {
            // ignored
        }


        // Set Cookie
        String domain = pageUrl;
        if (null != initParams && null != initParams.getTokenOutput()) {
            // The cookie value is the token JSON, stored under the domain that UrlHelper.domainOf
            // derives from pageUrl.
            String stringToStoreCookie = "ark-auth-cookie=" + toTokenJson(initParams.getTokenOutput());
            List<Cookie> cookieList = CookieStore.Factory.createCookies(stringToStoreCookie, UrlHelper.domainOf(domain));
            cookieStore.store(UrlHelper.domainOf(domain), cookieList);
        }


        // This screen's builder uses GarantiWebClient so that the callbacks below drive this
        // screen; keepWebView is off only when GBApplication.getEnvironment is 3 or 4.
        WebViewBuilder webViewBuilder = new WebViewBuilder().withWebClient(new GarantiWebClient(this)).
                keepWebView(!(GBApplication.getEnvironment() == 3 || GBApplication.getEnvironment() == 4)).withDefaultSettings(true).withUrl(pageUrl);

        // The Cells handler is built only when the application has none. Later screens reuse it,
        // so the routes, reactions and default builder, including its url, come from the first
        // screen that built it.
        if (null == BonusApplication.getInstance().getCellsHandler()) {

            // Define the urls that you are going to support
            PageRouter activityRouter = new PageRouter(new HashMap<String, PageEntry>())
                    .registerActivity("masterpassAddCardWebViewActivity",
                            new PageEntry(MasterpassAddCardWebViewActivity.class)
                    ).registerActivity("masterpassConsentWebViewActivity",
                            new PageEntry(MasterpassConsentWebViewActivity.class)
                    );


            // Define your reactions
            ReactionRegistry reactionRegistry = new ReactionRegistry().
                    register("masterpassAddCardWebViewActivityId", MasterpassAddCardWebViewReaction::new).
                    register("masterpassConsentWebViewActivityId", MasterpassConsentWebViewReaction::new);

            //  Create the default web view
            WebViewBuilder activityBuilder = new WebViewBuilder().withWebClient(new CellsWebViewClient(this, true)).
                    keepWebView(false).withDefaultSettings(true).withUrl(pageUrl);

            // Define your activities web views, the urls they support and the reactions
            // execute on each web view and add them to configuration.
            // Also define your default web view
            BonusApplication.getInstance().setCellsHandler(new CellsActivityHandler.Builder().
                    withApplication(
                            BonusApplication.getInstance()
                    ).
                    withDefaultWebViewClient(
                            activityBuilder
                    ).
                    withUrlPaths(
                            activityRouter
                    ).withReactions(
                            reactionRegistry
                    ).build()

            );
        }
        // Runs on every onCreate with this screen's own builder, once the handler is certain to
        // exist.
        BonusApplication.getInstance().getCellsHandler().openWebView(webViewBuilder);
    }

    /**
     * ArkSecurityTokenOutput → JSON string for ark-auth-cookie.
     */
    private static String toTokenJson(ArkSecurityTokenOutput tokenOutput) {
        // Sets dialect to the fixed value TR; a JSONException returns an empty string, which
        // leaves the cookie with no value after its name.
        JSONObject json = new JSONObject();
        try {
            json.put("accessToken", tokenOutput.getCustomerToken());
            json.put("expirationAt", tokenOutput.getExpireTime());
            json.put("dialect", "TR");
            json.put("clientId", tokenOutput.getGlomoClientId());
            json.put("platform", tokenOutput.getPlatform());
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }

    /**
     * Static and separate from the arkFailed field: the caller passes the outcome. The outcome
     * picks the page name sent both as OM.page and as the load event, and the current activity
     * must be a BaseBonusActivity.
     */
    public static void trackArkPage(Boolean arkFailed) {
        HashMap<String, String> omTags = new HashMap<>();
        omTags.put("OM.page", arkFailed ?
                "masterpass_settings_ark_fail" : "masterpass_settings_ark");
        VisilabsBridge.getInstance(
                (BaseBonusActivity) BonusApplication.getCurrentActivity()
        ).sendOnLoad(arkFailed ?
                "masterpass_settings_ark_fail" : "masterpass_settings_ark", omTags);
    }

    private void showKvkkDialog() {
        String message = getResources().getString(R.string.kvkk_pre_explanation_info);
        String buttonTitle = getResources().getString(R.string.kvkk_pre_explanation_info_btn);
        // A dialog whose getShowsDialog is true is dismissed first, so the same instance can be
        // shown again.
        if (kvkkDialog != null && kvkkDialog.getShowsDialog()) {
            kvkkDialog.dismiss();
        }
        // Non-cancelable, so only its button, handled by KvkkApproveDialogListener, closes it.
        if (kvkkDialog == null) {
            kvkkDialog = GTDialog.create("", message,
                    0,
                    GTDialog.DialogType.INFO,
                    buttonTitle, "", true);
            kvkkDialog.setCancelable(false);
            kvkkDialog.resultListener = new KvkkApproveDialogListener(GarantiCellsWebViewActivity.this);
        }

        kvkkDialog.show(getFragmentManager(), "KVKK_INFO_DIALOG");
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, runs script that sets popupOpened to false on the
        // selected template's mobile-input-custom-select; CellsBackIconClickCallback receives the
        // result.
        super.onBackPressed();
        try {
            ((CellsWebController) ParamStore.get("component-id-cells-web-controller")).webView.evaluateJavascript(
                    "javascript:this.cells.PageManager.TemplateManager.templates[this.cells.PageManager.TemplateManager.selected].shadowRoot.querySelector('mobile-input-custom-select').popupOpened=false;"
                    , new CellsBackIconClickCallback(GarantiCellsWebViewActivity.this));
        } catch (Exception e) {
            // When the controller or its web view can't be reached, the screen finishes.
            finish();
        }
    }


    /**
     * Each instance serves the screen returned by owner() and reports page progress to it.
     */
    public final class GarantiWebClient extends CellsWebViewClient {

        public GarantiWebClient(Context context) {
            super(context, true);
        }

        /** The screen that this client serves. */
        public GarantiCellsWebViewActivity owner() {
            return GarantiCellsWebViewActivity.this;
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Text zoom is pinned at 100 on every page start, and then onPageStart shows progress.
            super.onPageStarted(view, url, favicon);
            //Web sayfasının zoom değeri ayarlanıyor
            view.getSettings().setTextZoom(100);
            GarantiCellsWebViewActivity.this.onPageStart();

        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The view is revealed, and progress hidden, only while no load error has occurred.
            if (GarantiCellsWebViewActivity.this.cellsWebView != null && !arkFailed) {
                GarantiCellsWebViewActivity.this.cellsWebView.setVisibility(View.VISIBLE);
            }
            if (arkFailed) return;

            // Passes a null result to hideProgress, so the progress hides without ending the
            // screen.
            GarantiCellsWebViewActivity.this.setLoading(false);
        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Keeps progress shown and opens a non-cancelable error dialog whose
            // FinishWebViewDialogListener gets this client. arkFailed then stops later
            // onPageFinished calls from showing the view or hiding progress.
            GarantiCellsWebViewActivity.this.setLoading(true);
            GTDialog dialog = GTDialog.newInstance("", BonusApplication.getInstance().getResources().getString(R.string.masterpass_ark_token_error), 0, GTDialog.DialogType.ERROR_DIALOG, GarantiCellsWebViewActivity.this.getString(R.string.ok), true);
            dialog.setCancelable(false);
            dialog.resultListener = new FinishWebViewDialogListener(this);
            dialog.show(GarantiCellsWebViewActivity.this.getFragmentManager(), "MASTERPASS_ERROR");
            arkFailed = true;
        }

        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            GarantiCellsWebViewActivity.this.setLoading(true);
            // Cancels the load on any certificate error; unlike onReceivedError, it shows no
            // dialog and leaves arkFailed unset.
            handler.cancel();
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView arg0, String url) {
            // Returning false lets the WebView load every navigated url itself.
            return false;
        }
    }

    protected void setLoading(Boolean show) {
        if (show) {
            showProgress();
        } else {
            hideProgress(null);
        }
    }

    /**
     * Called from GarantiWebClient.onPageStarted; subclasses may override it to react to each page
     * start.
     */
    protected void onPageStart() {
        showProgress();
    }

    /** Shows the screen's progress while the page loads. */
    public abstract void showProgress();

    /** Hides the screen's progress; a result, when there is one, ends the screen with it. */
    public abstract void hideProgress(Boolean result);

    public abstract int getLayoutId();

    @Override
    protected int getLayoutResId() {
        return getLayoutId();
    }

    /** Ends the screen: RESULT_OK when the page's flow succeeded, RESULT_CANCELED otherwise. */
    protected final void finishWithResult(Boolean result) {
        // Boolean.TRUE.equals treats a null result as canceled.
        setResult(Boolean.TRUE.equals(result) ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
