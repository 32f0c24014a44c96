/*
 * Drives the fast QR payment detail screen. From the parsed QR data and the customer's cards, it
 * picks a card and fetches that card's transaction options and details. It then fills the card
 * carousel, later sends the provision request, and builds the confirmation values. Initial
 * selection starts in findPreferredCard and chains service calls whose callbacks call back into
 * this class, and fromInit tells each callback whether to keep chaining or just report success.
 * searchIndex, selectedCardItem, trxOptionsData and selectedCardDetailItem are shared by those
 * callbacks, so qrPayParseOutput and customerCardList must be filled before findPreferredCard
 * runs.
 */
package com.solrotro.bonusapp.activity.qrpay.fast

import com.solrotro.bonusapp.activity.BaseViewModel
import com.solrotro.bonusapp.activity.base.BaseBonusActivity
import com.solrotro.bonusapp.activity.models.FastQRPaymentConfirmationModel
import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.base.bean.BaseOutputBean
import com.solrotro.bonusapp.base.bean.HeaderOutput
import com.solrotro.bonusapp.base.output.ErrorOutput
import com.solrotro.bonusapp.data.input.bonuspay.QRPayProvisionInput
import com.solrotro.bonusapp.data.input.bonuspay.TransactionOptionsInput
import com.solrotro.bonusapp.data.input.bonuspay.TransactionOptionsInputData
import com.solrotro.bonusapp.data.input.card.detail.CardDetailInput
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput
import com.solrotro.bonusapp.data.output.bonuspay.QRPayParseOutput
import com.solrotro.bonusapp.data.output.bonuspay.TransactionOptionsOutput
import com.solrotro.bonusapp.data.output.bonuspay.TransactionOptionsWithHeaderOutput
import com.solrotro.bonusapp.data.output.card.customer.CardItem
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput
import com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem
import java.math.BigDecimal
import common.VisilabsBridge
import common.CarouselCardItem
import o.PaymentMode
import responses.ResponseSpecRegistry
import core.ServiceClient
import androidx.lifecycle.MutableLiveData
/**
 * The class itself is the listener for the provision request sent through qrTask, while the
 * options and card detail requests each get their own anonymous listener.
 */
class VMFastQRPayDetail : BaseViewModel(), ServiceClient.Listener {

    var customerCardList: kotlin.collections.MutableList<com.solrotro.bonusapp.data.output.card.customer.CardItem> = java.util.ArrayList()
    var customerAccountList: kotlin.collections.MutableList<com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem> = java.util.ArrayList()
    var selectedCardItem: com.solrotro.bonusapp.data.output.card.customer.CardItem? = null
    var selectedCardDetailItem: com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput? = null
    var qrPayParseOutput: com.solrotro.bonusapp.data.output.bonuspay.QRPayParseOutput? = null
    var qrPayParseOutputHeader: com.solrotro.bonusapp.base.bean.HeaderOutput? = null
    var activity: kotlin.String? = ""
    var usedBonusAmount: java.math.BigDecimal? = java.math.BigDecimal.ZERO
    var usedFirmBonusAmount: java.math.BigDecimal? = java.math.BigDecimal.ZERO
    var availableBonusAmount: java.math.BigDecimal? = java.math.BigDecimal.ZERO
    var txnType: kotlin.Int = 1
    var shouldUpdateScreenData = MutableLiveData<kotlin.Boolean>()
    var shouldCallProvisionService = MutableLiveData<kotlin.Boolean>()
    var shouldCallLogin = MutableLiveData<kotlin.Boolean>()
    /**
     * Scan cursor into customerCardList, shared by fetchSelectedCardTransactionOptions and the
     * transaction options callback. The shown code only ever increments it, so a later scan
     * resumes after cards already rejected.
     */
    private var searchIndex = 0
    var loginCalled = MutableLiveData<kotlin.Boolean>()
    var willInitializeActivity = MutableLiveData<kotlin.Boolean>()
    var trxOptionsData: com.solrotro.bonusapp.data.output.bonuspay.TransactionOptionsOutput? = null
    /**
     * Keyed by the hashCode of "cardMaskedNumber#cardId" of the selected card, filled each time a
     * card detail response arrives.
     */
    val hashMapCardDetailCache = java.util.HashMap<kotlin.Int, com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput>()
    /**
     * While true, the options and detail callbacks keep chaining towards the carousel. Once false,
     * they only report success. In this class it is cleared only by the error handlers.
     */
    var fromInit = true
    val carouselCardList = mutableListOf<common.CarouselCardItem>()

