/*
 * Shows HTML content in an embedded WebView, or in a scrolling GBTextView rendered with
 * Html.fromHtml if the WebView cannot be built. The constructor reads the styled attributes into
 * the gb* fields and picks the mode once, storing it in hasWebViewError. Every public method
 * branches on that flag. The content setters call prepareView first, which copies the stored
 * fields onto whichever child exists, so later edits to those fields only take effect at the next
 * setView, setFullHtml or loadUrl call.
 */
package com.solrotro.bonusapp.ui.widgetgb

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.solrotro.bonusapp.ui.R
import misc.DisplayUtils
import o.FontUtils

class GBWebView : LinearLayoutCompat {

    /**
     * The setter styles textView at once. During the constructor textView is still null, so
     * nothing is applied then, and prepareView reapplies the colour later.
     */
    var gbTextColor: Int? = null
        set(value) {
            field = value
            textView?.setTextColor(field!!)
        }

    /**
     * Holds a pixel value from getDimension. It is passed through DisplayUtils.pxToDp before it
     * reaches either child.
     */
    var gbFontSize: Float? = null
    var gbBackgroundColor: Int? = null
    var gbOverScrollMode: Int? = null
    var gbHasViewBullet = false
    var gbLoadWithOverviewMode = false
    var gbUseWideViewPort = false
    var gbScrollBarStyle: Int? = null
    /**
     * 0 disables both scrollbars, 1 enables horizontal and 2 enables vertical. Any other value
     * leaves the child's defaults unchanged.
     */
    var gbScrollbars: Int? = null
    /**
     * 0 lets the WebView wrap its content height. Any other value makes it fill the parent's
     * height.
     */
    var gbLayoutHeight: Int? = null
    var webView: WebView? = null
    /**
     * Set only in the constructor's catch block, so the mode chosen there holds for the life of
     * the view.
     */
    var hasWebViewError = false
    var textView: GBTextView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Recycled at the end of the constructor after either branch, so every attribute has to be
        // read before then.
        val attribArray = context.obtainStyledAttributes(attrs, R.styleable.GBWebView)

        this.gbFontSize =
            attribArray.getDimension(R.styleable.GBWebView_gbFontSize, this.resources.getDimension(R.dimen.webview_text_size_default_zoom0))
        this.gbBackgroundColor = attribArray.getColor(R.styleable.GBWebView_gbBackgroundColor, 0)
        this.gbTextColor = attribArray.getColor(R.styleable.GBWebView_gbTextColor, 0xFFFFFFFF.toInt())
        this.gbOverScrollMode = attribArray.getInt(R.styleable.GBWebView_gbOverScrollMode, View.OVER_SCROLL_NEVER)
        this.gbHasViewBullet = attribArray.getBoolean(R.styleable.GBWebView_gbHasViewBullet, false)
        this.gbLoadWithOverviewMode = attribArray.getBoolean(R.styleable.GBWebView_gbLoadWithOverviewMode, false)
        this.gbUseWideViewPort = attribArray.getBoolean(R.styleable.GBWebView_gbUseWideViewPort, false)
        this.gbScrollBarStyle = attribArray.getInt(R.styleable.GBWebView_gbScrollBarStyle, View.SCROLLBARS_OUTSIDE_OVERLAY)
        this.gbScrollbars = attribArray.getInt(R.styleable.GBWebView_gbScrollbars, 2)
        this.gbLayoutHeight = attribArray.getInt(R.styleable.GBWebView_gbLayoutHeight, 0)

        // The default 0 is a fully transparent ARGB colour.
        this.setBackgroundColor(gbBackgroundColor!!)

