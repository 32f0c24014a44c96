/*
 * WebView client used when the fragment shows supplied HTML; its page callbacks only call the
 * defaults.
 */
package o

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class PlainWebViewClient : WebViewClient() {
    override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {


        super.onPageStarted(view, s, bitmap)
    }

    override fun onPageFinished(view: WebView, s: String) {

        super.onPageFinished(view, s)
    }

    /**
     * Returning false lets the WebView load every link itself, so navigation stays inside it.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = false
}