    val commonErrorOutputLive = MutableLiveData<com.solrotro.bonusapp.base.output.ErrorOutput>()

    var isServiceCalling = MutableLiveData<Boolean>()

    val isServiceSuccess = MutableLiveData<Boolean>(false)

    var isProvisionServiceSuccess = MutableLiveData(false)

    /**
     * A single client reused for every provision call, unlike the other requests, which build a
     * new ServiceClient per call.
     */
    var qrTask = ServiceClient(ResponseSpecRegistry.getSpec(292), "QRD")
    val errorOutputLiveData = MutableLiveData<com.solrotro.bonusapp.base.output.ErrorOutput>()

    var isCardFoundMutable = MutableLiveData<Boolean>()

    var customerAccountItem = com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem()

    var txnAmount: BigDecimal = BigDecimal(0)

    var textViewTransactionAmountValue = ""

    var textViewInstallmentCountValue = ""

    /**
     * qrPayParseOutput and its qrGenBankCode must be set. A null code fails on the !!, and a
     * non-numeric one fails in toInt.
     */
    fun findPreferredCard() {
        var foundFromList = false
        when {
            // With code 62, txnType 1 and 2 scan the card list for a suitable card, while any
            // other txnType must use exactly the card named in the QR.
            qrPayParseOutput?.qrGenBankCode?.toInt()!! == 62 -> {
                if (txnType != 1 && txnType != 2) {
                    for (i in customerCardList) {
                        if (qrPayParseOutput!!.cardId.equals(i.cardId, ignoreCase = true)) {
                            selectedCardItem = i
                            callTransactionOptionsService(selectedCardItem!!.cardId)
                            foundFromList = true
                            break
                        }
                    }
                    // Posted after the loop, so observers see false when no card id matches and no
                    // options request was sent.
                    isCardFoundMutable.setValue(foundFromList)
                } else {
                    fetchSelectedCardTransactionOptions()
                }
            }
            else -> {
                // Other bank codes skip the options request and go straight to card detail for the
                // first card whose network is in cardSchemes. If none matches, no request is sent.
                for (i in customerCardList) {
                    if (qrPayParseOutput!!.cardSchemes.contains(i.cardNetworkInd)) {
                        selectedCardItem = i
                        callCardDetailService(selectedCardItem!!)
                        break
                    }
                }
            }
        }
    }

    // Falls back to the first card when no remaining card matches the QR card schemes
    private fun fetchSelectedCardTransactionOptions() {
        // A matching card leaves searchIndex pointing at it. The options callback increments it
        // when that card is rejected.
        for (i in searchIndex until customerCardList.size) {
            selectedCardItem = customerCardList[i]
            if (qrPayParseOutput!!.cardSchemes.contains(customerCardList[i].cardNetworkInd)) {
                callTransactionOptionsService(customerCardList[i].cardId)
                return
            } else {
                searchIndex++
            }
        }
        // Throws IndexOutOfBoundsException when customerCardList is empty. searchIndex now equals
        // the list size, which the callback uses to stop scanning.
        selectedCardItem = customerCardList[0]
        callTransactionOptionsService(customerCardList[0].cardId)
    }

    /**
     * The response arrives in this class's onStarted, onReceived, onErrorOccured and onCanceled.
     */
    fun callQrProvisionServiceWithInput(params: com.solrotro.bonusapp.data.input.bonuspay.QRPayProvisionInput) {
        qrTask.listener = this
        qrTask.execute(params)
    }

    override fun onStarted() {
        isServiceCalling.setValue(true)
    }

