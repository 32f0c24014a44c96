/*
 * Shows a bank card page in a WebView, loading either HTML passed in the arguments or a form POST
 * built from the shared view model and parcelled switch data. onCreate picks the mode by whether a
 * "content" argument exists, and onCreateView sets up the WebView, registers the JavaScript
 * bridge, then loads the HTML or posts the built parameters to a URL chosen by requestType. The
 * page returns results through JavascriptAccessor.getResponse, which passes them to
 * OtherBankCard3DResultRunnable on the UI thread. The toolbar close button, or an unrecognised
 * requestType, goes through cancelPayment, which writes flags to the activity-scoped view model
 * and may navigate up.
 */
package o

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.solrotro.bonusapp.R
import com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardsMainActivity
import com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain
import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.models.OtherBankCardSwitchData
import java.io.UnsupportedEncodingException
import agent.Callback
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

class OtherBankCard3DSecureFragment : Fragment() {

    internal var actionType: String? = null
    private var content: String? = null
    internal var orderId: String? = null
    internal var merchantUrl: String? = null
    /**
     * Starts as an empty instance and is replaced from the "hashData" argument only in POST mode;
     * its orderId, URLs, timestamp, amount and hashedData feed the request body.
     */
    private var switchData: OtherBankCardSwitchData = OtherBankCardSwitchData()
    /**
     * Non-null only between onCreateView and onDestroyView; each !! below assumes it is used
     * inside that window.
     */
    private var webViewBinding: FragmentWebScreenOtherBankCardBinding? = null
    /**
     * Set in onCreateView and read by StatusWebViewClient to show and hide the loading indicator;
     * the cast throws if the host activity is of another type.
     */
    internal var mainActivity: OtherBankCardsMainActivity? = null
    /**
     * Both view model properties resolve to the one instance scoped to the host activity, so
     * requestType, card fields and result flags are shared with the activity and its other
     * fragments.
     */
    internal val viewModel by activityViewModels<VMOtherBankCardsMain>()
    internal val viewModelLiveData: Lazy<VMOtherBankCardsMain> = activityViewModels()
    /**
     * Crashlytics instance used here to record load exceptions and by StatusWebViewClient to log
     * WebView errors.
     */
    internal val appStatus = FirebaseCrashlytics.getInstance()

