/*
 * Backs the money-send screen. It turns the customer's cards and product names from ParameterCache
 * into combo items, and runs four ServiceClient tasks for addresses, countries, currencies and
 * money-send detail, publishing results through LiveData. This view model listens to all four
 * tasks itself, so onReceived tells replies apart by output type. Country and currency replies
 * share one output type and are told apart by the first entry's parameterId. The tasks must be
 * built before any call*Service runs, and the card list must be stored before product relations
 * are turned into combo items. An address reply without addresses shows the address layout and
 * chains into the country request.
 */
package com.solrotro.bonusapp.activity.moneysend

import android.view.KeyEvent
import android.view.ViewConfiguration
import com.solrotro.bonusapp.R
import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.base.application.GBApplication
import com.solrotro.bonusapp.base.bean.BaseInputBean
import com.solrotro.bonusapp.base.bean.BaseOutputBean
import com.solrotro.bonusapp.base.output.ErrorOutput
import com.solrotro.bonusapp.data.input.card.moneysend.MoneysendDetailWithHeaderInput
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationWithHeaderInput
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListInput
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListWithHeaderInput
import com.solrotro.bonusapp.data.output.card.customer.CardItem
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput
import com.solrotro.bonusapp.data.output.card.moneysend.MoneysendDetailOutput
import com.solrotro.bonusapp.data.output.card.moneysend.MoneysendDetailWithHeaderOutput
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationOutput
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationWithHeaderOutput
import com.solrotro.bonusapp.data.output.generic.address.AddressOutput
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput
import com.solrotro.bonusapp.activity.BaseViewModel
import common.ComboItem
import common.ComboItemData
import common.PaymentSource
import responses.ResponseSpecRegistry
import core.ServiceClient
import common.DecoderState as StringDecoderState
import java.math.BigDecimal
import java.util.Date
import java.text.Collator
import java.util.Collections
import java.util.Locale
import o.ParameterCache
import o.VMMoreMenu
import androidx.lifecycle.MutableLiveData

class VMMoneysend : BaseViewModel(), ServiceClient.Listener {

    /**
     * The four tasks are lateinit and are assigned only in setTasks, which init runs first.
     */
    lateinit var customerAddressListTask: ServiceClient
    /**
     * Assigned only when an address reply holds at least one address; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var customerAddressList: List<AddressOutput>
    lateinit var countryListTask: ServiceClient
    var countriesList: List<ParameterOutput>? = null
    lateinit var currencyListTask: ServiceClient
    var currenciesList: List<ParameterOutput>? = null
    lateinit var moneysendDetailTask: ServiceClient
    /**
     * Set by setCardList and read with !! in setProductRelationList; fetchProductRelationList is
     * started only from setCardList, which keeps that order.
     */
    var customerCardsList: List<CardItem>? = null
    var paymentData: PaymentSource? = null
    var selectedAddress: AddressOutput? = null
    var paymentMethodText: String = ""
    /**
     * Shared by all four tasks: onStarted sets it, and every reply, error or cancel clears it.
     */
    val isServiceCalling = MutableLiveData(false)
    val errorOutput = MutableLiveData<ErrorOutput>()
    val isAddressServiceSuccess = MutableLiveData(false)
    val isCurrencyServiceSuccess = MutableLiveData(false)
    val isMoneysendDetailServiceSuccess = MutableLiveData(false)

    val isAddressLayoutVisible = MutableLiveData(false)

    val countriesListForCombobox =
        MutableLiveData<List<String>>()
    val selectedCountry = MutableLiveData<ParameterOutput>()

    val selectionTypeDataModelList =
        MutableLiveData<List<ComboItem>>()
    /**
     * Maps productNumber to explanationText for card titles; BigDecimal keys compare by value and
     * scale, so 1.0 and 1.00 are different keys.
     */
    val productNameMap: HashMap<BigDecimal, String> = HashMap()

