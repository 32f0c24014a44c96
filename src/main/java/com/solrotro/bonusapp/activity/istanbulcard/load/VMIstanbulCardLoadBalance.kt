/*
 * Backs the Istanbul card top-up screen. It formats the chosen card's balance and reserved amount
 * into LiveData. It then gathers the customer's payment cards, product names, other-bank cards and
 * customer details through a chain of ParameterCache loads, where each callback starts the next.
 * Once a payment card and price are chosen, callInvoiceDetail asks the server for an invoice, and
 * setIstanbulCardPaymentInput turns the reply into the payment request and a summary object.
 * callMotoChangeService changes a card's internet-payment setting and, on success, reruns the
 * chain with isForMotoChange set, so the chain ends in a fresh invoice call instead of the
 * customer-info load.
 */
package com.solrotro.bonusapp.activity.istanbulcard.load

import android.os.SystemClock
import android.util.TypedValue

import androidx.lifecycle.MutableLiveData
import com.solrotro.bonusapp.activity.BaseViewModel

import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.base.application.GBApplication
import com.solrotro.bonusapp.base.bean.BaseOutputBean
import com.solrotro.bonusapp.base.output.ErrorOutput
import com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.invoice.IstanbulCardInvoiceDetailInput
import com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.invoice.IstanbulCardInvoiceDetailInputWithHeaderInput
import com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.payment.IstanbulCardPaymentInput
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceListItem
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsInput
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsWithHeaderInput
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.invoice.IstanbulCardInvoiceDetailOutput
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.invoice.IstanbulCardInvoiceDetailWithHeaderOutput
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardItem
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardLoadInfo
import com.solrotro.bonusapp.data.output.card.customer.CardItem
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput
import com.solrotro.bonusapp.data.output.card.moto.MotoEcommerceSettingsWithHeaderOutput
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationOutput
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardsListWithHeaderOutput

import java.math.BigDecimal

import common.DecoderState as CipherState
import core.ServiceClient
import o.DisplayFormatUtils
import o.TimestampFormatUtils
import common.PaymentSource
import o.ParameterCache
import responses.ResponseSpecRegistry
import o.VMMoreMenu

/**
 * Keeps screen state between async callbacks. prepareViewModel must run before
 * istanbulCardLoadInfo is read, and paymentData and customerInformation must be set before
 * callInvoiceDetail, which dereferences them with !!.
 */
class VMIstanbulCardLoadBalance : BaseViewModel() {

    companion object {
        const val TAG = "VMIstanbulCardLoadBalance"

        /**
         * All three values are XORed into every character decodeString produces, on top of the
         * per-character state, so changing any one of them changes every string decoded through
         * it.
         */
        @JvmField
        var decodeIntKey: Int = 0

        @JvmField
        var decodeCharKey: Char = '\u0000'

        @JvmField
        var decodeLongKey: Long = -7169288348012789607L

        // Decodes an obfuscated string literal and stores it in result[0]
        @JvmStatic
        private fun decodeString(seed: Char, data: CharArray, keyA: CharArray, offset: Int, keyB: CharArray, result: Array<Any?>) {
            val decoded: String
            // CipherState.index and CipherState.current are shared static fields, so the whole
            // loop runs under its lock; without it, two concurrent decodes would overwrite each
            // other's position and output.
            synchronized(CipherState.lock) {
                // The cloned arrays keep the caller's arrays untouched, because the loop rewrites
                // state and key in place; the seed is XORed into state[0] and the offset added to
                // key[2] before the first character.
                val state = keyB.clone()
                val key = keyA.clone()
                state[0] = (seed.code xor state[0].code).toChar()
                key[2] = (key[2].code + offset).toChar()
                val length = data.size
                val out = CharArray(length)
                CipherState.index = 0
                // For character i, current = (state[i%4]*32718 + key[(i+2)%4]) mod 65535.
                // key[(i+3)%4] becomes the quotient (state[(i+3)%4]*32718 + key[(i+2)%4]) / 65535,
                // computed before state[(i+3)%4] is overwritten with current. For example, i=0
                // reads state[0] and key[2] and writes slot 3.
                while (CipherState.index < length) {
                    val next = (CipherState.index + 2) % 4
                    val target = (CipherState.index + 3) % 4
                    CipherState.current = ((state[CipherState.index % 4].code * 32718 + key[next].code) % 65535).toChar()
                    key[target] = ((state[target].code * 32718 + key[next].code) / 65535).toChar()
                    state[target] = CipherState.current
                    val position = CipherState.index
                    val source = data[CipherState.index]
                    out[position] = (state[target].code.toLong() xor source.code.toLong() xor decodeLongKey xor
                            decodeIntKey.toLong() xor decodeCharKey.code.toLong()).toInt().toChar()
                    CipherState.index++
                }
                decoded = String(out)
            }
            // The string comes back through result[0] rather than a return value; callers pass a
            // one-slot array and cast that slot to String.
            result[0] = decoded
        }
    }

