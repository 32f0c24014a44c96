/*
 * Holds the state for listing and adding cards from other banks: form fields and per-field
 * validity flags as LiveData, plus the card list loaded through ParameterCache.
 * getOtherBankCardsList fills otherBankCardsList with masked numbers and sets isListEmpty, and
 * setCurrentItem later copies one entry into the form by token id. Each validator writes a single
 * validity flag, and allCardInfoIsValid ANDs all four. Flags that no validator has written keep
 * their initial true. validateExpireDate compares against currentTimeStamp, so callers set that
 * field before validating.
 */
package com.solrotro.bonusapp.activity.payments.otherbanks

import androidx.lifecycle.MutableLiveData
import com.solrotro.bonusapp.activity.BaseViewModel
import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.base.bean.BaseOutputBean
import com.solrotro.bonusapp.base.output.ErrorOutput
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardsListWithHeaderOutput
import java.text.SimpleDateFormat
import core.ServiceClient
import o.ParameterCache
import o.VMMoreMenu

class VMOtherBankCardsMain : BaseViewModel() {
    var cancel3DSecureClickedTime: Long = 0
    var cancelConfirmClickedTime: Long = 0
    var continueAddClickedTime: Long = 0

    var focusedOutCardNo = MutableLiveData<Boolean>()
    var focusedOutExpireDate = MutableLiveData<Boolean>()
    var focusedOutCVV = MutableLiveData<Boolean>()
    var focusedOutCardName = MutableLiveData<Boolean>()

    /**
     * Validity flags start as true, so an untouched form reads as valid until a validator writes
     * false.
     */
    val isCardNoValid = MutableLiveData<Boolean>(true)
    val isExpireDateValid = MutableLiveData<Boolean>(true)
    val isCVVValid = MutableLiveData<Boolean>(true)
    val isCardNameValid = MutableLiveData<Boolean>(true)

    var requestType: String = ""
    var cardNumber = MutableLiveData<String>("")
    var cvv = MutableLiveData<String>("")
    var cardName = MutableLiveData<String>("")
    var expireDate = MutableLiveData<String>("")
    var isListEmpty = MutableLiveData<Boolean>()
    var otherBankCardsList: MutableList<OtherBankCardItem> = mutableListOf()

    /**
     * Source of the current month and year for expiry checks, read through VMMoreMenu.getMonth and
     * getYear.
     */
    var currentTimeStamp: String = ""
    var tokenId = MutableLiveData<String>()

    var isCancelProcess = MutableLiveData<Boolean>()

    var isExpireDateChanged = MutableLiveData<Boolean>(false)
    var isCardNameTextChanged = MutableLiveData<Boolean>(false)

    var onboardingSecondPage = MutableLiveData<Boolean>(false)

    var is3DPaymentOK = MutableLiveData<Boolean>()

    var isServiceCalling = MutableLiveData<Boolean>()

    /**
     * The expiry date is held as four characters with no separator, month first; for "0727" this
     * returns "07", and any other length returns "".
     */
    fun getExpireMonth() : String{
        expireDate.value?.let {
            if(it.isNotEmpty() && it.length == 4) {
                return it.substring(0,2)
            }
        }
        return ""
    }

    /**
     * Second half of the same four-character value; for "0727" this returns "27".
     */
    fun getExpireYear() : String{
        expireDate.value?.let {
            if(it.isNotEmpty() && it.length == 4) {
                return it.substring(2,4)
            }
        }
        return ""
    }

    /**
     * loadingFlag is passed to ParameterCache.load unchanged; the success callback rebuilds the
     * list, while the listener only drives the isServiceCalling progress flag.
     */
    fun getOtherBankCardsList(loadingFlag: String) {
        ParameterCache.load(
            "OTHER_BANKS_CARDS_LIST",
            loadingFlag,
            { output ->
                if (output is OtherBankCardsListWithHeaderOutput) {
                    // Cleared before refilling so a reload replaces entries instead of appending
                    // duplicates.
                    otherBankCardsList.clear()
                    output.responseData.otherBankCardOutputList.forEach {
                        it.cardMaskedNumber = (VMMoreMenu.maskCard(it.cardMaskedNumber))
                        otherBankCardsList.add(it)
                    }
                    // Only set for an OtherBankCardsListWithHeaderOutput; any other output type
                    // leaves both the list and this flag untouched.
                    isListEmpty.value = output.responseData.otherBankCardOutputList.isEmpty()
                }
            }, object : ServiceClient.Listener {
                override fun onStarted() {
                    // Goes true on start and back to false on every terminal callback: received,
                    // error or cancel.
                    isServiceCalling.value = true
                }

                override fun onReceived(receivedOutput: BaseOutputBean) {
                    isServiceCalling.value = false
                }

                override fun onErrorOccured(errorOutput: ErrorOutput) {
                    isServiceCalling.value = false
                }

                override fun onCanceled() {
                    isServiceCalling.value = false
                }

            })
    }

    fun clearCardInfo() {
        cardNumber.value = ""
        expireDate.value = ""
        cvv.value = ""
        cardName.value = ""
    }

    /**
     * Spaces are stripped first, so "4111 1111 1111 1111" counts as 16 characters and passes;
     * accepted lengths are 15 or 16, and the characters themselves are not checked.
     */
    fun validateCardNo(cardNo: String?) : Boolean {
        val newCardNo = removeSpacesFromText(cardNo)
        isCardNoValid.value =
            newCardNo.length >= MIN_CARD_NUMBER_LENGTH && newCardNo.length < MAX_CARD_NUMBER_LENGTH + 1
        return isCardNoValid.value!!
    }