    val selectedCurrency = MutableLiveData<ParameterOutput>()
    val currenciesForCombobox = MutableLiveData<List<String>>()

    val moneyendDetailResponseData = MutableLiveData<MoneysendDetailOutput>()

    /**
     * setTasks has to run before fetchCardsList and before any call*Service, since the task fields
     * are lateinit.
     */
    init {
        setTasks()
        fetchCardsList()
    }

    companion object {
        private val TAG = VMMoneysend::class.simpleName
        /**
         * Subtracted from each character after the offset is added in decodeString.
         */
        private const val DECODE_KEY = 60

        // Decodes an obfuscated string constant into out[0]
        private fun decodeString(
            length: Int,
            chars: CharArray,
            reverse: Boolean,
            rotation: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // The loop counter, current char and rotation live in shared StringDecoderState
            // fields, so the whole decode holds its lock to keep concurrent callers from
            // overwriting that state.
            val decoded = synchronized(StringDecoderState.lock) {
                var result = CharArray(length)
                StringDecoderState.index = 0
                while (StringDecoderState.index < length) {
                    StringDecoderState.current = chars[StringDecoderState.index]
                    // Each output char is chars[i] plus offset minus DECODE_KEY; only the first
                    // length chars of chars are read.
                    result[StringDecoderState.index] = (StringDecoderState.current.code + offset).toChar()
                    result[StringDecoderState.index] =
                        (result[StringDecoderState.index].code - DECODE_KEY).toChar()
                    StringDecoderState.index++
                }
                // Rotates left by rotation. For example, with length 4 and rotation 1, abcd
                // becomes bcda: copy[0] lands at result[3] and copy[1..3] at result[0..2]. A
                // rotation above length makes arraycopy throw.
                if (rotation > 0) {
                    StringDecoderState.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(
                        copy, 0, result,
                        length - StringDecoderState.rotation, StringDecoderState.rotation
                    )
                    System.arraycopy(
                        copy, StringDecoderState.rotation, result,
                        0, length - StringDecoderState.rotation
                    )
                }
                // Reversal runs after rotation, so with both steps bcda from the example above
                // becomes adcb.
                if (reverse) {
                    val reversed = CharArray(length)
                    StringDecoderState.index = 0
                    while (StringDecoderState.index < length) {
                        reversed[StringDecoderState.index] = result[length - StringDecoderState.index - 1]
                        StringDecoderState.index++
                    }
                    result = reversed
                }
                String(result)
            }
            // The result is handed back through the one-element array, and callers read and cast
            // out[0].
            out[0] = decoded
        }
    }

    /**
     * Country and currency tasks share spec 91, so their replies arrive as the same output type
     * and onReceived separates them by content.
     */
    private fun setTasks() {
        customerAddressListTask = ServiceClient(
            ResponseSpecRegistry.getSpec(118),
            "MNYS"
        )
        countryListTask = ServiceClient(
            ResponseSpecRegistry.getSpec(91),
            "MNYS"
        )
        currencyListTask = ServiceClient(
            ResponseSpecRegistry.getSpec(91),
            "MNYS"
        )
        moneysendDetailTask = ServiceClient(
            ResponseSpecRegistry.getSpec(348),
            "MNYS"
        )
    }

    /**
     * Each call*Service method sets this view model as listener just before execute, so replies
     * reach onReceived, onErrorOccured or onCanceled below.
     */
    fun callCustomerAddressListService(addressOperationWithHeaderInput: AddressOperationWithHeaderInput) {
        customerAddressListTask.listener = this
        customerAddressListTask.execute(addressOperationWithHeaderInput as BaseInputBean)
    }

    /**
     * Builds its own request. The group name MASTERCARD_COUNTRY_CODE is what onReceived later
     * looks for in parameterId to route the reply to setCountries.
     */
    fun callCountryListService() {
        val parameterListInput =
            ParameterListInput().apply {
            groupNameText = "MASTERCARD_COUNTRY_CODE"
            parameterCode = ""
        }

        val parameterListWithHeaderInput =
            ParameterListWithHeaderInput().apply { requestData = parameterListInput }
        countryListTask.listener = this
        countryListTask.execute(parameterListWithHeaderInput)
    }

