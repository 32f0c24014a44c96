/*
 * Formats another bank's card for a confirmation screen and then runs two chained service calls.
 * Card number, expiry and CVV are shown through LiveData, while the raw number and expiry parts
 * are kept in plain fields. A successful check-limit call starts the generate-hash call, and the
 * hash response fills switchData. Both calls share isServiceCalling and errorOutputLive.
 * generateHashWithHeaderInput must be assigned and filled through setHashServiceInput before
 * callCheckLimit, because the check-limit success handler passes that same object on.
 */
package com.solrotro.bonusapp.activity.payments.otherbanks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrotro.bonusapp.base.bean.BaseOutputBean
import com.solrotro.bonusapp.base.output.ErrorOutput
import com.solrotro.bonusapp.data.input.otherbankcards.CheckLimitInput
import com.solrotro.bonusapp.data.input.otherbankcards.CheckLimitWithHeaderInput
import com.solrotro.bonusapp.data.input.otherbankcards.GenerateHashInput
import com.solrotro.bonusapp.data.input.otherbankcards.GenerateHashWithHeaderInput
import com.solrotro.bonusapp.data.output.otherbankcards.GenerateHashWithHeaderOutput
import com.solrotro.bonusapp.models.OtherBankCardSwitchData
import o.VMMoreMenu
import responses.ResponseSpecRegistry
import core.ServiceClient

class VMConfirmOtherBankCard :ViewModel()
{
    /**
     * Stays empty until formatExpireDate receives exactly four characters.
     */
    var cardExpireDate: MutableLiveData<String> = MutableLiveData("")// MM/YY
    var maskedCardNumber: MutableLiveData<String> = MutableLiveData("")
    var cvv: MutableLiveData<String> = MutableLiveData("")
    val cardName: MutableLiveData<String> = MutableLiveData("")
    val tokenId: MutableLiveData<String> = MutableLiveData("")
    var switchData = OtherBankCardSwitchData()

    /**
     * Raw two-character parts that setHashServiceInput uses to rebuild the expiry. They stay empty
     * if formatExpireDate never accepted input.
     */
    var cardExpireMonth = ""
    var cardExpireYear = ""
    /**
     * Unmasked digits with spaces removed; they are sent only for request type "G".
     */
    var cardNumber = ""
    /**
     * Shared by both services: it is true from onStarted until that call's response, error or
     * cancel.
     */
    val isServiceCalling = MutableLiveData(false)
    val isHashServiceSuccess = MutableLiveData(false)

    val errorOutputLive = MutableLiveData<ErrorOutput?>()

    fun maskCardNumber(cardNumberStr: String?)
    {
        // Null or empty input leaves the previous raw and masked values unchanged.
        if (cardNumberStr.isNullOrEmpty())
            return
        // Example: "1234 5678 9012 3456" becomes "1234567890123456" before VMMoreMenu.maskCard is
        // applied.
        cardNumber = cardNumberStr.replace(" ","")
        maskedCardNumber.value = VMMoreMenu.maskCard(cardNumber)
    }

    fun formatExpireDate(expireDate: String?)
    {
        // Only length is checked, so "0927" becomes "09" and "27", shown as "09/27". A
        // five-character "09/27" is rejected and the old values remain.
        if (expireDate.isNullOrEmpty() || expireDate.length != 4)
            return
        cardExpireMonth = expireDate.substring(0,2)
        cardExpireYear = expireDate.substring(2,4)
        cardExpireDate.value = "$cardExpireMonth/$cardExpireYear" // MM/YY
    }

    fun maskCvv(cvvStr :String?)
    {
        if (cvvStr.isNullOrEmpty())
            return
        // Writes one asterisk per character, so "123" is shown as "***". The real CVV is not
        // stored.
        var cvvData= ""
        for (str in cvvStr.indices)
        {
            cvvData += "*"
        }
        cvv.value = cvvData
    }

    // region GenerateHash
    //------------------

    lateinit var generateHashWithHeaderInput: GenerateHashWithHeaderInput

