/*
 * Runs a screen that waits for a login notification sent to another device to be answered. It
 * binds a view model and shows a red remaining-time countdown and a list of past wrong logins.
 * Buttons resend the notification, pick the target device, open an info page or open the
 * matched-device screen. In onCreate, observers send view model values to companion handlers, and
 * those handlers call back into the activity to update text, progress and timeout state. onPause
 * and onResume stop and restart the view model's status polling only while time remains and no
 * verify error is stored. A status equal to the string built by decodeString starts verification.
 */
package com.solrotro.bonusapp.activity.login.notification.send
import o.IstanbulCardPaymentBinding

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.solrotro.bonusapp.R
import com.solrotro.bonusapp.activity.login.BaseVerifyActivity
import com.solrotro.bonusapp.activity.login.notification.MatchedDeviceActivity
import com.solrotro.bonusapp.base.output.ErrorOutput
import com.solrotro.bonusapp.data.input.generic.login.SendLoginNotificationInputWithHeaderInput
import com.solrotro.bonusapp.data.output.generic.login.LoginOutput
import com.solrotro.bonusapp.ui.widgetgb.GBNumberPicker
import common.VisilabsBridge
import common.DecoderState as StringDecoderState
import common.LastLoginErrorAdapter
import misc.ScreenshotStorage
import o.ExpandCollapseAnimation
import o.VMMoreMenu
import java.io.Serializable
import java.util.HashMap
import o.FontUtils
import o.ScreenshotHeaderMode

class SendLoginNotificationActivity : BaseVerifyActivity() {
    /**
     * Activity-scoped view model, so its countdown, lists and selected device survive
     * configuration changes and are shared by every companion handler.
     */
    private val viewModel by viewModels<VMSendLoginNotification>()
    /**
     * Assigned in onCreate right after the layout is set; a handler that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: IstanbulCardPaymentBinding
    /**
     * One-shot flag. Only onNoAccessClick sets it, when the matched device screen is opened.
     * onResume reads it once and clears it.
     */
    private var wrongLoginExpanded = false
    /**
     * Page-load event whose OM.page attribute repeats the screen name.
     */
    private fun trackPage(screenName: String) {
        val attMap = HashMap<String, String>()
        attMap["OM.page"] = screenName
        VisilabsBridge.getInstance(this).sendOnLoad(screenName, attMap)
    }

    /**
     * Every button tap goes out under the same event name, so the ButtonAction label is the only
     * thing that tells them apart.
     */
    private fun trackButtonAction(label: String) {
        val attMap = HashMap<String, String>()
        attMap["OM.ButtonAction"] = label
        VisilabsBridge.getInstance(this).sendEvent("mobile_loginnotif_request", attMap)
    }

    /**
     * Only onErrorOutput calls this, for returnCode 3 with reasonCode 7.
     */
    private fun trackRequestLimit() {
        val attMap = HashMap<String, String>()
        attMap["OM.page"] = "mobile_loginnotif_request_limit"
        VisilabsBridge.getInstance(this).sendEvent("mobile_loginnotif_request_expired", attMap)
    }

    /**
     * While the activity is resumed, setting statusTime to 0 runs the statusTime observer at once.
     * That shows the timeout text and stops polling. The next line then replaces the timeout text
     * with the send-again info, so these two steps must stay in this order.
     */
    private fun resetForSendAgain() {
        viewModel.statusTime.value = 0
        binding.seventhText.text = resources.getString(R.string.login_send_again_info)
        viewModel.isTimeout.value = true
        viewModel.isSendAgainActive.value = true
    }

    /**
     * Puts the screen into the send-again state and stops polling. It does not cancel timers;
     * callers that need that, such as handleVerifyError, call cancelTimers first.
     */
    private fun onNotificationTimeout() {
        viewModel.isTimeout.value = true
        viewModel.isSendAgainActive.value = true
        viewModel.stopNotificationCheck()
    }