    /**
     * Set only by prepareViewModel; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var istanbulCardLoadInfo: IstanbulCardLoadInfo

    var currentCard: MutableLiveData<IstanbulCardItem> = MutableLiveData()
    /**
     * Starts as "-" so the screen shows a dash until setCurrentCardBalance runs; the same dash is
     * shown when the card reports no balance.
     */
    val balanceAmount = MutableLiveData("-")
    val reservedAmount = MutableLiveData("")
    val isReservedVisible = MutableLiveData(false)

    val isServiceCalling = MutableLiveData<Boolean>()
    val errorOutputLive = MutableLiveData<ErrorOutput>()

    val isOtherPriceSelected = MutableLiveData(false)
    val invoiceDetailCallIsSuccess = MutableLiveData(false)
    val isCustomerCardsReady = MutableLiveData(false)

    /**
     * Filled by callCardList with own cards that pass checkCard, then by filterOtherBankCardList
     * with other-bank cards. It is cleared only in callCardList, so each reload rebuilds it from
     * scratch.
     */
    var customerCardList = ArrayList<CardItem>()
    var productNameMap = HashMap<BigDecimal, String>()
    /**
     * Keyed by tokenId, which is also stored as the cardId of the matching CardItem, so a selected
     * other-bank card can be looked up by its cardId.
     */
    var otherBankCardMap = HashMap<String, OtherBankCardItem>()
    var selectedPrice: BigDecimal = BigDecimal.ZERO
    var serverTimeStamp = ""
    var paymentMethodText = ""
    var customerInformation: CustomerInformationOutput? = null
    var paymentData: PaymentSource? = null
    /**
     * Carries a moto-change request across the async load chain: it is set in callCardList, then
     * read and cleared in setOtherBankCards.
     */
    private var isForMotoChange = false
    lateinit var istanbulCardPaymentInput: IstanbulCardPaymentInput
    lateinit var istanbulCardLoadTransferObject: IstanbulCardLoadTransferObject

    /**
     * Stores the card and formats its balance at once, so the balance LiveData is ready before
     * istanbulCardLoadInfo is assigned.
     */
    fun prepareViewModel(issuedIstanbulCard: IstanbulCardItem, istanbulCardsOutput: IstanbulCardLoadInfo) {
        currentCard.value = issuedIstanbulCard
        setCurrentCardBalance()
        istanbulCardLoadInfo = istanbulCardsOutput
    }