    var generateHashService =ServiceClient(ResponseSpecRegistry.getSpec(313), "OBCS")
    var generateHashResponseListener :ServiceClient.Listener = object :ServiceClient.Listener
    {
        override fun onStarted() {
            isServiceCalling.value = true
        }

        override fun onReceived(bean: BaseOutputBean?) {
            if (bean is GenerateHashWithHeaderOutput)
            {
                val generateHashData = bean.responseData
                // Response fields are copied into switchData only when the bean has the expected
                // type.
                switchData.hashedData = generateHashData.hashCode
                switchData.orderId = generateHashData.orderId
                switchData.txnTimestamp = generateHashData.timestamp
                switchData.successUrl = generateHashData.successUrl
                switchData.failureUrl = generateHashData.failUrl
            }
            isServiceCalling.value = false
            // Set even when the bean was not a GenerateHashWithHeaderOutput, in which case
            // switchData keeps its earlier values.
            isHashServiceSuccess.value= true
        }

        override fun onErrorOccured(output: ErrorOutput?) {
            isServiceCalling.value = false
            errorOutputLive.value= output
        }

        override fun onCanceled() {
            isServiceCalling.value = false
        }

    }

    /*
    requestType G(Girmek) ise kart numarası,
    aksi halde seçili kartın tokenId değeri gönderilir
     */
    fun setHashServiceInput( _requestType: String) :  GenerateHashWithHeaderInput {
        // Throws if generateHashWithHeaderInput was never assigned. It replaces requestData on
        // that shared object and returns the same instance. The "G" match is exact and
        // case-sensitive.
        val requestData = GenerateHashInput()
        if ("G" == _requestType)
            requestData.cardNumber = cardNumber
        else
            requestData.tokenId = tokenId.value
        requestData.requestType = _requestType
        requestData.cardNameText = cardName.value
        // If formatExpireDate never ran, this sends just "/".
        requestData.expireDate = "$cardExpireMonth/$cardExpireYear"
        generateHashWithHeaderInput.requestData =requestData
        return generateHashWithHeaderInput
    }

    fun callGenerateHash(_generateHashWithHeaderInput: GenerateHashWithHeaderInput)
    {
        // The listener is reassigned on every call before execute.
        generateHashService.listener = generateHashResponseListener
        generateHashService.execute(_generateHashWithHeaderInput)
    }

    //------------------
    //--CHECK Limit
    var checkLimitService = ServiceClient(ResponseSpecRegistry.getSpec(318), "OBCS")
    /**
     * On success the response bean is ignored and generate hash is called with the stored input.
     * That makes isServiceCalling briefly false before the hash call's onStarted sets it again.
     */
    var checkLimitResponseListener : ServiceClient.Listener =
        object :ServiceClient.Listener
        {
            override fun onStarted() {
                isServiceCalling.value = true
            }

            override fun onCanceled() {
                isServiceCalling.value = false
            }

            override fun onReceived(bean: BaseOutputBean?) {
                isServiceCalling.value = false
                callGenerateHash(generateHashWithHeaderInput)
            }

            override fun onErrorOccured(output: ErrorOutput?) {
                isServiceCalling.value = false
                errorOutputLive.value= output
            }

        }

    fun setCheckLimitInput(checkLimitWithHeaderInput: CheckLimitWithHeaderInput): CheckLimitWithHeaderInput
    {
        // A fresh CheckLimitInput with no fields set. The passed header object is modified and
        // returned.
        val requestData = CheckLimitInput()

        checkLimitWithHeaderInput.requestData = requestData
        return checkLimitWithHeaderInput
    }

    fun callCheckLimit( _checkLimitWithHeaderInput: CheckLimitWithHeaderInput)
    {
        // This is the entry point of the chain. Check limit must succeed before the hash request
        // is sent.
        checkLimitService.listener = checkLimitResponseListener
        checkLimitService.execute(_checkLimitWithHeaderInput)
    }

// endregion
}
