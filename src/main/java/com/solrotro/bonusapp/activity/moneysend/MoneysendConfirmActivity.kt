/*
 * Confirms a money-send transfer: the payment data stored in ParamStore goes into the view model,
 * the layout binds to it, and a countdown fills the description text. Confirm cancels the
 * view-model timers and starts a Falcon check with a FalconInput built from that data. Both
 * continueFlow and an OK result for request 727 load cached customer info and send the provision
 * request through the view model. LiveData observers turn the outcome into error display, loading
 * state, the result screen or the timeout info screen, and log a success or failure analytics
 * event.
 */
package com.solrotro.bonusapp.activity.moneysend
import o.MoneysendConfirmBinding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import com.solrotro.bonusapp.R
import com.solrotro.bonusapp.activity.login.BaseFalconActivity
import com.solrotro.bonusapp.data.input.card.moneysend.MoneysendProvisionInput
import com.solrotro.bonusapp.data.input.card.moneysend.MoneysendProvisionWithHeaderInput
import com.solrotro.bonusapp.data.input.generic.checkfalcon.FalconInput
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput
import common.VisilabsBridge
import java.math.BigDecimal
import o.MoneysendPaymentDataWrapper
import o.ParamStore
import o.ParameterCache

class MoneysendConfirmActivity : BaseFalconActivity() {

    companion object {
        private val TAG = MoneysendConfirmActivity::class.simpleName
    }

    private val viewModel: VMMoneysendConfirm by viewModels()
    private lateinit var binding: MoneysendConfirmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already in place when the base onCreate
        // runs.
        requiredLoginLevel = 2
        super.onCreate(savedInstanceState)
        binding = MoneysendConfirmBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setContentLayout(binding.root)
        setHeaderTitle(getString(R.string.moneysend_approve_header))

        // A missing entry yields null, and then every field taken from this data is left unset in
        // the Falcon and provision inputs; an entry of another type makes the cast throw.
        viewModel.moneysendData = ParamStore.get("MONEYSEND_PAYMENT_DATA") as MoneysendPaymentDataWrapper?

        binding.cancelButton.setOnClickListener {
            if (isClickAllowed()) {
                finish()
            }
        }
        binding.confirmButton.setOnClickListener {
            if (isClickAllowed()) {
                viewModel.run {
                    statusCountDownTimer.cancel()
                    falconCountDownTimer.cancel()
                }
                // The FalconInput fields are filled only when moneysendData is present; the masked
                // card number is passed separately.
                startFalcon(
                    FalconInput().apply {
                        viewModel.moneysendData?.let { moneysendData ->
                            setCardId(moneysendData.paymentData?.card?.getCardId())
                            setCardType(moneysendData.paymentData?.card?.getCardType())
                            setAvailableAmount(moneysendData.paymentData?.card?.getAvailableLimitAmount())
                            setAmount(moneysendData.amount)
                            // Transaction amount is amount times the parsed conversion rate plus
                            // the gross fee, e.g. 100 × "3.5" + 2 = 352; a missing or unparseable
                            // rate counts as zero, leaving only the fee, while a null amount or
                            // fee throws.
                            setTransactionAmount(
                                moneysendData.amount!!
                                    .multiply(moneysendData.responseData?.conversionRate?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                                    .add(moneysendData.responseData?.transactionGrossFee!!)
                            )
                            setCurrencyCode(viewModel.moneysendData?.currency)
                            setMerchantId("0000000000")
                            // Whitespace is stripped from the receiver card number, so "1234 5678"
                            // becomes "MS12345678".
                            setMerchantName(String.format("MS%s", moneysendData.receiverCardNo?.filterNot { it.isWhitespace() }))
                            setTranType("900")
                            setMcc("0000")
                            setTlAmount(moneysendData.responseData?.totalAmount)
                        }
                    },
                    viewModel.moneysendData?.paymentData?.card?.getCardMaskedNumber()
                )
            }
        }

        // Only errors carrying a reason code log the failure event and are shown.
        viewModel.errorOutput.observe(this) { error ->
            error.getReasonCode()?.let {
                provisionFailed(true)
                showError(error, true)
            }
        }
        viewModel.isServiceCalling.observe(this) {
            if (it) showLoading()
            else hideLoading()
        }
        // A false value is ignored; true opens the result screen and logs the success event.
        viewModel.isProvisionServiceSuccess.observe(this) { success ->
            if (success) {
                startResult()
                provisionFailed(false)
            }
        }
        viewModel.conversionStatusTime.observe(this) {
            binding.descriptionText.text = buildTimeText(it)
            // The isTimeout flag makes the info screen open only once when the countdown reaches
            // zero; an unset isTimeout value makes the !! throw here.
            if (it == 0 && !viewModel.isTimeout.value!!) {
                startInfo(resources.getString(R.string.moneysend_timer_error))
                viewModel.isTimeout.value = true
            }
        }

    }