    /**
     * Marks provision success for any response delivered here, without inspecting its content.
     */
    override fun onReceived(output: com.solrotro.bonusapp.base.bean.BaseOutputBean?) {
        isServiceCalling.setValue(false)
        isProvisionServiceSuccess.setValue(true)
    }

    /**
     * The analytics event is sent before the error is posted to errorOutputLiveData.
     */
    override fun onErrorOccured(error: com.solrotro.bonusapp.base.output.ErrorOutput) {
        isServiceCalling.setValue(false)
        populateVisilabsForProvisionError()
        errorOutputLiveData.setValue(error)
    }

    override fun onCanceled() {
        isServiceCalling.setValue(false)
    }

    /**
     * Sends one fixed event name for each of txnType 1, 2 and 3, and a fourth for any other value.
     * The cast throws if the current activity is not a BaseBonusActivity.
     */
    private fun populateVisilabsForProvisionError() {
        when (txnType) {
            1 -> {
                VisilabsBridge.getInstance(com.solrotro.bonusapp.application.BonusApplication.getCurrentActivity() as com.solrotro.bonusapp.activity.base.BaseBonusActivity).sendEvent("mobile_qrileodeme_pesinislem_basarisizsonuc", java.util.HashMap())
            }
            2 -> {
                VisilabsBridge.getInstance(com.solrotro.bonusapp.application.BonusApplication.getCurrentActivity() as com.solrotro.bonusapp.activity.base.BaseBonusActivity).sendEvent("mobile_qrileodeme_pesin_taksitliislem_basarisizsonuc", java.util.HashMap())
            }
            3 -> {
                VisilabsBridge.getInstance(com.solrotro.bonusapp.application.BonusApplication.getCurrentActivity() as com.solrotro.bonusapp.activity.base.BaseBonusActivity).sendEvent("mobile_qrileodeme_iptalislemi_basarisizsonuc", java.util.HashMap())
            }
            else -> {
                VisilabsBridge.getInstance(com.solrotro.bonusapp.application.BonusApplication.getCurrentActivity() as com.solrotro.bonusapp.activity.base.BaseBonusActivity).sendEvent("mobile_qrileodeme_iadeislemi_basarisizsonuc", java.util.HashMap())
            }
        }
    }