    fun setCurrentCardBalance() {
        // 949 is the ISO 4217 numeric code for the Turkish lira; when there is no application
        // context to resolve its display name, the plain "TL" label is used.
        val balanceCurrencyText = if (BonusApplication.getAppContext() == null) {
            "TL"
        } else {
            DisplayFormatUtils.currencyName("949", BonusApplication.getAppContext().resources)
        }

        // The balance is shown only when balanceInd, trimmed and compared ignoring case, equals
        // "Y"; a null card, detail or indicator falls through to the dash.
        if ("Y".equals(currentCard.value?.cardDetail?.balanceInd?.trim().orEmpty(), true)) {
            balanceAmount.value = VMMoreMenu.formatAmount(currentCard.value?.cardDetail?.balanceAmount, balanceCurrencyText)
        } else {
            balanceAmount.value = "-"
        }

        // The reserved amount is visible only when it is strictly positive. For example, 0.00 or a
        // negative value hides it, and a null card or amount takes the run branch and also hides
        // it.
        currentCard.value?.cardDetail?.reservedAmount?.let {
            if (currentCard.value?.cardDetail?.reservedAmount?.compareTo(BigDecimal.ZERO)!! > 0) {
                isReservedVisible.value = true
                reservedAmount.value = VMMoreMenu.formatAmount(it, balanceCurrencyText)
            } else {
                isReservedVisible.value = false
            }
        } ?: kotlin.run { isReservedVisible.value = false }
    }

    /**
     * First step of the load chain. isMotoChanged is stored only when cards are found, so an empty
     * or null list stops the chain here and leaves the flag as it was.
     */
    fun callCardList(isMotoChanged: Boolean = false) {
        ParameterCache.load("cardList", "x") {
            if (it is CustomerCardListWithHeaderOutput) {
                // The list is cleared before the empty check, so an empty reply also drops the
                // previously loaded cards.
                customerCardList.clear()
                val cardList = it.responseData?.cardList.orEmpty()

                if (it.responseData != null && it.responseData!!.cardList != null && cardList.size > 0) {
                    filterCustomerCardList(cardList)
                    isForMotoChange = isMotoChanged
                    callProductRelationList()
                }

            } else {
                GBApplication.isLogEnabled()
            }
        }
    }

    /**
     * Appends rather than replaces; the caller clears customerCardList first.
     */
    fun filterCustomerCardList(list: List<CardItem>) {
        list.forEach {
            if (checkCard(it)) {
                customerCardList.add(it)
            }
        }
    }

    /**
     * Turns the progress indicator on; getCustomerInfo turns it off at the end of the normal
     * chain.
     */
    private fun callOtherBankCardsList() {
        isServiceCalling.value = true
        ParameterCache.load("OTHER_BANKS_CARDS_LIST", "x") {
            setOtherBankCards(it)
        }
    }

    /**
     * Builds an invoice request for the chosen card and selectedPrice. Other-bank cards send
     * tokenId plus the masked number from otherBankCardMap; own cards send cardId. Throws if
     * currentCard, paymentData, customerInformation or that map entry is missing.
     */
    fun callInvoiceDetail() {
        val iaAuthActivity = ServiceClient(ResponseSpecRegistry.getSpec(322), "IST3")
        val invoiceInput = IstanbulCardInvoiceDetailInput().also {
            it.istCardNum = currentCard.value!!.istCardNum
            it.loadAmount = selectedPrice
            paymentData!!.card.let { cardItem ->
                if (cardItem.isOtherBankCard) {
                    it.tokenId = cardItem.cardId
                    it.notOnUsMaskedCardNum = otherBankCardMap[cardItem.cardId]!!.cardMaskedNumber
                } else {
                    it.cardId = cardItem.cardId
                }
                it.cardType = cardItem.cardType
                it.firstNameText = customerInformation!!.nameText
                it.lastNameText = customerInformation!!.surnameText
            }
        }

        val inputWithHeaderInput = IstanbulCardInvoiceDetailInputWithHeaderInput().also {
            it.requestData = invoiceInput
        }

        iaAuthActivity.listener = object : ServiceClient.Listener {
            override fun onStarted() {
                isServiceCalling.value = true
                invoiceDetailCallIsSuccess.value = false
            }

            // invoiceDetailCallIsSuccess becomes true even when the result is not the expected
            // type; in that case serverTimeStamp and the payment input keep their earlier values.
            override fun onReceived(result: BaseOutputBean?) {
                isServiceCalling.value = false
                (result as? IstanbulCardInvoiceDetailWithHeaderOutput)?.let {
                    // Saved before setIstanbulCardPaymentInput runs, because that method formats
                    // it into txnDate.
                    serverTimeStamp = it.responseHeader.serverTimestamp
                    setIstanbulCardPaymentInput(it.responseData)
                }
                invoiceDetailCallIsSuccess.value = true
            }

            override fun onErrorOccured(error: ErrorOutput?) {
                isServiceCalling.value = false
                errorOutputLive.value = error
                invoiceDetailCallIsSuccess.value = false
            }

            override fun onCanceled() {
                isServiceCalling.value = false
                invoiceDetailCallIsSuccess.value = false
            }
        }

        iaAuthActivity.execute(inputWithHeaderInput)
    }