    /**
     * Also copied into the view model in onCreate, so requests made there carry the same code.
     */
    override fun getScreenCode(): String {
        return "LGN3"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and handed to the base layout; the binding is attached to this
        // same view below.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_send_login_notification, null)
        setContentLayout(view)
        // The extra is read only when present. A null or non-LoginOutput value under this key
        // throws at the !! or at the cast.
        if (intent.hasExtra("login.extra.name")) {
            this.viewModel.loginOutput = intent.extras?.get("login.extra.name")!! as LoginOutput
        }
        // bind returns null when the view is not a data-binding layout, and the !! turns that into
        // a crash.
        binding = DataBindingUtil.bind<IstanbulCardPaymentBinding>(view)!!
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        viewModel.screenCode = getScreenCode()
        viewModel.prepareModel(SendLoginNotificationInputWithHeaderInput())
        // Filled once from the list size at this point; later changes to wrongLoginList do not
        // refresh this text.
        viewModel.errorDateText.value = VMMoreMenu.fillPlaceholders(resources.getString(R.string.login_wrongattempt_list), viewModel.wrongLoginList.size)
        initHeader()
        // The adapter wraps the view model's own list instance, not a copy.
        val adapter = LastLoginErrorAdapter(viewModel.wrongLoginList)
        binding.recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        // Each listener and observer passes the activity to a companion handler, which reaches
        // private members through it.
        val activity = this@SendLoginNotificationActivity
        binding.footerLayout.setOnClickListener { onDeviceClick(activity) }
        binding.btnSendAgain.setOnClickListener { onSendAgainClick(activity) }
        binding.thirdImage.setOnClickListener { onInfoClick(activity) }
        binding.secondButton.setOnClickListener { onNoAccessClick(activity) }
        binding.firstImage.setImageBitmap(ScreenshotStorage.loadScreenshot(resources, ScreenshotHeaderMode.WITHHEADER))
        viewModel.isWrongLoginExpandedLive.observe(this) { onWrongLoginExpandChanged(activity) }
        viewModel.statusTime.observe(this) { statusTime: Int? -> onStatusTimeChanged(activity, statusTime) }
        viewModel.errorOutputLive.observe(this) { errorOutput -> onErrorOutput(activity, errorOutput) }
        // errorCallback comes from the base verify activity and carries failures of the
        // verification step, not of sending.
        errorCallback.observe(this) { errorOutput -> onVerifyError(activity, errorOutput) }
        viewModel.isServiceCalling.observe(this) { serviceCall -> onServiceCallingChanged(activity, serviceCall) }
        viewModel.notificationStatus.observe(this) { status: String? -> onNotificationStatus(activity, status) }
        trackPage("mobile_loginnotif_request")
    }

