/*
 * Shows shopping-loan information as HTML that the view model fetches once content is ready. The
 * HTML is loaded into the binding's web view, with a custom client that controls link handling.
 * While the screen is visible, a shared payment timer keeps ticking if a listener is registered,
 * and it is stopped on pause.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.info

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.solrotro.bonusapp.R
import com.solrotro.bonusapp.activity.base.BaseBonusActivity
import common.ActivityShoppingLoanInfoBinding
import common.PaymentTimer

class ShoppingLoanInfoActivity : BaseBonusActivity() {
    override fun getScreenCode(): String = "SLI1"

    override fun onContentReady() {
        // Sets loadOnResume to false after starting the fetch, so the service call is not repeated
        // on a later resume.
        viewModel.callLoanShoppingInfoService()
        loadOnResume = false
    }

    lateinit var binding: ActivityShoppingLoanInfoBinding
    private val viewModel: VMShoppingLoanInfo by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        requiredLoginLevel = 2
        super.onCreate(savedInstanceState)
        // Replaces the default back handling, so leaving by back always reports RESULT_OK to the
        // caller.
        onBackPressedDispatcher.addCallback { setResult(Activity.RESULT_OK); finish() }
        // The lifecycle owner lets LiveData bound in the layout update the views.
        binding = ActivityShoppingLoanInfoBinding.inflate(layoutInflater).apply { lifecycleOwner = this@ShoppingLoanInfoActivity }
        setContentLayout(binding.root)
        setHeaderTitle(resources.getString(R.string.shopping_loan_tranx_desc_title))
        configureHeader { toolbar -> toolbar.setMode(4) }

        viewModel.htmlData.observe( this ) {
            // An empty string is ignored, so no blank page is rendered.
            if(it.isNotEmpty())
                loadHtml(this, it)
        }
    }

    companion object {
        /**
         * Lives in the companion, so it reaches the binding and client only through the activity
         * argument.
         */
        fun loadHtml(activity: ShoppingLoanInfoActivity, data: String) {
            // The WebView setup runs only when the view made its WebView (no error); setFullHtml
            // runs on every call.
            if (!activity.binding.shoppingLoanInfoWebView.hasWebViewError) {
                activity.binding.shoppingLoanInfoWebView.webView?.let { webView ->
                    webView.webViewClient = activity.webViewClient
                    webView.isLongClickable = false
                    webView.setInitialScale(1)
                }

            }
            activity.binding.shoppingLoanInfoWebView.setFullHtml(data)
        }
    }

    override fun onResume() {
        // Restarts ticking from the timer's stored remaining time only when a listener exists,
        // before the base onResume runs.
        if (PaymentTimer.listener != null) {
            PaymentTimer.startTicking(PaymentTimer.getRemainingTime(), PaymentTimer.listener)
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        PaymentTimer.stopTicking()
    }

    private val webViewClient = object : WebViewClient(){
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.let { req ->
                req.url?.let { url ->
                    if(url.toString().contains("mailto:")) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, req.url))
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                    else
                        view?.loadUrl(url.toString())
                }
            }
            // Returning true tells the WebView that this method has handled every request,
            // including the in-view loads above.
            return true
        }
    }
}