    private fun getCustomerInfo() {
        ParameterCache.load("customerInfo", "x") {
            // Ends the normal chain. The hard cast expects the cache to return customer info, and
            // isCustomerCardsReady tells the screen that every list is loaded.
            this.customerInformation = (it as CustomerInformationWithHeaderOutput).responseData
            isServiceCalling.value = false
            isCustomerCardsReady.value = true
        }
    }

    fun setOtherBankCards(otherCards: BaseOutputBean) {
        if (otherCards !is OtherBankCardsListWithHeaderOutput)
            return

        otherCards.responseData?.otherBankCardOutputList?.let {
            if (!it.isNullOrEmpty())
                filterOtherBankCardList(it)
        }

        // After a moto change, the newly loaded CardItem with the same cardId replaces
        // paymentData.card, so the invoice uses the updated card data. The flag is then cleared so
        // later reloads go to getCustomerInfo.
        if (isForMotoChange) {
            customerCardList.forEach {
                if (it.cardId == paymentData!!.card.cardId) {
                    paymentData!!.card = it
                }
            }
            callInvoiceDetail()
            isForMotoChange = false
            return
        }

        getCustomerInfo()
    }

    /**
     * Each other-bank card becomes a CardItem flagged isOtherBankCard, with the tokenId as its
     * cardId. A repeated tokenId adds another list entry but keeps only one map entry, the last
     * one.
     */
    fun filterOtherBankCardList(list: List<OtherBankCardItem>) {
        list.forEach {
            var cardItem = CardItem()
            cardItem.isOtherBankCard = true
            cardItem.cardId = it.tokenId
            cardItem.cardType = it.cardType
            customerCardList.add(cardItem)

            otherBankCardMap[it.tokenId] = it
        }
    }

