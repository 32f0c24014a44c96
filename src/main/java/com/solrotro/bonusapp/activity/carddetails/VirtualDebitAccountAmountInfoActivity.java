/*
 * Shows a static information page: the activity inflates a screen binding that holds a WebView,
 * sets the header title and header mode, and then configures the WebView. It builds HTML from five
 * string resources looked up by name and loads it with a fixed Roboto style. onContentReady does
 * nothing and getScreenCode returns an empty code.
 */
package com.solrotro.bonusapp.activity.carddetails;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import shared.ScreenBinding;

public final class VirtualDebitAccountAmountInfoActivity extends BaseBonusActivity {


    /**
     * Set once in onCreate; every later read checks it for null and throws an
     * uninitialized-property exception rather than continuing.
     */
    private ScreenBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ScreenBinding inflate = ScreenBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        this.binding = inflate;


        ScreenBinding screenBinding = binding;
        if (screenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding = null;
        }
        setContentLayout(screenBinding.getRoot());


        setHeaderTitle(getString(R.string.card_info_kredilisanal_info_page_title));

        configureHeader(options -> options.setMode(4));

        ScreenBinding screenBinding2 = binding;
        if (screenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding2 = null;
        }
        screenBinding2.webView.setWebViewClient(new WebViewClient());
        ScreenBinding screenBinding3 = binding;
        if (screenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding3 = null;
        }
        screenBinding3.webView.setWebChromeClient(new WebChromeClient());
        ScreenBinding screenBinding4 = binding;
        if (screenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding4 = null;
        }
        screenBinding4.webView.getSettings().setBuiltInZoomControls(false);
        ScreenBinding screenBinding5 = binding;
        if (screenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding5 = null;
        }
        // Text zoom is pinned at 100 percent, alongside the built-in zoom controls being turned
        // off.
        screenBinding5.webView.getSettings().setTextZoom(100);
        ScreenBinding screenBinding6 = binding;
        if (screenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding6 = null;
        }
        // Long clicks go to AmountInfoLongClickListener.INSTANCE, and the next two steps also make
        // the view non-long-clickable and turn off haptic feedback.
        screenBinding6.webView.setOnLongClickListener(o.AmountInfoLongClickListener.INSTANCE);
        ScreenBinding screenBinding7 = binding;
        if (screenBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding7 = null;
        }
        screenBinding7.webView.setLongClickable(false);
        ScreenBinding screenBinding8 = binding;
        if (screenBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding8 = null;
        }
        screenBinding8.webView.setHapticFeedbackEnabled(false);
        ScreenBinding screenBinding9 = binding;
        if (screenBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            screenBinding9 = null;
        }
        WebView webView = screenBinding9.webView;
        // Join the info text parts card_info_kredilisanal_info_txt1_and .. txt5_and
        String str2 = "";
        // The indices 1 to 5 format to "1" through "5", and each resource name is resolved at
        // runtime through getIdentifier. A name that does not exist resolves to 0, and getString
        // then throws Resources.NotFoundException.
        for (int i = 1; i < 6; i++) {
                String formatted = String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                Intrinsics.checkNotNullExpressionValue(formatted, "");
                String s = "card_info_kredilisanal_info_txt" + formatted + "_and";

                                str2 += getString(getResources().getIdentifier(s, "string", this.getPackageName()));
            }


        // The resource text is inserted unescaped, so markup such as ul and li inside the strings
        // is rendered and picks up the padding rules. The font is loaded from the app's asset
        // folder.
        String str3 = "<html><head><style type=\"text/css\">@font-face {font-family: Roboto;src: url(\"file:///android_asset/Roboto-Regular.ttf\")}body {font-family: Roboto;font-size: 14dp;color: #000; text-align: left;}ul {padding-left:1.5em}li {padding-left:0.2em} }</style></head><body>" + str2 + "</body></html>";

        // The document is loaded with a null base URL and a null history URL, as text/html in
        // utf-8.
        webView.loadDataWithBaseURL((String) null, str3, "text/html", "utf-8", (String) null);

    }


    /**
     * Always returns true.
     */
    public static boolean isFeatureEnabled() {
        return true;
    }

    @Override
    public final void onContentReady() {
    }



    @Override
    public final String getScreenCode() {
        // Returns an empty screen code.
        return "";
    }
}
