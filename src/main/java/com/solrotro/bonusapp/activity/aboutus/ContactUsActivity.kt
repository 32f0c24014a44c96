/*
 * Shows a contact screen whose text is built from three string resources parsed as HTML. Each link
 * in that text is rewritten so a tap first sends a tracking event and then opens the link through
 * an ACTION_VIEW intent. onCreate builds the whole screen and also sends a page-load event under
 * the same page name.
 */
package com.solrotro.bonusapp.activity.aboutus

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import com.solrotro.bonusapp.R
import com.solrotro.bonusapp.activity.base.BaseBonusActivity
import com.solrotro.bonusapp.ui.widgetgb.GBTextView
import common.VisilabsBridge

class ContactUsActivity : BaseBonusActivity() {
    override fun getScreenCode(): String = "SCCU"

    override fun onContentReady() {
    }

    /**
     * Replaces a URLSpan and keeps a reference to the activity, which is used both to get the
     * tracking bridge and to start the intent.
     */
    class LinkClickSpan(private val urlSpan: URLSpan, val activity: ContactUsActivity): ClickableSpan(){
        override fun onClick(widget: View) {
            val map = HashMap<String, String>()
            // Any link whose URL contains this digit string gets the first ButtonAction value, and
            // every other link gets the second.
            if(urlSpan.url.contains("5550123")) {
                map["OM.ButtonAction"] = "BizeUlasinCagriMerkezi"
            }
            else
                map["OM.ButtonAction"] = "BizeUlasinCepSube"

            VisilabsBridge.getInstance(activity).sendEvent("mobile_dahafazlasi_bizeulasin", map)

            val uri: Uri = Uri.parse(urlSpan.url)
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutInflater.from(this).inflate(R.layout.activity_about_us, null))
        title = getString(R.string.contact_us_title)
        configureHeader { toolbar ->
            toolbar.setMode(7)
        }
        val aboutUsTxtView = findViewById<GBTextView>(R.id.about_us_text_view)!!

        val body = "${getString(R.string.contact_us_body)}" +
                "${getString(R.string.contact_us_body_1)}${getString(R.string.contact_us_body_2)}"
        aboutUsTxtView.text = body
        // Html.fromHtml(String) is deprecated from API 24, so that path uses FROM_HTML_MODE_LEGACY
        // and older devices use the one-argument form.
        val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(body)
        }
        val spannable = SpannableStringBuilder(spanned)
        // The search covers the whole text, so links from all three concatenated resources are
        // found.
        val span = spannable.getSpans(0, spanned.length, URLSpan::class.java)
        // Replace each link with a span that tracks the click before opening it
        for (urlSpan in span) {
            val tagH = LinkClickSpan(urlSpan, this)
            val startPos = spannable.getSpanStart(urlSpan)
            val endPos = spannable.getSpanEnd(urlSpan)
            val flags = spannable.getSpanFlags(urlSpan)

            // The new span uses the same start, end and flags, so it covers exactly the original
            // link text. Removing the URLSpan afterwards leaves LinkClickSpan as the only
            // clickable span on that range.
            spannable.setSpan(tagH, startPos, endPos, flags)
            spannable.removeSpan(urlSpan)
        }
        aboutUsTxtView.text = spannable
        // Without LinkMovementMethod the TextView would not pass taps to ClickableSpans, and
        // onClick would never run.
        aboutUsTxtView.movementMethod = LinkMovementMethod.getInstance()

        val contCusMap = HashMap<String, String>()
        contCusMap["OM.page"] = "mobile_dahafazlasi_bizeulasin"
        VisilabsBridge.getInstance(this).sendOnLoad("mobile_dahafazlasi_bizeulasin", contCusMap)
    }

    }