    fun callCurrencyListService(parameterListWithHeaderInput: ParameterListWithHeaderInput) {
        currencyListTask.listener = this
        currencyListTask.execute(parameterListWithHeaderInput as BaseInputBean)
    }

    fun callMoneysendDetailService(moneysendDetailWithHeaderInput: MoneysendDetailWithHeaderInput) {
        moneysendDetailTask.listener = this
        moneysendDetailTask.execute(moneysendDetailWithHeaderInput as BaseInputBean)
    }

    private fun fetchCardsList() {
        // The callback casts its result to CustomerCardListWithHeaderOutput; any other type throws
        // ClassCastException.
        ParameterCache.load("cardList", "MNYS") {
            setCardList(
                it as CustomerCardListWithHeaderOutput
            )
        }
    }

    /**
     * Each call replaces the stored cards and starts a new product relation fetch, so the combo
     * list is rebuilt from the latest cards.
     */
    fun setCardList(outputBean: CustomerCardListWithHeaderOutput) {
        customerCardsList = outputBean.responseData.cardList
        fetchProductRelationList()
    }

    private fun fetchProductRelationList() {
        ParameterCache.load(
            "branchList",
            "MNYS"
        ) { setProductRelationList(it as ProductRelationWithHeaderOutput) }
    }

    /**
     * Fills productNameMap first, then builds one ComboItem per kept card, with its title, labels
     * and amounts taken from the card and the map.
     */
    fun setProductRelationList(productRelationWithHeaderOutput: ProductRelationWithHeaderOutput) {
        val cardsList = customerCardsList!!
        val paintingAnimationDataModelList: ArrayList<ComboItem> =
            ArrayList()
        // A later product with the same productNumber overwrites an earlier name.
        productRelationWithHeaderOutput.responseData.productList.forEach {
            productNameMap[it.productNumber] =
                it.explanationText
        }

        for (i in cardsList.indices) {
            // A fresh holder each pass; decodeString runs again for every card with the same
            // arguments.
            val decodedHolder = arrayOfNulls<Any>(1)
            decodeString(
                1 - (KeyEvent.getMaxKeyCode() shr 16),
                charArrayOf('\u0000'),
                true,
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1,
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 129,
                decodedHolder
            )
            // Cards whose mainSuppVirtualCode equals the decoded string get no combo item.
            if ((decodedHolder[0] as String).intern() != cardsList[i].mainSuppVirtualCode) {
                val paintingAnimationDataModel =
                    ComboItem(
                        ComboItemData()
                    )
                // index keeps the position in customerCardsList, not in the combo list, so it
                // still points at the right card after skipped entries.
                paintingAnimationDataModel.index = i
                paintingAnimationDataModel.data.type = cardsList[i].cardType
                paintingAnimationDataModel.data.selected = false
                paintingAnimationDataModel.data.id = cardsList[i].cardId
                paintingAnimationDataModel.data.isDefault = false
                paintingAnimationDataModel.data.ownerName =
                    cardsList[i].cardHolderName
                // A productNumber missing from productNameMap puts the text null before the masked
                // number, since a nullable String concatenates as null.
                paintingAnimationDataModel.data.title =
                    productNameMap[cardsList[i].productNumber] + " " + VMMoreMenu.maskCard(
                        cardsList[i].cardMaskedNumber
                    )
                // Card type is matched ignoring case. C shows total and available limit, D shows
                // one amount, and any other type gets no labels or values set here.
                if ("C".equals(cardsList[i].cardType, true)) {
                    paintingAnimationDataModel.data.firstLabel =
                        BonusApplication.getInstance()
                            .getResources().getString(R.string.card_limit)
                    paintingAnimationDataModel.data.firstValue = VMMoreMenu.formatAmount(
                        cardsList[i].totalLimitAmount, "TL"
                    )
                    paintingAnimationDataModel.data.secondLabel =
                        BonusApplication.getInstance().getResources()
                            .getString(R.string.available_card_limit)
                    paintingAnimationDataModel.data.secondValue = VMMoreMenu.formatAmount(
                        cardsList[i].availableLimitAmount, "TL"
                    )
                } else if ("D".equals(cardsList[i].cardType, true)) {
                    paintingAnimationDataModel.data.firstLabel =
                        if ("DS".equals(cardsList[i].virtualDebitInd, true))
                            BonusApplication.getInstance().getResources()
                                .getString(R.string.ist_card_kredili_debit_card_limit)
                        else
                            BonusApplication.getInstance().getResources()
                                .getString(R.string.ist_card_debit_info)
                    paintingAnimationDataModel.data.firstValue = VMMoreMenu.formatAmount(
                        cardsList[i].availableLimitAmount, "TL"
                    )
                    paintingAnimationDataModel.data.secondLabel = ""
                    paintingAnimationDataModel.data.secondValue = ""
                }
                paintingAnimationDataModelList.add(paintingAnimationDataModel)
            }
        }
        // Publishes the whole list in one setValue, which LiveData requires on the main thread.
        selectionTypeDataModelList.setValue(paintingAnimationDataModelList)
    }

