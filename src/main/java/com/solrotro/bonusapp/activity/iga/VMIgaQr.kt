/*
 * Drives a QR screen: it reads an onboarding flag from shared preferences, builds a partly colored
 * explanation text, and draws QR content into a 512x512 bitmap. Two ServiceClient tasks share this
 * object as listener, and onReceived routes each result by its output type. A QR id result is kept
 * in igaQrIdResponse, and each transaction list result is checked against that kept merchant id to
 * set redirectToGPay. The QR id call must therefore have returned before polling can trigger a
 * redirect. Polling asks for the transaction list on a 3-second interval, but only within a
 * 5-second window, until paused, stopped, matched or cleared.
 */
package com.solrotro.bonusapp.activity.iga

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrotro.bonusapp.R
import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.base.application.GBApplication
import com.solrotro.bonusapp.base.bean.BaseOutputBean
import com.solrotro.bonusapp.base.output.ErrorOutput
import com.solrotro.bonusapp.data.input.bonuspay.TransactionListInput
import com.solrotro.bonusapp.data.input.card.iga.IgaQrIdWithHeaderInput
import com.solrotro.bonusapp.data.output.bonuspay.TransactionListWithHeaderOutput
import com.solrotro.bonusapp.data.output.card.iga.IgaQrIdOutput
import com.solrotro.bonusapp.data.output.card.iga.IgaQrIdWithHeaderOutput
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.google.zxing.qrcode.encoder.Encoder
import com.google.zxing.qrcode.encoder.QRCode
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import responses.ResponseSpecRegistry
import core.ServiceClient
import o.PreferenceConfig
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import java.math.BigDecimal
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Resources reaches the constructor only through Factory, which looks up a constructor taking
 * exactly that one argument.
 */
class VMIgaQr(val resources: Resources) : ViewModel(), ServiceClient.Listener {
    /**
     * True from callIgaQrIdService until a QR id result, any error (from either task) or a cancel
     * arrives.
     */
    val isQrIdServiceCalling = MutableLiveData(false)
    val errorOutput = MutableLiveData<ErrorOutput?>()
    /**
     * Only handleTransactionListResponse sets this, and only to true; nothing here resets it.
     */
    val redirectToGPay = MutableLiveData(false)
    val isOnboardingShowed = MutableLiveData<Boolean>()
    /**
     * Holds the last non-null QR id result; its merchantId is what polled transactions are matched
     * against.
     */
    var igaQrIdResponse= MutableLiveData<IgaQrIdOutput>()

    companion object{
        private val TAG = VMIgaQr::class.simpleName
    }

    /**
     * Both tasks are assigned in setTasks, which init calls first, so they are set before any
     * service method can run.
     */
    lateinit var igaQrIdServiceTask: ServiceClient
    lateinit var transactionListServiceTask: ServiceClient

    // PullListener Değişkenleri
    var gPayServiceDisposable : Disposable? = null
    /**
     * Set by startListenToTransactionList and cleared only by stopListenToTransactionList; pausing
     * or a match leaves it true.
     */
    var isTransactionServiceRunning: Boolean = false
    /**
     * Deadline after which polling ticks are dropped; null means the next start computes a fresh
     * one.
     */
    var serviceFinishTime: DateTime? = null

    init {
        setTasks()

        val context = BonusApplication.getInstance() as Context
        val prefsFileName = PreferenceConfig.preferencesName
        // A null configured file name falls back to a fixed preferences file, so the flag is read
        // from the same place as the rest of the preferences.
        val sharedPreferences = if (prefsFileName == null) {
            context.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
        } else {
            context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
        }
        // A missing key reads as false, so onboarding counts as not shown on a fresh install.
        val isOnboardingShowedValue = sharedPreferences.getBoolean("IgaOnboardingShowed", false)

        isOnboardingShowed.value = isOnboardingShowedValue
    }


    private fun setTasks() {
        igaQrIdServiceTask = ServiceClient(ResponseSpecRegistry.getSpec(352), "IGQR")
        transactionListServiceTask = ServiceClient(ResponseSpecRegistry.getSpec(250), "IGQR")
    }