    /**
     * selectedCardItem must already be set, because the masked number comes from it rather than
     * from cardId. Every caller here assigns it first.
     */
    fun callTransactionOptionsService(cardId: String) {

        val task = ServiceClient(ResponseSpecRegistry.getSpec(252), "QRD")

        val transactionOptionsRequestData = com.solrotro.bonusapp.data.input.bonuspay.TransactionOptionsInputData()
        transactionOptionsRequestData.cardId = cardId
        transactionOptionsRequestData.cardNumMasked = selectedCardItem!!.cardMaskedNumber
        transactionOptionsRequestData.merchantId = qrPayParseOutput!!.merchantNo
        transactionOptionsRequestData.firmId = qrPayParseOutput!!.firmCode
        // The two merchant indicators are sent as empty strings, and requestType is fixed to "Q".
        transactionOptionsRequestData.merchantFirmBasedBonusUsageInd = ""
        transactionOptionsRequestData.merchantPlusInstSupportedInd = ""
        transactionOptionsRequestData.requestType = "Q"

        val transactionOptionsRequest = com.solrotro.bonusapp.data.input.bonuspay.TransactionOptionsInput()
        transactionOptionsRequest.requestData = transactionOptionsRequestData

        task.listener = object : ServiceClient.Listener {
            override fun onStarted() {
                isServiceCalling.setValue(true)
            }

            override fun onReceived(output: com.solrotro.bonusapp.base.bean.BaseOutputBean) {
                if (output is com.solrotro.bonusapp.data.output.bonuspay.TransactionOptionsWithHeaderOutput) {
                    trxOptionsData = output.responseData
                    // During initial selection, the response decides whether to accept this card
                    // or try the next one. Later calls just report success.
                    if (fromInit) {
                        when (txnType) {
                            1, 2 -> {
                                // Moves on to the next card until one supports the requested payment type
                                when {
                                    // Example with three cards where only index 1 is in
                                    // cardSchemes: the scan skips 0 (searchIndex 1) and requests
                                    // options for 1. If its paymentType fails, searchIndex goes to
                                    // 2, card 2 is skipped (3), and card 0 is chosen. Its response
                                    // then meets searchIndex == size, so card 0 is accepted
                                    // regardless of its options.
                                    searchIndex == customerCardList.size -> callCardDetailService(selectedCardItem!!)
                                    "Y".equals(trxOptionsData?.productClassInd, true) -> {
                                        if (txnType == 1 &&
                                                ("P".equals(trxOptionsData?.paymentType, true) ||
                                                        "B".equals(trxOptionsData?.paymentType, true))) {
                                            callCardDetailService(selectedCardItem!!)
                                        } else if (txnType == 2 &&
                                                ("T".equals(trxOptionsData?.paymentType, true) ||
                                                        "B".equals(trxOptionsData?.paymentType, true))) {
                                            callCardDetailService(selectedCardItem!!)
                                        } else {
                                            searchIndex++
                                            fetchSelectedCardTransactionOptions()
                                        }
                                    }
                                    else -> {
                                        searchIndex++
                                        fetchSelectedCardTransactionOptions()
                                    }
                                }
                            }
                            else -> callCardDetailService(selectedCardItem!!)
                        }
                    } else {
                        // Reached when options are re-fetched after initial selection, for example
                        // from the card detail callback with bank code 62.
                        isServiceCalling.setValue(false)
                        isServiceSuccess.setValue(true)
                    }
                }
            }

            override fun onErrorOccured(error: com.solrotro.bonusapp.base.output.ErrorOutput) {
                // On failure during initial selection the carousel is still filled once, and
                // fromInit is cleared so later responses stop chaining.
                willInitializeActivity.setValue(false)
                isServiceCalling.setValue(false)
                if (fromInit) {
                    populateCarousel()
                    fromInit = false
                }
                commonErrorOutputLive.setValue(error)
            }

            override fun onCanceled() {
                isServiceCalling.setValue(false)
            }
        }
        task.execute(transactionOptionsRequest)
    }
    /**
     * Always a fresh client per call, with the header indicator sent as "N". Its response fills
     * selectedCardDetailItem and the cache.
     */
    fun callCardDetailService(cardItem: CardItem) {
        val task = ServiceClient(ResponseSpecRegistry.getSpec(52), "QRD")

        val requestParams = CardDetailInput()
        requestParams.setCardMaskedNumber(cardItem.cardMaskedNumber)
        requestParams.setCardId(cardItem.cardId)
        requestParams.setHeaderIndicator("N")
        requestParams.setCardType(cardItem.cardType)

        val request = CardDetailWithHeaderInput()
        request.requestData = requestParams

        task.listener = object : ServiceClient.Listener {
            override fun onStarted() {
                isServiceCalling.setValue(true)
            }

            override fun onReceived(output: BaseOutputBean) {

                if (output is CardDetailWithHeaderOutput) {
                    selectedCardDetailItem = output.responseData
                    // The key uses selectedCardItem, not the cardItem argument, so it matches only
                    // when callers pass the selected card, as every caller here does.
                    if (hashMapCardDetailCache != null && selectedCardItem != null) {
                        hashMapCardDetailCache[(selectedCardItem!!.cardMaskedNumber +
                                "#" + selectedCardItem!!.cardId).hashCode()] = selectedCardDetailItem!!
                    }

                    // During initial selection this response ends the chain: the carousel is
                    // filled and success is posted below.
                    if (fromInit) {
                        populateCarousel()
                    } else {
                        // After initial selection, bank code 62 needs fresh options for the card.
                        // The early return leaves isServiceCalling true until that options
                        // response arrives.
                        if (qrPayParseOutput?.qrGenBankCode?.toInt()!! == 62) {
                            callTransactionOptionsService(selectedCardItem!!.cardId)
                            return
                        }
                    }

                    isServiceCalling.setValue(false)
                    isServiceSuccess.setValue(true)
                }
            }

            override fun onErrorOccured(error: ErrorOutput) {
                willInitializeActivity.setValue(false)
                isServiceCalling.setValue(false)
                if (fromInit) {
                    populateCarousel()
                    fromInit = false
                }
                commonErrorOutputLive.setValue(error)
            }

            override fun onCanceled() {
                isServiceCalling.setValue(false)
            }

        }
        task.execute(request)
    }