    /**
     * Input is MMYY. A month outside 1..12 is invalid, and the year is read as 20YY, so "0326"
     * becomes "03/2026". A card expiring in the current month passes because equal dates compare
     * as 0. Non-numeric parts throw NumberFormatException and end as invalid, as do null and any
     * length other than 4.
     */
    fun validateExpireDate(expireDate: String?) {
        expireDate?.let {
            if (it.isNotEmpty() && it.length == 4) {
                try {
                    val month = it.substring(0, 2)
                    val year = it.substring(2, 4)

                    if (month.toInt() < 1 || month.toInt() > 12) {
                        isExpireDateValid.value = false
                        return
                    }

                    val fullExpireDate = month + "/" + (year.toInt() + 2000).toString()
                    val today = getCurrentMonthAndYear()

                    val sdfm = SimpleDateFormat("MM/yyyy")

                    val exDate = sdfm.parse(fullExpireDate)
                    val todayDate = sdfm.parse(today)

                    isExpireDateValid.value = exDate.compareTo(todayDate) >= 0

                    return
                } catch (e: NumberFormatException) {

                }

                isExpireDateValid.value = false
                return
            }
        }
        isExpireDateValid.value = false
    }



    /**
     * Accepts a length of 3 or 4 characters only.
     */
    fun validateCVV(cvv: String) {
        isCVVValid.value =
            cvv.length >= MIN_CVV_LENGTH && cvv.length < MAX_CVV_LENGTH + 1
    }

    fun validateCardName(cardName: String?) {
        // Checks only for null or empty, so a name of spaces passes.
        isCardNameValid.value = !cardName.isNullOrEmpty()
    }

    fun allCardInfoIsValid(): Boolean {
        return isCardNoValid.value!! && isExpireDateValid.value!! &&
                isCVVValid.value!! && isCardNameValid.value!!
    }

    /**
     * For " 4111 1111 " this returns "41111111".
     */
    fun removeSpacesFromText(cardNo: String?): String {
        if (cardNo.isNullOrEmpty())
            return ""
        return cardNo.replace(" ", "").trim()
    }

    /**
     * Zero-pads a one-digit month, so month 3 yields "03/" followed by the year, matching the
     * "MM/yyyy" pattern parsed in validateExpireDate.
     */
    private fun getCurrentMonthAndYear() : String {
        val month = VMMoreMenu.getMonth(currentTimeStamp).toString()
        val year = VMMoreMenu.getYear(currentTimeStamp)

        return (if (month.length == 1)
            "0" + month
        else
            month) + "/" + year.toString()
    }

    /**
     * Resetting to null rather than false leaves observers with no focus-out value at all.
     */
    fun clearFocusOut() {
        focusedOutCardNo.value = null
        focusedOutExpireDate.value = null
        focusedOutCVV.value = null
        focusedOutCardName.value = null
    }

    /**
     * Fills the form from the entry whose tokenId matches. The number shown is the masked one, and
     * CVV becomes the fixed "***". With no match the fields stay unchanged; with an empty list the
     * form is cleared.
     */
    fun setCurrentItem(tokenId: String) {
        otherBankCardsList?.let {
            if (otherBankCardsList.isNotEmpty()) {
                otherBankCardsList.forEach {
                    if (it.tokenId == tokenId) {
                        cardNumber.value = it.cardMaskedNumber
                        cardName.value = it.cardNameText
                        expireDate.value = formatExpireDate(it.expireDate)
                        cvv.value = "***"
                        this.tokenId.value = tokenId
                        return
                    }
                }
            } else {
                clearCardInfo()
            }
        }
    }

    // Swaps the first two and the last two characters of the stored expiry date
    private fun formatExpireDate(expireDate: String?): String {
        // The swapped result goes into expireDate, whose month getter reads the first two
        // characters; for example "2707" becomes "0727".
        val month = expireDate!!.substring(0, 2)
        val year = expireDate.substring(2, 4)

        return year + month
    }

    /**
     * Only updates the flag when the current expiry is non-empty; with current "0727" and new
     * "0828" the flag becomes true.
     */
    fun isExpireDateChanged(newName: String?) {
        expireDate?.value?.let {
            if (it.isNotEmpty())
                isExpireDateChanged.value = it != newName
        }
    }

    fun isCardNameTextChanged(newName: String) {
        cardName?.value?.let {
            if (it.isNotEmpty())
                isCardNameTextChanged.value = it != newName
        }
    }

    /**
     * The limit comes from the application parameters: with a limit of 5 and 5 cards this returns
     * true. Without parameters it always returns false.
     */
    fun isOtherBankCardReachedToLimit(): Boolean {
        val settings = BonusApplication.getParameters()
        if (settings != null)
            return otherBankCardsList.size >= settings["MAX_OTHER_BANK_CARD_LIMIT"]!!.toInt()
        return false
    }

    companion object {
        const val TAG = "VMAddOtherBankCards"

        /**
         * Length bounds are inclusive: card numbers 15..16 and CVV 3..4, through the MAX + 1
         * comparisons above.
         */
        const val MIN_CARD_NUMBER_LENGTH = 15
        const val MAX_CARD_NUMBER_LENGTH = 16
        const val MIN_CVV_LENGTH = 3
        const val MAX_CVV_LENGTH = 4
        const val BUTTON_CLICK_BLOCK_TIME = 500
    }
}