    /**
     * Joins four string resources with single spaces and colors only the third part.
     */
    fun getExplanationText(): SpannableString {
        val information1 = resources.getString(R.string.iga_vale_discount_page_information1)
        val information2 = resources.getString(R.string.iga_vale_discount_page_information2)
        val information3 = resources.getString(R.string.iga_vale_discount_page_information3)
        val information4 = resources.getString(R.string.iga_vale_discount_page_information4)

        val explanationText = "$information1 $information2 $information3 $information4"
        // indexOf finds the first occurrence, so if the third text also appears inside the first
        // or second, that earlier copy is colored instead.
        val cursorBegin = explanationText.indexOf(information3)
        val cursorEnd = cursorBegin + information3.length

        val spannableString = SpannableString(explanationText)
        if (cursorBegin >= 0) {
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#416dce")),
                cursorBegin,
                cursorEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Renders at a fixed 512x512 size whatever the content length; empty content throws.
     */
    fun getQrCodeBitmap(content:String) : Bitmap{
        val width = 512
        val height = 512

        val hints: HashMap<EncodeHintType, Any> =
            HashMap<EncodeHintType, Any>()
        // A margin of 0 means quietZone below resolves to 0 instead of the default 4.
        hints[EncodeHintType.MARGIN] = 0

        val SOMETHING: BarcodeFormat = BarcodeFormat.QR_CODE// Do not change!

        if (content.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }

        if (SOMETHING != BarcodeFormat.QR_CODE) {
            throw IllegalArgumentException("Can only encode QR_CODE, but got $SOMETHING")
        }

        // No error-correction hint is ever put in, so level L is what is used.
        val errorCorrectionLevel =
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) ErrorCorrectionLevel.valueOf(
                hints[EncodeHintType.ERROR_CORRECTION].toString()
            ) else ErrorCorrectionLevel.L
        val quietZone =
            if (hints.containsKey(EncodeHintType.MARGIN)) hints[EncodeHintType.MARGIN].toString().toInt() else 4

        val code: QRCode =
            Encoder.encode(content, errorCorrectionLevel, hints)
        val input: ByteMatrix = code.matrix ?: throw IllegalStateException()

        val inputWidth = input.width
        val inputHeight = input.height
        val qrWidth = inputWidth + quietZone * 2
        val qrHeight = inputHeight + quietZone * 2
        val outputWidth = Math.max(width, qrWidth)
        val outputHeight = Math.max(height, qrHeight)

        // Worked example: a 25x25 matrix with no quiet zone gives multiple 512/25 = 20, so the
        // code is 500 pixels wide and leftPadding is (512 - 500) / 2 = 6.
        val multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight)
        // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
        // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
        // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
        // handle all the padding from 100x100 (the actual QR) up to 200x160.
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        val topPadding = (outputHeight - inputHeight * multiple) / 2

        // The matrix is at least 512 on each side; only its top-left 512x512 area is copied into
        // the bitmap.
        val output = BitMatrix(outputWidth, outputHeight)

        // Each dark module of the input becomes a filled multiple-by-multiple square, stepping
        // right by multiple per column and down by multiple per row.
        run {
            var inputY = 0
            var outputY = topPadding
        while (inputY < inputHeight) {
            // Write the contents of this row of the barcode
            var inputX = 0
            var outputX = leftPadding
            while (inputX < inputWidth) {
                if (input.get(inputX, inputY).toInt() == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple)
                }
                inputX++
                outputX += multiple
            }
            inputY++
            outputY += multiple
        }
    }

        // RGB_565 has no alpha channel, which suffices because only black and white pixels are
        // written.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