    fun setSelectedAddress(addressOperationOutput: AddressOperationOutput?) {
        // Both a null output and an empty address list take the else branch.
        if (addressOperationOutput != null && !addressOperationOutput.customerAddressList.isNullOrEmpty()) {
            customerAddressList = addressOperationOutput.customerAddressList
            // Only the first address is selected automatically.
            selectedAddress = customerAddressList.first()
        } else {
            isAddressLayoutVisible.setValue(true)
            callCountryListService()
        }
    }

    inner class CountryComparator : Comparator<ParameterOutput> {
        override fun compare(p0: ParameterOutput, p1: ParameterOutput): Int {
            // Trims leading and trailing chars at or below space, then compares with a
            // Turkish-locale Collator. A new Collator is fetched for every comparison.
            return Collator.getInstance(Locale("tr", "TR"))
                .compare(p0.parameterValue.trim { it <= ' ' }, p1.parameterValue.trim { it <= ' ' })
        }
    }

    private fun setCountries(countriesList: List<ParameterOutput>?) {
        // Assigned before the null check, so a null reply clears any earlier list while leaving
        // countriesListForCombobox unchanged.
        this.countriesList = countriesList
        if (countriesList == null) {
            return
        }

        // Sorts the passed list in place by parameterValue, so countriesList keeps the sorted
        // order; this needs a mutable list at runtime.
        Collections.sort(countriesList, CountryComparator())

        val newCountriesList: ArrayList<String> = ArrayList()
        var turkeyParameterOutput: ParameterOutput? = null
        for (item: ParameterOutput in countriesList) {
            // Turkey is found by parameterValue TUR, while every combobox label comes from
            // parameterCode through formatName.
            if (item.parameterValue.equals(
                    "TUR",
                    true
                )
            ) {
                turkeyParameterOutput = item
            } else {
                newCountriesList.add((VMMoreMenu.formatName(item.parameterCode, ' ')))
            }
        }

        // Turkey goes first, ahead of the sorted rest. The list must contain a TUR entry, because
        // the !! throws NullPointerException otherwise.
        newCountriesList.add(0, VMMoreMenu.formatName(turkeyParameterOutput!!.parameterCode, ' '))
        countriesListForCombobox.setValue(newCountriesList)
    }

