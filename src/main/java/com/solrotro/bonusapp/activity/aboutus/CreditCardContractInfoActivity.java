/*
 * Shows the credit card contract text. Two HTML string resources are joined and parsed into styled
 * text, and each link in it is swapped for a clickable span that first sends an event and then
 * opens the link's URL in a viewer activity. A page-load event under pageName is sent once the
 * text is set, and getPageName lets the anonymous span read that private name.
 */
package com.solrotro.bonusapp.activity.aboutus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import common.VisilabsBridge;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardContractInfoActivity extends BaseBonusActivity {
    /**
     * Page name sent with both the load event and every link-tap event.
     */
    private final String pageName;

    @Override
    public final String getScreenCode() {
        return "CCIN";
    }

    @Override
    public final void onContentReady() {
    }

    public CreditCardContractInfoActivity() {
        this.pageName = "mobile_dahafazlasi_kksozlesme";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String string = getString(R.string.credit_card_contract_body_1);
        String string2 = getString(R.string.credit_card_contract_body_2);
        setContentLayout(LayoutInflater.from((Context) this).inflate(R.layout.activity_about_us, null));
        setHeaderTitle(getString(R.string.credit_card_contract_title));
        // The header configurator is given mode 7, the same value InformationMenuActivity uses.
        configureHeader(receiver -> receiver.setMode(7));
        View contentView = findViewById(R.id.about_us_text_view);
        // The Intrinsics checks throw at once if the view or the parsed text is null, rather than
        // failing later.
        Intrinsics.checkNotNull(contentView);
        TextView textView = (GBTextView) contentView;
        String html = new StringBuilder().append(string).append(string2).toString();
        CharSequence charSequence;
        // The flags overload of Html.fromHtml exists from API 24; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            Spanned spanned = Html.fromHtml(html, 0);
            Intrinsics.checkNotNullExpressionValue(spanned, "");
            charSequence = (CharSequence) spanned;
        } else {
            Spanned spanned = Html.fromHtml(html);
            Intrinsics.checkNotNullExpressionValue(spanned, "");
            charSequence = (CharSequence) spanned;
        }
        // Replace the plain URL spans with clickable spans that also report the tap
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        // The span array is fetched before the loop, so the clickable spans added inside the loop
        // are not visited again.
        URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, charSequence.length(), URLSpan.class);
        Intrinsics.checkNotNullExpressionValue(urlSpans, "");
        for (URLSpan urlSpan : urlSpans) {
            int spanStart = spannableStringBuilder.getSpanStart(urlSpan);
            int spanEnd = spannableStringBuilder.getSpanEnd(urlSpan);
            int spanFlags = spannableStringBuilder.getSpanFlags(urlSpan);
            // Reuses the original span's start, end and flags so that the replacement covers
            // exactly the same text.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public final void onClick(View view) {
                    Intrinsics.checkNotNullParameter(view, "");
                    HashMap hashMap = new HashMap();
                    hashMap.put("OM.ButtonAction", "KrediKartiSozlesmesiLink");
                    VisilabsBridge.getInstance((BaseBonusActivity) CreditCardContractInfoActivity.this).sendEvent(CreditCardContractInfoActivity.getPageName(CreditCardContractInfoActivity.this), hashMap);
                    // Each anonymous span captures its own URLSpan, so every link opens its own
                    // URL through ACTION_VIEW.
                    CreditCardContractInfoActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlSpan != null ? urlSpan.getURL() : null)));
                }
            }, spanStart, spanEnd, spanFlags);
            // If the URLSpan were left in place, it would still cover the same text and could
            // receive the tap instead of the event-reporting span.
            spannableStringBuilder.removeSpan(urlSpan);
        }
        CharSequence text = spannableStringBuilder;
        textView.setText(text);
        // Needed for the clickable spans to receive taps at all.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        HashMap hashMap = new HashMap();
        hashMap.put("OM.page", this.pageName);
        VisilabsBridge.getInstance((BaseBonusActivity) this).sendOnLoad(this.pageName, hashMap);
    }

    public static final String getPageName(CreditCardContractInfoActivity creditCardContractInfoActivity) {
        return creditCardContractInfoActivity.pageName;
    }
}