    /**
     * Codes 50/99005 and 6/32 keep the screen open for another try: timers are cancelled, the
     * server message replaces the status text, and send-again is enabled. Code 50/99001 only shows
     * the error and leaves polling and timers running. Every other pair stops polling, cancels
     * timers and shows the error with false.
     */
    private fun handleVerifyError(output: ErrorOutput) {
        val isReturn50Reason99005 = TextUtils.equals(output.returnCode, "50") && TextUtils.equals(output.reasonCode, "99005")
        val isReturn6Reason32 = TextUtils.equals(output.returnCode, "6") && TextUtils.equals(output.reasonCode, "32")
        if (!isReturn50Reason99005 && !isReturn6Reason32) {
            if (TextUtils.equals(output.returnCode, "50") && TextUtils.equals(output.reasonCode, "99001")) {
                showError(output, true)
                return
            }
            viewModel.stopNotificationCheck()
            viewModel.cancelTimers()
            showError(output, false)
            return
        }
        viewModel.cancelTimers()
        binding.seventhText.text = output.responseMsg
        onNotificationTimeout()
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the matched device screen restarts the flow
        if (wrongLoginExpanded) {
            resetForSendAgain()
            wrongLoginExpanded = false
        } else if (errorCallback.value == null) {
            val time = viewModel.statusTime.value
            if (time is Int && time > 0) {
                viewModel.startNotificationCheck()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume, so polling stops only when it would have been restarted on return.
        if (errorCallback.value == null) {
            val time = viewModel.statusTime.value
            if (time is Int && time > 0) {
                viewModel.stopNotificationCheck()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result from any child screen is passed up and closes this one, whatever the
        // request code.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            when (requestCode) {
                // For request 1988, result 3 closes the screen. Result 2 switches to send-again
                // and shows the stored verify error's message; the text is null if no error is
                // stored.
                1988 -> if (resultCode == 3) {
                    finish()
                } else if (resultCode == 2) {
                    onNotificationTimeout()
                    binding.seventhText.text = errorCallback.value?.responseMsg
                }
            }
        }
    }

    override fun onBackPressed() {
        // Runs the base handling first, then the base class's navigateBack.
        super.onBackPressed()
        navigateBack()
    }

    private fun openMatchedDevice() {
        val intent = Intent(this, MatchedDeviceActivity::class.java)
        // Forwards the same LoginOutput under the same extra key this screen was started with.
        intent.putExtra("login.extra.name", viewModel.loginOutput as Serializable)
        startActivity(intent)
    }

    private fun showDevicePicker() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogStyle))
        val view = layoutInflater.inflate(R.layout.device_picker_layout, null)
        val picker = view.findViewById<GBNumberPicker>(R.id.number_picker)!!
        // The picker works on indices. Its range 0..size-1 matches the length of displayedValues,
        // which NumberPicker requires.
        picker.maxValue = viewModel.deviceList.size - 1
        picker.minValue = 0
        picker.displayedValues = viewModel.deviceList.toTypedArray()
        picker.wrapSelectorWheel = false
        // Preselects the index saved by onDeviceSelected, so reopening the dialog shows the last
        // choice.
        picker.value = viewModel.selectedDeviceIndex
        builder.setTitle(resources.getString(R.string.login_mobile_device))
        builder.setPositiveButton(resources.getString(R.string.ok)) { _, _ -> onDeviceSelected(this, picker) }
        builder.setView(view)
        val dialog = builder.create()
        // The positive button and title view exist only once the dialog is shown, so styling waits
        // for the show listener.
        dialog.setOnShowListener { styleDeviceDialog(dialog, this) }
        dialog.show()
    }

    /**
     * The template must contain #PARAM, or parts[1] throws. Example: template "A #PARAM B" with
     * time "45" gives "A 45 B", with red set on characters 2 to 4, which is exactly the inserted
     * time.
     */
    private fun buildRemainingTimeText(time: String): SpannableString {
        val template = resources.getString(R.string.login_remaining_time_text)
        val parts = template.split("#PARAM")
        val text = SpannableString(parts[0] + time + parts[1])
        text.setSpan(ForegroundColorSpan(Color.RED), parts[0].length, parts[0].length + time.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /**
     * The seven info strings are joined with no separator, so any spacing must be inside the
     * resources.
     */
    private fun openInfo() {
        val sb = StringBuilder()
        sb.append(resources.getString(R.string.login_info_text_1))
        sb.append(resources.getString(R.string.login_info_text_2))
        sb.append(resources.getString(R.string.login_info_text_3))
        sb.append(resources.getString(R.string.login_info_text_4))
        sb.append(resources.getString(R.string.login_info_text_5))
        sb.append(resources.getString(R.string.login_info_text_6))
        sb.append(resources.getString(R.string.login_info_text_7))
        val intent = Intent(this, NotificationLoginInfoActivity::class.java)
        intent.putExtra("extra_content_message", sb.toString())
        intent.putExtra("extra_title", resources.getString(R.string.login_mobile_device))
        startActivity(intent)
    }

    private fun animateWrongLoginList() {
        val listView: View = binding.recyclerView
        // Measuring with UNSPECIFIED specs gives the list's full content height, which is the
        // target height for the expand/collapse animation.
        listView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val measuredHeight = listView.measuredHeight
        // The !! throws if the expanded flag has never been set.
        val expanded: Boolean = viewModel.isWrongLoginExpandedLive.value!!
        val animation = ExpandCollapseAnimation(listView, measuredHeight, expanded, false)
        animation.duration = 500L
        animation.start()
        binding.recyclerView.startAnimation(animation)
        binding.recyclerView.invalidate()
    }

    override fun onContentReady() {
    }

    companion object {
        /**
         * Shared tables and offsets used by decodeString; initStringKeys sets them when the
         * companion is first loaded.
         */
        @JvmField
        var keyShorts: ShortArray? = null
        @JvmField
        var indexOffset = 0
        @JvmField
        var lengthOffset = 0
        @JvmField
        var keyBytes: ByteArray? = null
        @JvmField
        var charOffset = 0

        init {
            initStringKeys()
        }

        fun initStringKeys() {
            indexOffset = -691848079
            lengthOffset = 56
            charOffset = -726098079
            keyBytes = byteArrayOf(0)
        }

        // Rebuilds an encoded string char by char from the key tables
        private fun decodeString(key: Short, index: Int, charBase: Int, mask: Byte, length: Int, out: Array<Any?>) {
            val result: String
            // StringDecoderState fields are shared scratch space, so the whole rebuild runs under
            // its lock to keep concurrent calls from mixing positions and characters.
            synchronized(StringDecoderState.lock) {
                val builder = StringBuilder()
                // A sum of -1 means the length is not given directly and is read from the key
                // table at indexOffset + index.
                var count = length + lengthOffset
                val lengthFromTable = count == -1
                if (lengthFromTable) {
                    count = if (keyBytes != null) {
                        (keyBytes!![indexOffset + index] + lengthOffset).toByte().toInt()
                    } else {
                        (keyShorts!![indexOffset + index] + lengthOffset).toShort().toInt()
                    }
                }
                // A count of 0 or less yields an empty string.
                if (count > 0) {
                    // Reading starts at the end of the string's entries and moves backwards,
                    // skipping one extra slot when the length came from the table.
                    StringDecoderState.position = index + count - 2 + indexOffset + (if (lengthFromTable) 1 else 0)
                    // The first character comes straight from charBase + charOffset and does not
                    // use the table.
                    StringDecoderState.current = (charBase + charOffset).toChar()
                    builder.append(StringDecoderState.current)
                    StringDecoderState.previous = StringDecoderState.current
                    StringDecoderState.count = 1
                    // Each later character is the previous one plus (entry + key) XOR mask.
                    // Example: previous 'a' (97), entry + key = 3 and mask 0 give 'd' (100).
                    while (StringDecoderState.count < count) {
                        // keyBytes is used whenever it is set; keyShorts is read only when
                        // keyBytes is null.
                        if (keyBytes != null) {
                            val value = keyBytes!![StringDecoderState.position--]
                            StringDecoderState.current =
                                (StringDecoderState.previous.code + ((value + key).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = keyShorts!![StringDecoderState.position--]
                            StringDecoderState.current =
                                (StringDecoderState.previous.code + ((value + key).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(StringDecoderState.current)
                        StringDecoderState.previous = StringDecoderState.current
                        StringDecoderState.count++
                    }
                }
                result = builder.toString()
            }
            // The string comes back through out[0], not as a return value.
            out[0] = result
        }

        fun onWrongLoginExpandChanged(sendLoginNotificationActivity: SendLoginNotificationActivity) {
            sendLoginNotificationActivity.animateWrongLoginList()
        }

        fun styleDeviceDialog(dialog: AlertDialog, sendLoginNotificationActivity: SendLoginNotificationActivity) {
            // Despite its name, this view is the dialog's positive button.
            val titleView: TextView? = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val titleSize = sendLoginNotificationActivity.resources.getDimension(R.dimen.text_size_x_small)
            val metrics = sendLoginNotificationActivity.resources.displayMetrics
            // getDimension returns pixels, so dividing by density and applying the result as dip
            // keeps the dimension's intended size.
            titleView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSize / metrics.density)
            titleView?.typeface = FontUtils.loadTypeface(sendLoginNotificationActivity, "Roboto-Regular.ttf")
            val alertTitle = dialog.findViewById<TextView>(R.id.alertTitle)
            val alertTitleSize = sendLoginNotificationActivity.resources.getDimension(R.dimen.text_size_normal)
            val alertTitleMetrics = sendLoginNotificationActivity.resources.displayMetrics
            alertTitle?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, alertTitleSize / alertTitleMetrics.density)
            alertTitle?.typeface = FontUtils.loadTypeface(sendLoginNotificationActivity, "Roboto-Regular.ttf")
        }

        fun onDeviceSelected(sendLoginNotificationActivity: SendLoginNotificationActivity, numberPicker: GBNumberPicker) {
            // The picker value is an index into deviceList. The same index is also saved for the
            // next time the picker opens.
            sendLoginNotificationActivity.viewModel.sentDeviceInfoLive.value = sendLoginNotificationActivity.viewModel.deviceList[numberPicker.value]
            sendLoginNotificationActivity.viewModel.selectedDeviceIndex = numberPicker.value
        }

        private fun onNoAccessClick(sendLoginNotificationActivity: SendLoginNotificationActivity) {
            sendLoginNotificationActivity.openMatchedDevice()
            // Set after the new screen is launched but before this one pauses, so the onResume
            // that follows the return sees it.
            sendLoginNotificationActivity.wrongLoginExpanded = true
            sendLoginNotificationActivity.viewModel.cancelTimers()
            sendLoginNotificationActivity.viewModel.stopNotificationCheck()
            sendLoginNotificationActivity.trackButtonAction("Mob_Bild_ErisimimYok")
        }

        private fun onInfoClick(sendLoginNotificationActivity: SendLoginNotificationActivity) {
            sendLoginNotificationActivity.openInfo()
            sendLoginNotificationActivity.trackButtonAction("Mob_Bild_Info")
        }

        private fun onDeviceClick(sendLoginNotificationActivity: SendLoginNotificationActivity) {
            sendLoginNotificationActivity.showDevicePicker()
        }

        private fun onSendAgainClick(sendLoginNotificationActivity: SendLoginNotificationActivity) {
            // Each resend builds a fresh input object.
            sendLoginNotificationActivity.viewModel.sendMobileNotification(SendLoginNotificationInputWithHeaderInput())
            sendLoginNotificationActivity.trackButtonAction("Mob_Bild_TekrarBildGonder")
        }

        private fun onStatusTimeChanged(sendLoginNotificationActivity: SendLoginNotificationActivity, num: Int?) {
            // Always writes the countdown first, even for null, which shows as "null". Example: 12
            // shows the remaining-time text with a red 12; 0 goes on to the timeout branch.
            sendLoginNotificationActivity.binding.seventhText.text = sendLoginNotificationActivity.buildRemainingTimeText(num.toString())
            if (num == null || num != 0) {
                return
            }
            // Only a value of exactly 0 replaces the countdown with the timeout text and switches
            // to send-again.
            sendLoginNotificationActivity.binding.seventhText.text = sendLoginNotificationActivity.resources.getString(R.string.login_timeout_text)
            sendLoginNotificationActivity.onNotificationTimeout()
        }

        private fun onErrorOutput(sendLoginNotificationActivity: SendLoginNotificationActivity, errorOutput: ErrorOutput) {
            // Both branches show the error the same way. returnCode 3 with reasonCode 7 also logs
            // the request-limit event.
            if (!TextUtils.equals(errorOutput.returnCode, "3")) {
                sendLoginNotificationActivity.showError(errorOutput, true)
                return
            }
            if (TextUtils.equals(errorOutput.reasonCode, "7")) {
                sendLoginNotificationActivity.trackRequestLimit()
            }
            sendLoginNotificationActivity.showError(errorOutput, true)
        }

        private fun onVerifyError(sendLoginNotificationActivity: SendLoginNotificationActivity, errorOutput: ErrorOutput) {
            sendLoginNotificationActivity.handleVerifyError(errorOutput)
        }

        private fun onServiceCallingChanged(sendLoginNotificationActivity: SendLoginNotificationActivity, bool: Boolean) {
            // Maps the view model's busy flag directly onto the base progress indicator.
            if (!bool) {
                sendLoginNotificationActivity.hideProgress()
            } else {
                sendLoginNotificationActivity.showProgress()
            }
        }

        private fun onNotificationStatus(sendLoginNotificationActivity: SendLoginNotificationActivity, str: String?) {
            val decoded = arrayOfNulls<Any>(1)
            // The arguments are recomputed from runtime values on every call, so the comparison
            // string is rebuilt for each status change.
            decodeString(
                (Color.argb(0, 0, 0, 0) - 70).toShort(),
                691848079 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                726098144 - (Process.myPid() shr 22),
                (93 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
                -54 - java.lang.Long.signum(Process.getElapsedCpuTime()),
                decoded
            )
            // Only an exact match starts verification with the view model's notification id. Any
            // other status, including null, is ignored.
            if (TextUtils.equals(str, (decoded[0] as String).intern())) {
                sendLoginNotificationActivity.startVerification(sendLoginNotificationActivity.viewModel.notificationId)
            }
        }
    }
}
