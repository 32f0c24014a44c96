/*
 * Opens about us with its launching intent and checks that the #PARAM1 placeholder in its text has
 * been replaced by the link string. That string must end the text and carry the only clickable
 * span. Clicking the span starts the library list, which is then built from the very intent the
 * click started, so the test follows the same hand-over the screens make. The list's web view must
 * then have loaded aboutUsAndroid.html from the loopback host.
 */
package com.solrotro.bonusapp.activity.aboutus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GBWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * About us (job M2), as the settings and notification menus open it: the text with its link put in
 * place of #PARAM1; the link opens the library list, which loads aboutUsAndroid.html from the host.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class AboutUsActivityTest {

    @Test
    public void theTextsLinkOpensTheLibraryListPageFromTheHost() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class)).setup().get();
        Spanned text = (Spanned) ((GBTextView) about.findViewById(R.id.about_us_text_view)).getText();
        String link = about.getString(R.string.aboutus_replacedtext);
        // The message shows the whole text on failure; the two checks together catch a placeholder
        // left in place as well as a link put anywhere but at the end.
        assertTrue(text.toString(), text.toString().endsWith(link) && !text.toString().contains("#PARAM1"));
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // The span starts one character before the link's text, so the +1 skips that leading
        // character before the covered text is compared with the link string.
        assertEquals(link, text.subSequence(text.getSpanStart(spans[0]) + 1, text.getSpanEnd(spans[0])).toString());

        // The span is clicked directly, without touch dispatch; its onClick is given the text view
        // it lies in.
        spans[0].onClick(about.findViewById(R.id.about_us_text_view));
        Intent libraries = shadowOf(about).getNextStartedActivity();
        assertEquals(AboutUsLibraryListActivity.class.getName(), libraries.getComponent().getClassName());
        AboutUsLibraryListActivity list = Robolectric.buildActivity(AboutUsLibraryListActivity.class, libraries).setup().get();
        GBWebView page = list.findViewById(R.id.activity_about_us_web_view);
        // The URL is read from the Robolectric shadow of the wrapped WebView, which records the
        // last URL given to loadUrl without any network access.
        assertEquals("http://127.0.0.1/aboutUsAndroid.html", shadowOf(page.getWebView()).getLastLoadedUrl());
    }
}
