/*
 * Builds a static information screen. onCreate collects up to seven resource texts as HTML bullet
 * items, wraps them in a styled HTML page and loads that page into the WebView from the view
 * binding. Each text goes through appendListItem, which skips empty input and otherwise appends to
 * the listItemsHtml field, so the page body is complete only after the last append and must be
 * read before loadDataWithBaseURL. Any URL the page navigates to is handed to the system as a view
 * intent instead of being loaded inside the WebView. Both the close button and back set result
 * code 104 before navigating back.
 */
package com.solrotro.bonusapp.activity.cards.subscription;
import o.ActivitySubscriptionOnboardingBinding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;

import java.util.Arrays;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

public final class SubscriptionOnboardingActivity extends BaseBonusActivity {
    /**
     * Set once in onCreate. Every later use re-reads the field and checks it is not null.
     */
    private ActivitySubscriptionOnboardingBinding binding;

    // HTML list items collected from the info detail texts
    private String listItemsHtml = "";

    @Override
    public final String getScreenCode() {
        return "";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivitySubscriptionOnboardingBinding binding = ActivitySubscriptionOnboardingBinding.inflate(getLayoutInflater());
        this.binding = binding;
        Intrinsics.checkNotNull(binding);
        // The inflated root becomes the screen content, and the binding stays in the field for the
        // WebView setup below.
        setContentLayout(binding.getRoot());
        initHeader();
        // The order of these calls is the order of bullets on the page: text, then text2 through
        // text6, then text7and.
        String string = getResources().getString(R.string.m4m_info_detail_text);
        Intrinsics.checkNotNullExpressionValue(string, "");
        appendListItem(string);
        String string2 = getResources().getString(R.string.m4m_info_detail_text2);
        Intrinsics.checkNotNullExpressionValue(string2, "");
        appendListItem(string2);
        String string3 = getResources().getString(R.string.m4m_info_detail_text3);
        Intrinsics.checkNotNullExpressionValue(string3, "");
        appendListItem(string3);
        String string4 = getResources().getString(R.string.m4m_info_detail_text4);
        Intrinsics.checkNotNullExpressionValue(string4, "");
        appendListItem(string4);
        String string5 = getResources().getString(R.string.m4m_info_detail_text5);
        Intrinsics.checkNotNullExpressionValue(string5, "");
        appendListItem(string5);
        String string6 = getResources().getString(R.string.m4m_info_detail_text6);
        Intrinsics.checkNotNullExpressionValue(string6, "");
        appendListItem(string6);
        // The seventh text is fetched and appended only when its resource is not the empty string;
        // appendListItem would also skip an empty value.
        if (!Intrinsics.areEqual((Object) getResources().getString(R.string.m4m_info_detail_text7and), (Object) "")) {
            String string7 = getResources().getString(R.string.m4m_info_detail_text7and);
            Intrinsics.checkNotNullExpressionValue(string7, "");
            appendListItem(string7);
        }
        String listItems = this.listItemsHtml;
        // The CSS loads Roboto-Regular from the app assets, colours and indents the body, and pads
        // list items. The collected list HTML goes directly between the body tags, which also
        // reset margin and padding to zero.
        StringBuilder sb = new StringBuilder("<html>\n<head>\n<style type=\"text/css\">\n@font-face {\n    font-family: Roboto-Regular;\n    src: url(\"file:///android_asset/Roboto-Regular.ttf\")\n}\nbody {\n    font-family: Roboto-Regular;\n    color: #494F4E;\n    font-size: small;\n    padding-left:2em;\n}\nli {\n    padding-left:1em;\n}\n</style>\n</head>\n<body style=\"margin: 0; padding: 0\">");
        sb.append(listItems);
        sb.append("</body>\n</html>");
        String html = sb.toString();
        ActivitySubscriptionOnboardingBinding screenBinding = this.binding;
        Intrinsics.checkNotNull(screenBinding);
        screenBinding.webView.setScrollbarFadingEnabled(true);
        ActivitySubscriptionOnboardingBinding screenBinding2 = this.binding;
        Intrinsics.checkNotNull(screenBinding2);
        screenBinding2.webView.setVerticalScrollBarEnabled(true);
        ActivitySubscriptionOnboardingBinding screenBinding3 = this.binding;
        Intrinsics.checkNotNull(screenBinding3);
        screenBinding3.webView.setHorizontalScrollBarEnabled(false);
        ActivitySubscriptionOnboardingBinding screenBinding4 = this.binding;
        Intrinsics.checkNotNull(screenBinding4);
        // 33554432 is the View constant SCROLLBARS_OUTSIDE_OVERLAY; layer type 2 below is
        // LAYER_TYPE_HARDWARE.
        screenBinding4.webView.setScrollBarStyle(33554432);
        ActivitySubscriptionOnboardingBinding screenBinding5 = this.binding;
        Intrinsics.checkNotNull(screenBinding5);
        screenBinding5.webView.setLayerType(2, null);
        ActivitySubscriptionOnboardingBinding screenBinding6 = this.binding;
        Intrinsics.checkNotNull(screenBinding6);
        // Colour 0 is fully transparent, so the activity background shows behind the page.
        screenBinding6.webView.setBackgroundColor(0);
        ActivitySubscriptionOnboardingBinding screenBinding7 = this.binding;
        Intrinsics.checkNotNull(screenBinding7);
        // With the asset base URL, the font URL and any relative references in the page resolve
        // against the app assets. No history URL is given.
        screenBinding7.webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", (String) null);
        ActivitySubscriptionOnboardingBinding screenBinding8 = this.binding;
        Intrinsics.checkNotNull(screenBinding8);
        // A text zoom of 100 and a default size of 16 fix the base size that the CSS "small" font
        // size is measured from.
        screenBinding8.webView.getSettings().setTextZoom(100);
        ActivitySubscriptionOnboardingBinding screenBinding9 = this.binding;
        Intrinsics.checkNotNull(screenBinding9);
        screenBinding9.webView.getSettings().setDefaultFontSize(16);
        ActivitySubscriptionOnboardingBinding screenBinding10 = this.binding;
        Intrinsics.checkNotNull(screenBinding10);
        screenBinding10.webView.setWebViewClient(new WebViewClient() {
            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
                Intrinsics.checkNotNullParameter(webView, "");
                Intrinsics.checkNotNullParameter(str, "");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                Activity currentActivity = BonusApplication.getCurrentActivity();
                Intrinsics.checkNotNull(currentActivity);
                ((BaseBonusActivity) currentActivity).startActivity(intent);
                return true;
            }
        });
        ActivitySubscriptionOnboardingBinding screenBinding11 = this.binding;
        Intrinsics.checkNotNull(screenBinding11);
        // Requests a redraw of the WebView after the settings above are changed.
        screenBinding11.webView.invalidate();
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        // Makes this activity the lifecycle owner, so LiveData bound in the layout follows the
        // activity's lifecycle.
        viewDataBinding.setLifecycleOwner((LifecycleOwner) this);
    }

    /**
     * Wraps one text in its own list block with two leading tabs. For example, "A" appends
     * "<ul><li>\t\tA</li></ul>" after the earlier items. TextUtils.isEmpty is true for null and
     * "", so both are ignored.
     */
    private final void appendListItem(String str) {
        if (!TextUtils.isEmpty(str)) {
            String str2 = this.listItemsHtml;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format("<ul><li>\t\t%s</li></ul>", Arrays.copyOf(new Object[]{str}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "");
            this.listItemsHtml = str2 + format;
        }
    }

    /**
     * Sets result 104 with an empty intent, then navigates back. onBackPressed does the same, so
     * both exits report the same result to the caller.
     */
    public final void closeClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        setResult(104, new Intent());
        navigateBack();
    }

    @Override
    public final void onBackPressed() {
        setResult(104, new Intent());
        navigateBack();
    }

    /**
     * Nothing happens here when content is ready; all setup is done in onCreate.
     */
    @Override
    public final void onContentReady() {
    }
}
