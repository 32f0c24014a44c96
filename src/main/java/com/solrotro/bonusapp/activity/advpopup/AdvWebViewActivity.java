package com.solrotro.bonusapp.activity.advpopup;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

/**
 * The advert popup's "explore" page: shows the page at the "htmlUrl" extra (the
 * ADV_POPUP_HTML_URL parameter) in a WebView.
 */
public final class AdvWebViewActivity extends BaseBonusActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requiredLoginLevel = 0;
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentLayout(webView);
        String htmlUrl = getIntent().getStringExtra("htmlUrl");
        if (htmlUrl != null) {
            webView.loadUrl(htmlUrl);
        }
    }

    @Override
    public String getScreenCode() {
        return "";
    }
}