    /**
     * Keeps a card only when its cardStatus equals the string decoded from these arrays. The seed
     * and the offset each add a sign term of -1, 0 or 1, taken from a runtime call, to a fixed
     * constant, so the decoded text depends on those call results.
     */
    fun checkCard(item: CardItem): Boolean {
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val seed = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3044).toChar()
        val data = charArrayOf('\u3288')
        val keyA = charArrayOf('\uc099', '\u6459', '\u923b', '\u9c81')
        val elapsed = SystemClock.elapsedRealtimeNanos()
        val offset = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1852130243
        val keyB = charArrayOf('\u3e70', '\u9abc', '\ue491', '\uaf0b')
        val decoded = arrayOfNulls<Any>(1)
        decodeString(seed, data, keyA, offset, keyB, decoded)
        return (decoded[0] as String).intern() == item.cardStatus
    }

    /**
     * The cast throws if the cache returns another type. productNameMap maps productNumber to
     * explanationText and is rebuilt on every load before the other-bank step starts.
     */
    private fun callProductRelationList() {
        ParameterCache.load("branchList", "x") {
            it as ProductRelationWithHeaderOutput
            productNameMap.clear()
            for (product in it.responseData.productList) {
                productNameMap[product.productNumber] = product.explanationText
            }
            callOtherBankCardsList()
        }
    }

    /**
     * Sends a single list item for the current payment card, with internetActionType "Y" and an
     * empty motoActionType.
     */
    fun callMotoChangeService() {
        val iaAuthActivity = ServiceClient(ResponseSpecRegistry.getSpec(67), "IST0")
        val motoInput = MotoEcommerceSettingsInput().also { setting ->
            val list = ArrayList<MotoEcommerceListItem>().apply {
                val first = MotoEcommerceListItem().apply {
                    cardMaskedNumber = paymentData!!.card!!.cardMaskedNumber
                    cardId = paymentData!!.card.cardId
                    cardType = paymentData!!.card.cardType
                    motoActionType = ""
                    internetActionType = "Y"
                }
                add(first)
            }

            setting.motoEcommerceList = list
        }

        val motoSettingsInput = MotoEcommerceSettingsWithHeaderInput().also {
            it.requestData = motoInput
        }

        iaAuthActivity.execute(motoSettingsInput)
        iaAuthActivity.listener = object : ServiceClient.Listener {
            override fun onStarted() {
                isServiceCalling.value = true
            }

            override fun onReceived(result: BaseOutputBean) {
                (result as? MotoEcommerceSettingsWithHeaderOutput)?.responseHeader?.let {
                    // Only return code "1" clears the cached card list and reloads with
                    // isMotoChanged true, which leads through setOtherBankCards to a new invoice
                    // call; any other code just stops the progress indicator.
                    if ("1" == it.returnCode) {
                        ParameterCache.clearCardList()
                        callCardList(true)
                    }
                }

                isServiceCalling.value = false
            }

            override fun onErrorOccured(error: ErrorOutput) {
                isServiceCalling.value = false
                errorOutputLive.value = error
            }

            override fun onCanceled() {
                isServiceCalling.value = false
            }

        }
    }

    /**
     * Needs paymentData set, while the customer names are optional here. Other-bank cards take the
     * masked number and tokenId from otherBankCardMap; own cards take cardId.
     */
    fun setIstanbulCardPaymentInput(invoiceOutput: IstanbulCardInvoiceDetailOutput) {
        val checkedSelectedCard = paymentData!!.card

        istanbulCardPaymentInput = IstanbulCardPaymentInput()
        istanbulCardLoadTransferObject = IstanbulCardLoadTransferObject()

        checkedSelectedCard.let {
            if (checkedSelectedCard.isOtherBankCard) {
                istanbulCardPaymentInput.notOnusMaskedNum = otherBankCardMap[checkedSelectedCard.cardId]!!.cardMaskedNumber
                istanbulCardPaymentInput.tokenId = otherBankCardMap[checkedSelectedCard.cardId]!!.tokenId
            } else {
                istanbulCardPaymentInput.cardId = checkedSelectedCard.cardId
            }
            istanbulCardPaymentInput.cardType = checkedSelectedCard.cardType
        }

        istanbulCardPaymentInput.firstNameText = customerInformation?.nameText
        istanbulCardPaymentInput.lastNameText = customerInformation?.surnameText
        istanbulCardPaymentInput.invoiceText = invoiceOutput.invoiceText
        istanbulCardPaymentInput.istCardNum = currentCard.value?.istCardNum
        istanbulCardPaymentInput.paymentInstanceId = invoiceOutput.paymentInstanceId
        istanbulCardPaymentInput.priceInquiryId = invoiceOutput.priceInquiryId
        istanbulCardPaymentInput.nameText = invoiceOutput.nameText
        istanbulCardPaymentInput.tableFlag = invoiceOutput.tableFlag
        istanbulCardPaymentInput.comissionAmount = invoiceOutput.comissionAmount
        istanbulCardPaymentInput.interestRate = invoiceOutput.interestRate
        istanbulCardPaymentInput.invoiceSeqNum = invoiceOutput.invoiceSeqNum
        istanbulCardPaymentInput.txnAmount = selectedPrice

        // txnDate comes from the server timestamp of the invoice reply, not from the device clock.
        istanbulCardLoadTransferObject.txnDate = TimestampFormatUtils.formatDateTime(serverTimeStamp)
        istanbulCardLoadTransferObject.cardName = currentCard.value?.istCardName
        istanbulCardLoadTransferObject.paymentMethod = paymentMethodText
    }
}