    override fun onContentReady() {
        loadOnResume = false
    }

    override fun getScreenCode() = "MNYC"

    override fun continueFlow() {
        // The cached entry must be a CustomerInformationWithHeaderOutput or the cast throws.
        ParameterCache.load("customerInfo", "MNYC") {
            sendProvision(it as CustomerInformationWithHeaderOutput)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Same provision path as continueFlow.
                727 -> {
                    ParameterCache.load("customerInfo", "MNYC") {
                        sendProvision(it as CustomerInformationWithHeaderOutput)
                    }
                }

                // 102 is the request code used by startResult; an OK from the result screen is
                // passed back to this screen's caller and this screen closes.
                102 -> {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
        // The superclass still receives every result, including the two handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Hands the masked card number and card id to the result screen, started with request code 102
     * so its result returns to onActivityResult.
     */
    private fun startResult() = Intent(this, MoneysendResultActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        putExtra("cardNumMasked", viewModel.moneysendData?.paymentData?.card?.getCardMaskedNumber())
        putExtra("cardId", viewModel.moneysendData?.paymentData?.card?.getCardId())
        startActivityForResult(this, 102)
    }

    /**
     * This screen finishes right after launching the info screen, so back navigation does not
     * return to the expired confirmation.
     */
    private fun startInfo(message: String?) = Intent(this, MoneysendInfoActivity::class.java).apply {
        putExtra("message", message)
        putExtra("fromConfirm", true)
        startActivity(this)
        finish()
    }

    /**
     * The page parameter and the event name always carry the same value, either the fail or the
     * success name.
     */
    private fun provisionFailed(isFailed: Boolean) {
        val hashMap = HashMap<String, String>()
        var string = "mobile_moneysend_provision_success"
        if (isFailed) {
            hashMap["OM.page"] = "mobile_moneysend_provision_fail"
            string = "mobile_moneysend_provision_fail"
        } else {
            hashMap["OM.page"] = "mobile_moneysend_provision_success"
        }
        VisilabsBridge.getInstance(this).sendOnLoad(string, hashMap)
    }

    /**
     * Transfer, receiver and sender-address fields come only from moneysendData when it is
     * present, while the sender's first and last name always come from the customer information;
     * the receiver card number is whitespace-stripped as in the Falcon input.
     */
    private fun sendProvision(customerInformation: CustomerInformationWithHeaderOutput) {
        viewModel.callProvisionService(
            MoneysendProvisionWithHeaderInput().apply {
                requestData =
                    MoneysendProvisionInput().apply {
                        viewModel.moneysendData?.let { moneysendData ->
                            serviceId = moneysendData.responseData?.serviceId
                            transactionGrossFee = moneysendData.responseData?.transactionGrossFee
                            transactionGrossTlAmount = moneysendData.responseData?.transactionGrossTlAmount
                            transferAmount = moneysendData.amount
                            receiverCardNumber = moneysendData.receiverCardNo?.filterNot { it.isWhitespace() }
                            transferAmountCurrency = moneysendData.currency
                            cardId = moneysendData.paymentData?.card?.getCardId()
                            cardType = moneysendData.paymentData?.card?.getCardType()
                            receiverFirstName = moneysendData.receiverName
                            receiverLastName = moneysendData.receiverSurname
                            senderAddress = moneysendData.senderAddress?.getAddressText()
                            senderCity = moneysendData.senderAddress?.getCityName()
                            senderCountry = moneysendData.senderAddress?.getCountryCodeText()
                        }
                        senderFirstName = customerInformation.getResponseData().getNameText()
                        senderLastName = customerInformation.getResponseData().getSurnameText()
                    }
            }
        )
    }

    /**
     * The template is split on "#PARAM" and the time placed between the halves and coloured red,
     * e.g. "Remaining #PARAM seconds" with 45 gives "Remaining 45 seconds" with the span over 10
     * to 12; a template without the marker makes timeText[1] throw.
     */
    private fun buildTimeText(time: Int): SpannableString {
        val timeText = resources.getString(R.string.moneysend_approve_time_text).split("#PARAM")
        return SpannableString(timeText[0] + time + timeText[1]).apply {
            setSpan(ForegroundColorSpan(Color.RED), timeText[0].length, timeText[0].length + time.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