    /**
     * Appends to carouselCardList without clearing it first.
     */
    fun populateCarousel() {
        when {
            // For txnType 1 and 2 every customer card is offered. Any other txnType shows only the
            // card whose id matches the QR's cardId, ignoring case.
            txnType == 1 || txnType == 2 -> {
                for (card in customerCardList) {
                    carouselCardList.add(CarouselCardItem(card))
                }
            }
            else -> {
                for (card in customerCardList) {
                    if (qrPayParseOutput!!.cardId.equals(card.cardId, true)) {
                        carouselCardList.add(CarouselCardItem(card))
                        break
                    }
                }
                // No matching card leaves the carousel empty and posts false to
                // isCardFoundMutable.
                if (carouselCardList.isEmpty()) {
                    isCardFoundMutable.setValue(false)
                    return
                }
            }
        }
    }

    /**
     * Parsed anew on each access. A missing or non-String parameter fails the cast, and a
     * non-numeric one throws NumberFormatException.
     */
    val capLimit: BigDecimal
        get() = java.math.BigDecimal(BonusApplication.getParameters()["QR_SOFTTOHARD_LIMIT"] as String)

    fun checkQrSupportsCreditCard(cardTypeParameter: PaymentMode): Boolean {
        // True for ONLY_CREDIT_CARD and COMMON, false for every other PaymentMode.
        return cardTypeParameter == PaymentMode.ONLY_CREDIT_CARD || cardTypeParameter == PaymentMode.COMMON
    }

    fun checkQrAmountEditable(): Boolean {
        // Trims characters up to and including space. A null indicator becomes "", which gives
        // false. For example, " y " counts as editable.
        return "Y".equals(qrPayParseOutput?.qrAmountInd?.trim() {it <= ' '} ?: "", ignoreCase = true)
    }

    /**
     * Returns the amount, installment, description and formatted date as firstValue through
     * fourthValue, in that order.
     */
    fun prepareConfirmationModel(amount: String, installment: String, description: String): FastQRPaymentConfirmationModel {
        val fastQRPaymentConfirmationModel = FastQRPaymentConfirmationModel()
        if (checkQrAmountEditable()) {
            // setScale(2) rounds half up, so "12.5" becomes "12.50" and "12.345" becomes "12.35".
            // A comma is read as the decimal separator. A non-numeric amount throws
            // NumberFormatException.
            fastQRPaymentConfirmationModel.firstValue = BigDecimal(amount.replace(',', '.'))
                    .setScale(2, java.math.RoundingMode.HALF_UP)
                    .toString()
        } else {
            // The fixed QR amount is used as is. setScale(2) without a rounding mode pads to two
            // decimals and throws ArithmeticException if digits would have to be dropped.
            fastQRPaymentConfirmationModel.firstValue = qrPayParseOutput!!.txnAmount
                    .setScale(2)
                    .toString()
        }
        fastQRPaymentConfirmationModel.secondValue = installment
        fastQRPaymentConfirmationModel.thirdValue = description
        fastQRPaymentConfirmationModel.fourthValue = formatTxnDate()
        return fastQRPaymentConfirmationModel
    }

    private fun formatTxnDate(): String {
        // Reverses the first three hyphen-separated parts, so "YYYY-MM-DD" becomes "DD/MM/YYYY".
        // Anything after the second hyphen stays in the day part, and fewer than three parts
        // throws IndexOutOfBoundsException.
        val parsedDates = qrPayParseOutputHeader!!.serverTimestamp.split("-")
        return parsedDates.get(2) + "/" +
                parsedDates.get(1) + "/" +
                parsedDates.get(0)
    }
}
