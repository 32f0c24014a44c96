package o

import android.app.Activity
import java.lang.ref.WeakReference
import android.webkit.WebChromeClient as DefaultWebChromeClient
import common.PageEntry as NativeContainerRoute
import core.DarkMode
import o.CellsWebViewClient as DefaultWebViewClient

class WebViewBuilder {
    @JvmField
    var index: String? = null
    var webId: String? = null
    @JvmField
    var webDebugging: Boolean = false
    var enableCookies: Boolean = false
    var webViewLoadDelay: Long = 0
    var nativeWebContainerRoute: NativeContainerRoute? = null
    var darkMode: DarkMode = DarkMode.FORCE_AUTO
    var fileCachedMaxDays: Int = 1 // Default of a day
    @JvmField
    var webViewClient: DefaultWebViewClient? = null // webViewClient object
    var webChromeClient: DefaultWebChromeClient? = null
    @JvmField
    var javaScriptEnabled: Boolean = true

    /** The most recently resumed activity, held weakly so that it is never kept alive. */
    val activityHolder = ActivityHolder()

    class ActivityHolder {
        var reference: WeakReference<Activity>? = null
    }

    /** Whether the shared web view is kept between screens. */
    var keepWebView: Boolean = false

    fun withWebClient(client: DefaultWebViewClient) = apply { webViewClient = client }

    fun keepWebView(keep: Boolean) = apply { keepWebView = keep }

    /** The default settings run the page's scripts and keep its cookies. */
    fun withDefaultSettings(on: Boolean) = apply {
        javaScriptEnabled = on
        enableCookies = on
    }

    fun withUrl(url: String?) = apply { index = url }

    override fun toString(): String {
        return ("WebViewBuilder{"
                + "index='" + index + '\''.toString() +
                ", webId='" + webId + '\''.toString() +
                ", webDebugging=" + webDebugging +
                ", enableCookies=" + enableCookies + ", webViewLoadDelay=" + webViewLoadDelay +
                ", nativeWebContainerRoute=" + nativeWebContainerRoute +
                ", darkMode=" + darkMode +
                ", fileCachedMaxDays=" + fileCachedMaxDays +

                '}'.toString())
    }
}
