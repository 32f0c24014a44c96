/*
 * Shows a bonus payment campaign page in a WebView and turns the payment gateway's redirect into a
 * result screen. onCreate builds the WebView and intercepts its page loads. onContentReady then
 * takes the ResultData left in ParamStore under "result_data", or keeps the one restored from
 * saved state, and loads its campaignUrl. When a redirect starting with the gateway prefix is
 * caught, its "msg" query value is written into that ResultData, stored back under the same key,
 * and TxnResultActivity is started. The back key is consumed, so the user cannot leave this page
 * that way.
 */
package com.solrotro.bonusapp.activity.bonuspay;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.content.Intent;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import common.VisilabsBridge;
import o.ResultData;
import o.ParamStore;

public class TxnCampaignActivity extends BaseBonusActivity {

    ResultData txnResultData;

    private WebHolder holder;

    static final class WebHolder {
        WebView webView;

        private WebHolder() {}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_bonus_pay_campaign, null));
        if (savedInstanceState != null) {
            // Restores the object written in onSaveInstanceState under the same "resultData" key;
            // onContentReady replaces it if ParamStore holds a newer one.
            txnResultData = (ResultData) savedInstanceState.getSerializable("resultData");
        }
        setHeaderTitle(getString(R.string.bonus_pay_title));

        configureHeader(receiver -> receiver.setMode(4));

        holder = new WebHolder();
        holder.webView = (WebView) findViewById(R.id.activity_bonuspay_campaign_web);
        holder.webView.setWebChromeClient(new WebChromeClient());
        holder.webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load of the campaign page go to the network instead of the
        // WebView cache.
        holder.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        holder.webView.setWebViewClient(new WebViewClient() {
            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The gateway redirect carries the transaction result message in its query
                if (url.startsWith("https://gateway.payments.example")) {
                    try {
                        // The query stays percent-encoded so that parseQuery can split on & and =
                        // before decoding; decoding first would split values that contain an
                        // encoded & or =.
                        String query = Uri.parse(url).getEncodedQuery();

                        // A URL with no query gives a null message, and so does a query without a
                        // msg key, since Map.get returns null.
                        String message = query == null ? null : parseQuery(query).get("msg");
                        txnResultData.message = message;
                        // Stores the updated object under "result_data" so that it can be read
                        // from the store after the next screen starts.
                        ParamStore.put("result_data", txnResultData);
                        Intent intent = new Intent(TxnCampaignActivity.this, TxnResultActivity.class);
                        TxnCampaignActivity.this.startActivity(intent);
                    } catch (UnsupportedEncodingException e) {
                        e.getMessage();
                        GBApplication.isLogEnabled();
                    }
                    // Returning true stops the WebView from loading the gateway URL itself; every
                    // other URL returns false and loads normally.
                    return true;
                }
                return false;
            }
        });
        try {
            HashMap<String, String> map = new HashMap<>();
            VisilabsBridge configProvider = VisilabsBridge.getInstance(this);
            configProvider.sendOnLoad("mobile_bonuspay_ek_kmp", map);

        } catch (Exception e) {

        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("resultData", txnResultData);
    }

    /**
     * Splits on & and then at the first =, so "msg=Payment%20ok&flag&a=b=c" gives msg -> "Payment
     * ok" and a -> "b=c", and skips flag. URLDecoder also turns '+' into a space. An empty query
     * gives an empty map. For a repeated key the last value wins, and the key keeps its first
     * position in the LinkedHashMap.
     */
    public static Map<String, String> parseQuery(String query) throws UnsupportedEncodingException {
        Map<String, String> queryParams = new LinkedHashMap<>();
        for (String param : query.split("&")) {
            int delimIndex = param.indexOf("=");
            if (delimIndex < 0) {
                continue;
            }
            queryParams.put(
                    URLDecoder.decode(param.substring(0, delimIndex), "UTF-8"),
                    URLDecoder.decode(param.substring(delimIndex + 1), "UTF-8"));
        }
        return queryParams;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is disabled on this screen
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back event here means it never reaches the base class handler.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onContentReady() {
        // A ResultData in ParamStore takes precedence over the restored one; when the store has
        // none, the restored value is used.
        ResultData param = (ResultData) ParamStore.get("result_data");
        if (param != null) {
            txnResultData = param;
        }
        holder.webView.loadUrl(txnResultData.campaignUrl);
    }

    @Override
    public final String getScreenCode() {
        return "BNP3";
    }
}
