/*
 * Links WebView page loading to the fragment's activity, showing a loading indicator at each page
 * start and hiding it at finish, and logs load errors to Crashlytics.
 */
package o

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class StatusWebViewClient(val fragment: OtherBankCard3DSecureFragment) : WebViewClient() {

    /**
     * False keeps every redirect, including the result pages, inside the WebView.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) = false

    override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
        fragment.mainActivity?.showLoading()
        super.onPageStarted(view, s, bitmap)

    }

    override fun onPageFinished(view: WebView?, s: String?) {
        fragment.mainActivity?.hideLoading()
        super.onPageFinished(view, s)
    }

    /**
     * Only logs the error; the page, indicator and payment state are left unchanged.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
        fragment.appStatus.log("CardApplyActivity : $e")
    }

}
