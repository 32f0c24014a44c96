/*
 * Shows a rating web page whose address comes from a string resource, with #PARAM1 replaced by the
 * session's customer opaque id and #PARAM2 by the channel code from the intent extras. A
 * WebViewClient keeps every followed link inside the view, and it shows the loading indicator when
 * each page starts and hides it when the page finishes. It also records whether the last followed
 * URL is the legal page. Back and the close button step back in the web history only in that case
 * and otherwise leave the screen.
 */
package com.solrotro.bonusapp.activity.rating;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;

import agent.Callback;

public class OpinatorActivity extends BaseBonusActivity {
    private OpinatorActivity.ViewHolder views;
    private int channelCode;
    /**
     * True only while the last followed link contained the legal-page URL resource; it is
     * recomputed on every link and cleared after stepping back.
     */
    boolean isLegalPageShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(this);
        View root = inflater.inflate(R.layout.activity_opinator, null);

        setContentLayout(root);
        initHeader();
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public void onHeaderAction(BaseBonusActivity.HeaderAction drawerMenuOnItemClickListener) {
                OpinatorActivity.this.onBackPressed();
            }
        });

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        // Without extras, or without the key, channelCode stays 0 and the URL gets "0" for
        // #PARAM2.
        if (extras != null)
            channelCode = extras.getInt("opinator_channel_code");

        views = new ViewHolder();

        views.mainLayout = (RelativeLayout) findViewById(R.id.main_layout);

        views.webView = (WebView) findViewById(R.id.activity_about_us_web_view);
        views.closeButton = (LinearLayout) findViewById(R.id.layout_closeButton);
        views.closeButton.setOnClickListener(new CloseClickListener());

        // Color.parseColor throws IllegalArgumentException if the resource text is not a valid
        // color.
        views.mainLayout.setBackgroundColor(Color.parseColor(getString(R.string.opinator_view_color)));

        final WebSettings settings = views.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        views.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For example, following a link to the legal page and then any other link sets the
                // flag true and then back to false.
                if (url != null && url.contains(getResources().getString(R.string.opinator_legal_url))) {
                    isLegalPageShown = true;
                } else {
                    isLegalPageShown = false;
                }

                // Loading the URL here and returning true keeps navigation in this WebView instead
                // of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                OpinatorActivity.this.hideLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                OpinatorActivity.this.showLoading();
            }
        });

        String tempString = getString(R.string.opinator_rating_url);
        // A template ending in "id=#PARAM1&ch=#PARAM2" with opaque id abc and channel 3 becomes
        // "id=abc&ch=3"; String.replace throws NullPointerException if the opaque id is null.
        tempString = tempString.replace("#PARAM1", BonusApplication.getUserSession().customerOpaqueId);
        tempString = tempString.replace("#PARAM2", String.valueOf(channelCode));

        views.webView.loadUrl(tempString);
    }

    @Override
    public void onBackPressed() {
        // The first back on the legal page returns to the previous page and clears the flag, so
        // the next back leaves the activity.
        if (!isLegalPageShown || views.webView == null || !views.webView.canGoBack())
            super.onBackPressed();
        else {
            views.webView.goBack();
            isLegalPageShown = false;
        }
    }

    @Override
    public String getScreenCode() {
        return "";
    }

    @Override
    public void onContentReady() {

    }

    static final class ViewHolder {
        RelativeLayout mainLayout;
        LinearLayout closeButton;
        WebView webView;

        private ViewHolder() {
        }
    }

    final class CloseClickListener implements View.OnClickListener {
        private CloseClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Callback.onClick(v) and the no-argument Callback.onClick() in finally bracket the
            // handler, so the closing call runs even on the early return below.
            Callback.onClick(v);
            try {
                if (!OpinatorActivity.this.isClickAllowed()) return;

                // Same rule as onBackPressed, except that leaving calls finish() directly instead
                // of the superclass back handling.
                if (!isLegalPageShown || views.webView == null || !views.webView.canGoBack())
                    OpinatorActivity.this.finish();
                else {
                    views.webView.goBack();
                    isLegalPageShown = false;
                }
            } finally {
                Callback.onClick();
            }
        }
    }
}