    companion object {
        // Captures the whole screen and the content view through BonusApplication and shows each,
        // flagged true and false; a capture returning null is skipped. Called only from the "U"
        // cancel path.
        fun handleApplicationBitmaps() {
            val application = BonusApplication.getInstance()
            application.captureScreen()?.let { bitmap ->
                application.showBitmap(bitmap, true)
            }
            application.captureContentView()?.let { bitmap ->
                application.showBitmap(bitmap, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A non-null "content" selects HTML mode, and only then are orderId, merchantUrl and
            // actionType read; otherwise the "hashData" parcelable must be present, or !! throws a
            // NullPointerException.
            if (it.getString("content") != null) {
                content = it.getString("content")
                orderId = it.getString("orderId")
                merchantUrl = it.getString("merchantUrl")
                actionType = it.getString("actionType")
            } else {
                switchData = it.getParcelable("hashData")!!
            }

        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        webViewBinding = FragmentWebScreenOtherBankCardBinding.inflate(inflater, container)
        // Cast with a nullable target, so a missing activity gives null but a different activity
        // type throws ClassCastException.
        mainActivity = activity as OtherBankCardsMainActivity?
        mainActivity?.setToolbarBackIcon(R.drawable.close_x)

        mainActivity?.let { mainActivity ->
            mainActivity.baseBinding.toolbar.backButton?.let {
                // The two Callback.onClick calls bracket the handler in try/finally, so the
                // closing call runs even if cancelPayment throws.
                it.setOnClickListener { clickedView ->
                    Callback.onClick(clickedView)
                    try {
                        // elapsedRealtime is monotonic and counts deep sleep, so the stored cancel
                        // time is unaffected by wall-clock changes.
                        viewModel.cancel3DSecureClickedTime = SystemClock.elapsedRealtime()
                        cancelPayment()
                    } finally {
                        Callback.onClick()
                    }
                }
            }
        }

       val view = webViewBinding!!.root
        with(webViewBinding!!){
            webView.webChromeClient = WebChromeClient()
            // JavaScript must be on for page scripts to reach the bridge registered below as
            // "javascriptAccessor", for example javascriptAccessor.getResponse(...); LOAD_NO_CACHE
            // makes every load go to the network.
            webView.settings.javaScriptEnabled = true
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webView.addJavascriptInterface(JavascriptAccessor(), "javascriptAccessor")
            // This client drives the loading indicator and logs errors; HTML mode replaces it
            // below.
            webView.webViewClient = StatusWebViewClient(this@OtherBankCard3DSecureFragment)

            webView.setKeyboardCallback {
                BonusApplication.hideKeyboard()
            }
        }

        // In HTML mode the chrome client and bridge are set again and the client is swapped for
        // PlainWebViewClient, so no loading indicator is shown and load errors are not logged; any
        // exception is recorded to Crashlytics instead of crashing the view.
        if (content != null) {
            try {
                webViewBinding!!.webView.webChromeClient = WebChromeClient()
                webViewBinding!!.webView.addJavascriptInterface(JavascriptAccessor(), "javascriptAccessor")
                webViewBinding!!.webView.webViewClient = PlainWebViewClient()

                webViewBinding!!.webView.loadData(content!!, "text/html", "UTF-8")
            } catch (e: Exception) {
                appStatus.recordException(e)
            }
        } else {

            // Only "P" uses the istcard URL and swtId pair; "U", "G" and every other type use the
            // default pair.
            val webViewData = if (viewModel.requestType == "P"){
                Pair(resources.getString(R.string.otherbankcards_istcard_switch_url), resources.getString(R.string.otherbankcards_istcard_swt_id))
            } else {
                Pair(resources.getString(R.string.otherbankcards_switch_url), resources.getString(R.string.otherbankcards_swt_id))
            }

            val data = webViewData.first
            val swtId = webViewData.second
            // Builds a form body per requestType: "U" sends a tokenupdate with zero amount and the
            // stored cardToken, "P" a sales request with switchData.txnAmount and cardToken, and
            // "G" a tokengenerate with the card number and CVV. Values are interpolated as they
            // stand, so a null renders as the text "null", e.g. a null tokenId gives
            // "cardToken=null". Any other type yields "".
            val concatenatedData =
                (when (viewModel.requestType) {
                    "U" -> { //Update
                        // requestId and orderId below both come from switchData.orderId, so the
                        // two fields always match.
                        val requestId = switchData.orderId
                        val cardExpireYear = viewModel.getExpireYear()
                        val cardExpireMonth = viewModel.getExpireMonth()
                        val cardToken = viewModel.tokenId.value
                        val orderId = switchData.orderId
                        val customerIp = DeviceInfoUtils.getLocalIpAddress()
                        val successUrl = switchData.successUrl
                        val failureUrl = switchData.failureUrl
                        val txnTimeStamp = switchData.txnTimestamp
                        val hashedData = switchData.hashedData
                        val additionalData = DeviceInfoUtils.getManufacturerAndModel()

                        "submit=Submit&swtId=$swtId" +
                                "&requestId=$requestId" +
                                "&level=3d" +
                                "&cardNumber=" +
                                "&cardExpireYear=$cardExpireYear" +
                                "&txnInstallmentCount=0" +
                                "&cardExpireMonth=$cardExpireMonth" +
                                "&cardCvv=" +
                                "&cardToken=$cardToken" +
                                "&orderId=$orderId" +
                                "&userId=SampleMerchant" +
                                "&customerIp=$customerIp" +
                                "&customerEmail=" +
                                "&txnType=tokenupdate" +
                                "&txnAmount=0" +
                                "&txnCurrencyCode=949" +
                                "&companyName=" +
                                "&successUrl=$successUrl" +
                                "&failureUrl=$failureUrl" +
                                "&txnMotoInd=" +
                                "&txnTimestamp=$txnTimeStamp" +
                                "&lang=tr" +
                                "&refreshTime=5" +
                                "&hashedData=$hashedData" +
                                "&acqId=62" +
                                "&customerName=" +
                                "&customerLastName=" +
                                "&customerGsm=" +
                                "&customerNationalNumber=" +
                                "&additionalData=$additionalData"
                    }
                    "P" -> { // 3D Pay
                        val requestId = switchData.orderId

                        val cardExpireYear = viewModel.getExpireYear()
                        val cardExpireMonth = viewModel.getExpireMonth()
                        val cardToken = viewModel.tokenId.value
                        val orderId = switchData.orderId
                        // customerIp and cardHolderIp further down are separate calls to the same
                        // local-IP helper.
                        val customerIp = DeviceInfoUtils.getLocalIpAddress()

                        val txnAmount = switchData.txnAmount
                        val successUrl = switchData.successUrl
                        val failureUrl = switchData.failureUrl
                        val timeStamp = switchData.txnTimestamp
                        val cardHolderIp = DeviceInfoUtils.getLocalIpAddress()
                        val hashedData = switchData.hashedData
                        val additionalData = DeviceInfoUtils.getManufacturerAndModel()

                        "submit=Submit&swtId=$swtId" +
                                "&requestId=$requestId" +
                                "&level=3d_pay" +
                                "&txnType=sales" +
                                "&cardNumber=" +
                                "&cardExpireYear=$cardExpireYear" +
                                "&txnInstallmentCount=0" +
                                "&cardExpireMonth=$cardExpireMonth" +
                                "&cardCvv=" +
                                "&cardToken=$cardToken" +
                                "&orderId=$orderId" +
                                "&userId=SampleMerchant" +
                                "&customerIp=$customerIp" +
                                "&customerEmail=" +
                                "&txnAmount=" + txnAmount +
                                "&txnCurrencyCode=949" +
                                "&companyName=" +
                                "&successUrl=$successUrl" +
                                "&failureUrl=$failureUrl" +
                                "&txnMotoInd=N" +
                                "&txnTimestamp=$timeStamp" +
                                "&lang=tr" +
                                "&refreshTime=5" +
                                "&cardHolder.ip=" + cardHolderIp +
                                "&hashedData=" + hashedData +
                                "&acqId=62" +
                                "&customerName=" +
                                "&cardHolder.lastName=" +
                                "&cardHolder.gsm=" +
                                "&cardHolder.nationalNumber=" +
                                "&additionalData=" + additionalData
                    }
                    "G" -> {
                        val requestId = switchData.orderId
                        val cardNumber = viewModel.cardNumber.value
                        // Strips spaces from the entered number, e.g. "1234 5678" becomes
                        // "12345678"; a null number stays null and is sent as "null".
                        val dweka = cardNumber?.replace(" ", "")
                        val cardExpireYear = viewModel.getExpireYear()
                        val cardExpireMonth = viewModel.getExpireMonth()
                        val cardCvv = viewModel.cvv.value
                        val orderId = switchData.orderId
                        val customerIp = DeviceInfoUtils.getLocalIpAddress()
                        val successUrl = switchData.successUrl
                        val failureUrl = switchData.failureUrl
                        val txnTimeStamp = switchData.txnTimestamp
                        val hashedData = switchData.hashedData
                        val additionalData = DeviceInfoUtils.getManufacturerAndModel()

                        "submit=Submit" +
                                "&swtId=" + swtId +
                                "&requestId=" + requestId +
                                "&level=3d" +
                                "&cardNumber=" + dweka +
                                "&cardExpireYear=" + cardExpireYear +
                                "&txnInstallmentCount=0" +
                                "&cardExpireMonth=" + cardExpireMonth +
                                "&cardCvv=" + cardCvv +
                                "&orderId=" + orderId +
                                "&userId=SampleMerchant" +
                                "&customerIp=" + customerIp +
                                "&txnType=tokengenerate" +
                                "&txnAmount=0.11" +
                                "&txnCurrencyCode=949" +
                                "&successUrl=" + successUrl +
                                "&failureUrl=" + failureUrl +
                                "&txnTimestamp=" + txnTimeStamp +
                                "&lang=tr" +
                                "&hashedData=" + hashedData +
                                "&acqId=62" +
                                "&customerName=SampleMerchant" +
                                "&additionalData=" + additionalData
                    }
                    else -> ""
                })


            // Empty only via the else branch, so an unknown or null requestType cancels instead of
            // posting. A type such as "gpay3d" ends here too, and cancelPayment then clears
            // is3DPaymentOK without navigating.
            if (concatenatedData.isEmpty()) {
                cancelPayment()
            } else {
                var postData: ByteArray? = null
                try {
                    // postUrl needs the body as bytes; UTF-8 is requested by name, with the
                    // platform default charset as the fallback in the catch.
                    postData = concatenatedData.toByteArray(charset("UTF-8"))
                } catch (ex: UnsupportedEncodingException) {
                    postData = concatenatedData.toByteArray()
                }

                with(webViewBinding!!) {
                    // Sends the bytes as a POST body to the chosen URL; the page's later redirects
                    // load inside the WebView because StatusWebViewClient never overrides them.
                    webView.postUrl(data, postData!!)
                }
            }
        }

       return view
    }

    /**
     * "P" and "gpay3d" only set is3DPaymentOK to false and leave navigation to whatever observes
     * it. "U" captures the bitmaps before navigating up and then sets isCancelProcess, and every
     * other type navigates up and sets isCancelProcess.
     */
    private fun cancelPayment() {
        when (viewModel.requestType) {
            "P" ->{
                viewModel.is3DPaymentOK.value = false
            }
            "U" -> {
                handleApplicationBitmaps()
                NavHostFragment.findNavController(this).navigateUp()
                viewModel.isCancelProcess.value = true
            }
            "gpay3d"->{
                viewModel.is3DPaymentOK.value = false
            }
            else ->{
                NavHostFragment.findNavController(this).navigateUp()
                viewModel.isCancelProcess.value = true
            }
        }

    }
    /**
     * The view can be destroyed while the fragment stays on the back stack; clearing the binding
     * drops the reference to the old WebView, and any later !! on it throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        webViewBinding = null
    }

    inner class JavascriptAccessor {
        @JavascriptInterface
        fun getResponse(value: String?) {
            activity?.runOnUiThread(OtherBankCard3DResultRunnable(value, this@OtherBankCard3DSecureFragment))
        }
    }
}
