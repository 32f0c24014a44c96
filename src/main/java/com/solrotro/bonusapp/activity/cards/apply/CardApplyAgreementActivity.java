/*
 * Shows the legal agreement page in a web view, with the header action navigating back. The page
 * address is the host_name string resource followed by "legalAgreement.html". When the web view's
 * loadUrl returns true, an error dialog is shown, and a result from that dialog finishes the
 * activity.
 */
package com.solrotro.bonusapp.activity.cards.apply;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.ui.widgetgb.GBWebView;

public class CardApplyAgreementActivity extends BaseBonusActivity {
    private WebViewHolder webViewHolder;

    /**
     * Holds the web view looked up in onCreate.
     */
    static final class WebViewHolder {
        GBWebView webView;
    }

    @Override
    public final String getScreenCode() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_card_apply_agreement, null));
        setHeaderTitle(getString(R.string.lead_agreement_title));
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction toolbar) {
                CardApplyAgreementActivity.this.navigateBack();
            }
        });
        this.webViewHolder = new WebViewHolder();
        this.webViewHolder.webView = (GBWebView) findViewById(R.id.activity_card_apply_web_view);
        String url = GBApplication.getInstance().getResources().getString(R.string.host_name) + "legalAgreement.html";
        if (this.webViewHolder.webView.loadUrl(url)) {
            GTDialog dialog = GTDialog.newInstance("", getResources().getString(R.string.webview_error_text), 0, GTDialog.DialogType.ERROR_DIALOG, getString(R.string.ok), true);
            // Both callback arguments are ignored, so any result the dialog reports ends the
            // screen.
            dialog.resultListener = (which, finish) -> finish();
            dialog.show(getFragmentManager(), "MESSAGE_DIALOG");
        }
    }

    /**
     * Left empty because the page request is already made in onCreate.
     */
    @Override
    public final void onContentReady() {
    }
}