    private fun setCurrencies(currenciesList: List<ParameterOutput>?) {
        this.currenciesList = currenciesList
        if (currenciesList != null) {
            val newCurrenciesList: ArrayList<String> = ArrayList()
            // Holds EUR, USD and GBP in fixed slots 0, 1 and 2; every other currency keeps service
            // order.
            val sortedList: HashMap<Int, ParameterOutput> = HashMap()

            for (currency: ParameterOutput in currenciesList) {
                if (currency.parameterCode.equals(
                        "EUR",
                        true
                    )
                ) {
                    sortedList[0] = currency
                } else if (currency.parameterCode.equals(
                        "USD",
                        true
                    )
                ) {
                    sortedList[1] = currency
                } else if (currency.parameterCode.equals(
                        "GBP",
                        true
                    )
                ) {
                    sortedList[2] = currency
                } else {
                    newCurrenciesList.add(currency.parameterValue)
                }
            }

            // Inserting in slot order pins the three to the front. For example, TRY, GBP, EUR,
            // USD, CHF leaves TRY, CHF, then becomes EUR, TRY, CHF, then EUR, USD, TRY, CHF, and
            // finally EUR, USD, GBP, TRY, CHF.
            for (i in 0..2) {
                // All three of EUR, USD and GBP must be present, because the !! throws for any
                // missing slot.
                newCurrenciesList.add(i, sortedList[i]!!.parameterValue)
            }

            currenciesForCombobox.setValue(newCurrenciesList)
        }
    }

    private fun setMoneysendDetails(moneysendDetailOutput: MoneysendDetailOutput) {
        moneyendDetailResponseData.setValue(moneysendDetailOutput)
    }

    override fun onStarted() {
        isServiceCalling.setValue(true)
    }

    override fun onReceived(result: BaseOutputBean?) {
        if (result != null) {
            when (result) {
                is AddressOperationWithHeaderOutput -> {
                    // Each recognised reply stamps GBApplication's last date with the current time
                    // before its data is handled.
                    GBApplication.setLastDate(Date())
                    result.responseData?.let { setSelectedAddress(it) }
                }
                is ParameterListWithHeaderOutput -> {
                    GBApplication.setLastDate(Date())
                    result.responseData?.let {
                        val tempParameterList = it
                        // A reply counts as countries only if its first parameter's parameterId
                        // contains MASTERCARD_COUNTRY_CODE. Null or empty lists go to
                        // setCurrencies.
                        if (!tempParameterList.parameterList.isNullOrEmpty() && tempParameterList.parameterList[0].parameterId.contains(
                                "MASTERCARD_COUNTRY_CODE"
                            )
                        ) {
                            setCountries(tempParameterList.parameterList)
                            isAddressServiceSuccess.setValue(true)
                            isServiceCalling.setValue(false)
                            // Returns after clearing isServiceCalling itself, so the final
                            // setValue below is skipped on this path.
                            return
                        } else {
                            setCurrencies(tempParameterList.parameterList)
                            isCurrencyServiceSuccess.setValue(true)
                        }
                    }
                }
                is MoneysendDetailWithHeaderOutput -> {
                    GBApplication.setLastDate(Date())
                    result.responseData?.let {
                        setMoneysendDetails(it)
                        // The success flag is set only when responseData is not null.
                        isMoneysendDetailServiceSuccess.setValue(true)
                    }
                }
            }
        }
        // Also reached for a null result, a null responseData or an unknown output type, so the
        // flag clears even when nothing is published.
        isServiceCalling.setValue(false)
    }

    /**
     * A null error only resets the flags. All three success flags go false whichever task failed.
     */
    override fun onErrorOccured(errorOutput: ErrorOutput?) {
        if (errorOutput != null) {
            this.errorOutput.setValue(errorOutput)
        }
        isServiceCalling.setValue(false)
        isAddressServiceSuccess.setValue(false)
        isCurrencyServiceSuccess.setValue(false)
        isMoneysendDetailServiceSuccess.setValue(false)
    }

    /**
     * Clears the same flags as an error does, but leaves errorOutput untouched.
     */
    override fun onCanceled() {
        isServiceCalling.setValue(false)
        isAddressServiceSuccess.setValue(false)
        isCurrencyServiceSuccess.setValue(false)
        isMoneysendDetailServiceSuccess.setValue(false)
    }
}