        try {
            // Any Exception thrown while creating or adding the WebView switches this view to the
            // text fallback.
            webView = WebView(this.context, attrs)
            webView!!.layoutParams = if (gbLayoutHeight == 0) LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) else LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            this.addView(webView)
        } catch (e: Exception) {
            // WebView could not be created: fall back to a scrollable text view
            hasWebViewError = true

            textView = GBTextView(this.context, attrs)

            textView!!.setPadding(20, 20, 20, 20)
            textView!!.typeface = FontUtils.loadTypeface(this.context, "Roboto-Regular.ttf")

            val scrollView = ScrollView(this.context, attrs)
            // Uses the same gbScrollbars mapping as applySettings, but applies it to the
            // ScrollView rather than the text view.
            when (gbScrollbars) {
                0 -> {
                    scrollView.isVerticalScrollBarEnabled = false
                    scrollView.isHorizontalScrollBarEnabled = false
                }
                1 -> {
                    scrollView.isHorizontalScrollBarEnabled = true
                }
                2 -> {
                    scrollView.isVerticalScrollBarEnabled = true
                }
            }

            scrollView.addView(textView)
            this.addView(scrollView)
        }

        attribArray.recycle()
    }

    private fun applySettings() {
        if (webView != null) {
            with(webView) {
                // Turns JavaScript on every time it runs, so an earlier setJavaScript(false) is
                // undone by the next loadUrl, setView or setFullHtml call.
                val webSettings = webView!!.settings
                webSettings.javaScriptEnabled = true
                webView!!.setBackgroundColor(Color.TRANSPARENT)
                webView!!.overScrollMode = gbOverScrollMode!!
                webView!!.scrollBarStyle = gbScrollBarStyle!!
                webSettings.loadWithOverviewMode = gbLoadWithOverviewMode
                webSettings.useWideViewPort = gbUseWideViewPort
                // toInt truncates, so a pxToDp result of 15.7 becomes a default font size of 15.
                webSettings.defaultFontSize = DisplayUtils.pxToDp(gbFontSize!!).toInt()
                when (gbScrollbars) {
                    0 -> {
                        webView!!.isVerticalScrollBarEnabled = false
                        webView!!.isHorizontalScrollBarEnabled = false
                    }
                    1 -> {
                        webView!!.isHorizontalScrollBarEnabled = true
                    }
                    2 -> {
                        webView!!.isVerticalScrollBarEnabled = true
                    }
                }
            }
        }
    }

    /**
     * Applies the stored gb* fields to the active child just before content is set.
     */
    private fun prepareView() {
        if (hasWebViewError) {
            with(textView!!) {
                setTextColor(gbTextColor!!)
                scrollBarStyle = gbScrollBarStyle!!
                textSize = DisplayUtils.pxToDp(gbFontSize!!)
                typeface = FontUtils.loadTypeface(context, "Roboto-Regular.ttf")
            }
        } else {
            applySettings()
        }
    }

    /**
     * Returns true when in fallback mode. In that case nothing is loaded and the text view keeps
     * its current content.
     */
    fun loadUrl(url: String): Boolean {
        if (!hasWebViewError) {
            applySettings()

            webView?.loadUrl(url)
        }

        return hasWebViewError
    }

    /**
     * @param body:String -> full body html text
     * @param header:?String -> header part of the html tags default ""
     * */
    fun setView(body: String, header: String? = "") {
        prepareView()

        if (!hasWebViewError) {
            // A null header produces no head element. The default empty string produces an empty
            // head element.
            val htmlData =
                if (header != null)
                    """<html><head>${header}</head>${body}</html>"""
                else
                    """<html>${body}</html>"""

            // With a null base URL, relative links and resources in the HTML have nothing to
            // resolve against.
            webView!!.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)
        } else {
            // The header is dropped here because the text view renders only the body markup.
            val bodyHtml = """<html>${body}</html>"""

            // From API 24 onward, gbHasViewBullet chooses the list-item line-break flag instead of
            // legacy mode. Older versions use the single-argument fromHtml.
            textView!!.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    (if (gbHasViewBullet) Html.fromHtml(bodyHtml, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM) else Html.fromHtml(bodyHtml, Html.FROM_HTML_MODE_LEGACY))
                else
                    (Html.fromHtml(bodyHtml))
        }
    }

    /**
     * Loads or renders the string exactly as given, without adding any html or head wrapper.
     */
    fun setFullHtml(fullHtml: String) {
        prepareView()

        if (!hasWebViewError) {
            webView!!.loadDataWithBaseURL(null, fullHtml, "text/html", "utf-8", null)
        } else {
            textView!!.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    (if (gbHasViewBullet) Html.fromHtml(fullHtml, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM) else Html.fromHtml(fullHtml, Html.FROM_HTML_MODE_LEGACY))
                else
                    (Html.fromHtml(fullHtml))
        }
    }

    /**
     * This setter and the three below do nothing in fallback mode.
     */
    fun setWebChromeClient() {
        if (!hasWebViewError) webView!!.webChromeClient = WebChromeClient()
    }

    fun setJavaScript(isEnabled: Boolean) {
        if (!hasWebViewError) webView!!.settings.javaScriptEnabled = isEnabled
    }

    fun setWebViewClient() {
        if (!hasWebViewError) webView!!.webViewClient = WebViewClient()
    }

    fun setDomStorageEnabled(isEnabled: Boolean) {
        if (!hasWebViewError) webView!!.settings.domStorageEnabled = isEnabled
    }
}