        for (x in 0 until width) {
            for (y in 0 until height) {
                bitmap.setPixel(x, y, if (output.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }


    class Factory(private val resources: Resources) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Reflection needs a public constructor taking one Resources; a class without one
            // fails with NoSuchMethodException.
            return modelClass.getConstructor(Resources::class.java).newInstance(resources)
        }
    }

    /**
     * The loading flag is set before execute so the screen shows progress before any callback can
     * clear it.
     */
    fun callIgaQrIdService(inputBean: IgaQrIdWithHeaderInput){
        isQrIdServiceCalling.value = true
        igaQrIdServiceTask.listener = this
        igaQrIdServiceTask.execute(inputBean)
    }

    /**
     * Called on the main thread by each polling tick; the listener is reassigned before every run.
     */
    fun callTransactionListService(inputBean: TransactionListInput){
        transactionListServiceTask.listener = this
        transactionListServiceTask.execute(inputBean)
    }

    fun startListenToTransactionList(inputBean: TransactionListInput){
        // A non-null disposable means polling is already active (or was stopped by a match without
        // being cleared), and the call is ignored.
        if (gPayServiceDisposable == null){
            isTransactionServiceRunning = true

            // An existing deadline is kept, so a pause followed by a new start reuses the original
            // 5-second window.
            if (serviceFinishTime == null) {
                val now = DateTime.now()
                // Adds 5 seconds to the current millis; for example a start at 10:00:00.000 gives
                // a deadline of 10:00:05.000.
                val time = now.chronology.seconds().add(now.millis, 5)
                serviceFinishTime = if (time == now.millis) {
                    now
                } else {
                    DateTime(time, now.chronology)
                }
            }

            // The first tick fires after 3 seconds; with a 5-second window only the tick at 3 s
            // passes the filter, and the one at 6 s and later are dropped.
            gPayServiceDisposable = Observable.interval(3, 3, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .filter { serviceFinishTime!!.millis > DateTimeUtils.currentTimeMillis() }
                .doOnComplete { stopListenToTransactionList() }
                .subscribe { callTransactionListService(inputBean) }
        }
    }

    /**
     * Keeps serviceFinishTime and the running flag, unlike stopListenToTransactionList.
     */
    fun pauseListenToTransactionList() {
        gPayServiceDisposable?.dispose()
        gPayServiceDisposable = null
    }

    /**
     * Clearing the deadline makes the next start begin a new 5-second window.
     */
    fun stopListenToTransactionList() {
        gPayServiceDisposable?.dispose()
        gPayServiceDisposable = null
        serviceFinishTime = null
        isTransactionServiceRunning = false
    }

    fun handleIgaQrIdResponse(outputBean: IgaQrIdWithHeaderOutput){
        val outputList = outputBean.responseData

        // A null payload leaves the previous QR id result in place.
        if (outputList != null){
            igaQrIdResponse.value = outputList
        }
    }

    fun handleTransactionListResponse(outputBean: TransactionListWithHeaderOutput){
        val outputList = outputBean.responseData

        if (outputList != null){
            val list = outputList.transactionList
            if (list.isNotEmpty()){

                val igaQrIdValue = igaQrIdResponse.value
                if (igaQrIdValue != null){
                    // A match needs the same merchant id as the QR id result (parsed to
                    // BigDecimal), status code W in any case, and remaining time above zero.
                    val transaction = list.find { it.merchantId == igaQrIdResponse.value?.merchantId?.toBigDecimalOrNull()
                            && ("W".equals(it.statusCode, ignoreCase = true)
                            && it.remaningTime.compareTo(BigDecimal.ZERO) > 0)
                    }
                    if (transaction != null) {
                        redirectToGPay.value = true
                        // The disposable is disposed but not nulled, so
                        // startListenToTransactionList stays a no-op until pause or stop clears
                        // it.
                        gPayServiceDisposable?.dispose()
                    }
                }
            }
        }
    }

    override fun onStarted() {
    }

    /**
     * A null result, or one of any other type, is ignored.
     */
    override fun onReceived(outputBean: BaseOutputBean?) {
        if (outputBean != null){
            if (outputBean is IgaQrIdWithHeaderOutput){
                isQrIdServiceCalling.value = false
                GBApplication.getInstance()
                handleIgaQrIdResponse(outputBean)
            }else if (outputBean is TransactionListWithHeaderOutput){
                GBApplication.getInstance()
                handleTransactionListResponse(outputBean)
            }
        }
    }

    override fun onErrorOccured(outputBean: ErrorOutput?) {
        // The flag is reset for errors from either task, and a null error leaves the last reported
        // error unchanged.
        isQrIdServiceCalling.value = false
        if (outputBean != null)
            errorOutput.value = outputBean
    }

    override fun onCanceled() {
        isQrIdServiceCalling.value = false
    }

    /**
     * Stopping here ends the interval so no tick calls the service after the ViewModel is gone.
     */
    override fun onCleared() {
        stopListenToTransactionList()
        super.onCleared()
    }
}
