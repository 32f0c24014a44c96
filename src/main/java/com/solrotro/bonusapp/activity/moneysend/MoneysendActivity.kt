/*
 * Collects a money transfer to a receiver card number and hands it on to a confirmation screen.
 * onCreate styles each row, attaches validators, input filters and the card-number formatter, and
 * wires the combo selections and the confirm button. onContentReady then asks the view model for
 * the customer address list and the transfer currency list, and the success flags it publishes
 * trigger filling of the country and currency combos. Confirm checks every field in screen order
 * and either focuses the first failure or sends the detail request. A successful detail response
 * is stored in ParamStore and MoneysendConfirmActivity is started for a result.
 */
package com.solrotro.bonusapp.activity.moneysend
import o.ActivityMoneysendBinding

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.solrotro.bonusapp.R
import com.solrotro.bonusapp.activity.base.BaseBonusActivity
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity
import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.data.input.card.moneysend.MoneysendDetailInput
import com.solrotro.bonusapp.data.input.card.moneysend.MoneysendDetailWithHeaderInput
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationInput
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationWithHeaderInput
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListInput
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListWithHeaderInput
import com.solrotro.bonusapp.data.output.generic.address.AddressOutput
import java.math.BigDecimal
import agent.Callback
import com.solrotro.bonusapp.base.application.GBApplication
import common.InvoiceListAdapter
import java.util.Date
import o.TextStyleHelper
import o.DisallowedCharacterFilter as SpecialCharacterFilter
import o.MaxLengthValidator
import o.MoneysendPaymentDataWrapper
import o.PreferenceConfig
import o.RequiredFieldValidator
import o.FontUtils
import o.ParamStore
import o.VMMoreMenu
import o.WordLengthValidator

class MoneysendActivity : BaseBonusActivity() {

    /**
     * Created lazily by the viewModels() delegate and scoped to this activity, so the lists,
     * selections and service flags it holds are shared by every listener and observer below.
     */
    val viewModel: VMMoneysend by viewModels()
    /**
     * Assigned in onCreate before anything else reads it, so no member that touches binding may
     * run before super.onCreate has returned and inflation is done.
     */
    lateinit var binding: ActivityMoneysendBinding
    /**
     * Supplies namePattern and descriptionPattern, which the confirm handler uses to check the
     * receiver name and the address fields.
     */
    private lateinit var fieldHelper: TextStyleHelper

    // Groups the receiver card number into blocks of four digits separated by spaces
    private val textWatcher = object : TextWatcher {
        // The only character the watcher removes or inserts; the card field's key listener also
        // accepts it, so a typed space is handled like any other separator.
        private val separator = ' '

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Works in two passes: it first removes every space not sitting at a block boundary, then
        // inserts a space before each fifth character that is a digit. Changing the Editable here
        // calls the watcher again, and that extra pass finds the text already grouped and leaves
        // it as it is. For example "123456789" becomes "1234 56789" and then "1234 5678 9".
        override fun afterTextChanged(editable: Editable?) {
            editable?.let {
                // The index only advances when nothing was deleted, because a deletion moves the
                // next character into position i.
                var i = 0
                while (i < it.length) {
                    i = deleteSeparatorAt(it, i, separator)
                }
                // The first separator goes at index 4, and each later one 5 further on (four
                // digits plus the inserted space), so the loop follows the growing text.
                var j = 4
                while (j < it.length) {
                    // A space that is already at index j is not a digit and is kept, so text that
                    // is already grouped is never given a second separator.
                    insertSeparatorIfDigit(it[j], it, j, separator)
                    j += (4 + 1)
                }
            }
        }

        private fun deleteSeparatorAt(editable: Editable, i: Int, separator: Char): Int {
            // Keeps a space only at indexes 4, 9, 14 and so on, where (i + 1) is a multiple of 5,
            // and only when it is not the last character. So "1234 " loses its trailing space,
            // while "1234 5" keeps the space at index 4.
            if (separator == editable[i] && ((i + 1) % (4 + 1) != 0 || i + 1 == editable.length)) {
                editable.delete(i, i + 1)
                return i
            }
            return i + 1
        }

        // Only digits get a separator in front of them, so no space is added before a character
        // that is not a digit at a block start.
        private fun insertSeparatorIfDigit(c: Char, editable: Editable, j: Int, separator: Char) {
            if (c in "0123456789") {
                editable.insert(j, separator.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that the base activity sees this screen's value while it is
        // being created.
        requiredLoginLevel = 2

        super.onCreate(savedInstanceState)

        // Inflating with the activity's layoutInflater; the root is later passed to
        // setContentLayout rather than setContentView, so the base activity's frame stays in
        // place.
        binding = ActivityMoneysendBinding.inflate(layoutInflater)

        // Setting this activity as lifecycle owner lets LiveData bound in the layout through
        // setViewModel refresh the views automatically.
        binding.lifecycleOwner = this
        binding.setViewModel(this.viewModel)
        setContentLayout(binding.root)

        setHeaderTitle(getString(R.string.moneysend_header))
        setHeaderRightIcon(R.drawable.ist_card_info)

        fieldHelper = TextStyleHelper()

        // Layout tweaks for the payment method combo: padding in dp converted to pixels, fonts,
        // and the title, info and warning texts. The warning text is the one shown when
        // setError(true) is called on confirm.
        with(binding.paymentMethodCombo) {
            (expandCollapseButton.layoutParams as LinearLayout.LayoutParams).height =
                    VMMoreMenu.dpToPx(applicationContext, 65)
            (titleText.layoutParams as LinearLayout.LayoutParams).setMargins(
                    VMMoreMenu.dpToPx(applicationContext, 6), 0, 0, 0
            )
            (valueText.layoutParams as LinearLayout.LayoutParams).setMargins(
                    VMMoreMenu.dpToPx(applicationContext, 6), 0, 0, 0
            )
            (expandComboError.layoutParams as LinearLayout.LayoutParams).setMargins(
                    VMMoreMenu.dpToPx(applicationContext, 12), 0, 0, 0
            )
            expandCollapseButton.setBackgroundColor(
                    ContextCompat.getColor(baseContext, R.color.payments_boxes_bg)
            )

            expandComboError.setTextSize(1, 10f)
            expandComboError.typeface = FontUtils.loadTypeface(
                    applicationContext, "Roboto-Light.ttf"
            )

            titleText.text = titleText.resources.getString(R.string.moneysend_sender_payment_method)
            titleText.typeface = FontUtils.loadTypeface(
                    applicationContext, "Roboto-Regular.ttf"
            )
            setComboTitleTextView(
                    TextStyleHelper.styleHeader(baseContext, titleText)
            )

            valueText.typeface = FontUtils.loadTypeface(applicationContext, "Roboto-Regular.ttf")
            subValueText.typeface = FontUtils.loadTypeface(
                    applicationContext, "Roboto-Regular.ttf"
            )
            detailLabelText.typeface = FontUtils.loadTypeface(
                    applicationContext, "Roboto-Regular.ttf"
            )
            detailValueText.typeface = FontUtils.loadTypeface(
                    applicationContext, "Roboto-Regular.ttf"
            )

            valueText.text = valueText.resources.getString(R.string.moneysend_payment_info)
            expandComboError.text = valueText.resources.getString(R.string.moneysend_payment_warning)
            valueText.typeface = FontUtils.loadTypeface(applicationContext, "Roboto-Regular.ttf")
            setComboSubTitle1TextView(
                    TextStyleHelper.styleBody(baseContext, valueText)
            )
        }

        // The currency combo's selected value later comes back through setmOnItemSelected and is
        // matched against the view model's currency list.
        with(binding.currencyCombo) {
            (headerView.layoutParams as LinearLayout.LayoutParams).setMargins(
                    VMMoreMenu.dpToPx(applicationContext, 6), 0, 0, 0
            )

            (inputView.layoutParams as LinearLayout.LayoutParams).setMargins(
                    VMMoreMenu.dpToPx(applicationContext, 6), 0, 0, 0
            )
            (findViewById<LinearLayout>(R.id.dialogSelectButton)!!.layoutParams as LinearLayout.LayoutParams).setMargins(
                    VMMoreMenu.dpToPx(applicationContext, 14), 0, 0, 0
            )

            // setHeader sets the caption, and the same headerView is then styled and handed back
            // through setTextViewHeader.
            setHeader(resources.getString(R.string.moneysend_currency_type))
            setTextViewHeader(
                    TextStyleHelper.styleHeader(baseContext, headerView)
            )

            inputView.text = resources.getString(R.string.moneysend_currency_type_info)
            setTextViewInput(
                    TextStyleHelper.styleBody(baseContext, inputView)
            )
        }

        // The amount row is made of a major input, a minor input and a currency label. The label
        // text is filled in when a currency is picked and is sent as transferAmountCurrency.
        with(binding.amountInput) {
            headerText.text = resources.getString(R.string.moneysend_amount)
            setTextViewHeader(
                    TextStyleHelper.styleHeader(baseContext, headerText)
            )

            getMajorInput().apply {
                typeface = FontUtils.loadTypeface(applicationContext, "Roboto-Regular.ttf")
                // Assigning filters replaces any filters the view set earlier, so only this
                // 13-character limit applies to the major part.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13))
            }

            currencyText.typeface = FontUtils.loadTypeface(
                    applicationContext, "Roboto-Regular.ttf"
            )

            getMinorInput().typeface = FontUtils.loadTypeface(
                    applicationContext, "Roboto-Regular.ttf"
            )
        }

        // Receiver card row: its field only accepts digits and spaces, and the text watcher
        // registered further down inserts a space after every four digits.
        with(binding.receiverCardInput) {
            setBackgroundWhite(true)
            // The validators list is created on demand and then added to, so any validators the
            // view already has are kept alongside this one.
            if (validators == null) {
                validators = ArrayList()
            }
            validators!!.add(
                    MaxLengthValidator(19, resources.getString(R.string.moneysend_receiver_warning))
            )

            headerView.text = resources.getString(R.string.moneysend_receiver_card_num)
            setTextViewHeader(
                    TextStyleHelper.styleHeader(baseContext, headerView)
            )

            contentEditText.apply {
                background = AppCompatResources.getDrawable(
                        baseContext, R.drawable.general_input_text_rounded_white
                )
                // Digits and the space separator are the only keys accepted; the watcher relies on
                // not seeing any other character.
                keyListener = DigitsKeyListener.getInstance(
                        "01234 56789"
                )
                maxLines = 1
                setRawInputType(InputType.TYPE_CLASS_PHONE)
                // Allows 19 characters plus 4 more for separators, i.e. 23 in total. A 16-digit
                // number grouped as "1234 5678 9012 3456" takes 19 of them.
                filters = arrayOf<InputFilter>(
                        SpecialCharacterFilter(),
                        InputFilter.LengthFilter(19 + 4)
                )
            }
            // The styled EditText is handed back to the row so that the row's own getValue and
            // error handling work on this configured instance.
            setEditTextInputContent(
                    TextStyleHelper.styleInput(baseContext, contentEditText)
            )

            // Shows the card-scheme logo inside the field, with no image padding and an 8 dp right
            // margin. The margin is only applied when the layout params support margins.
            with(suffixImage) {
                setImageResource(R.drawable.moneysend_mc_logo)
                setPadding(
                        0,
                        0,
                        0,
                        0
                )
                val rightMargin = VMMoreMenu.dpToPx(applicationContext, 8)
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, rightMargin, 0)
                    requestLayout()
                }
                visibility = View.VISIBLE
            }
        }

        // The name and last-name rows are set up the same way: a WordLengthValidator, 35-character
        // limit and the shared disallowed-character filter. On confirm they are also checked
        // against namePattern.
        with(binding.receiverNameInput) {
            setBackgroundWhite(true)
            if (validators == null) {
                validators = ArrayList()
            }
            validators!!.add(
                    WordLengthValidator(resources.getString(R.string.moneysend_name_warning))
            )

            headerView.text = resources.getString(R.string.moneysend_receiver_name)
            setTextViewHeader(
                    TextStyleHelper.styleHeader(baseContext, headerView)
            )

            contentEditText.apply {
                background = AppCompatResources.getDrawable(
                        baseContext, R.drawable.general_input_text_rounded_white
                )
                maxLines = 1
                // Setting inputType after the listener-free setup replaces any input type the
                // layout defined for this field.
                inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                filters = arrayOf<InputFilter>(
                        SpecialCharacterFilter(),
                        InputFilter.LengthFilter(35)
                )
            }
            setEditTextInputContent(
                    TextStyleHelper.styleInput(baseContext, contentEditText)
            )
        }

        // Same setup as the receiver name row, with its own warning text used both by the
        // validator and by the confirm handler.
        with(binding.receiverLastNameInput) {
            setBackgroundWhite(true)
            if (validators == null) {
                validators = ArrayList()
            }
            validators!!.add(
                    WordLengthValidator(resources.getString(R.string.moneysend_lastname_warning))
            )

            headerView.text = resources.getString(R.string.moneysend_receiver_lastname)
            setTextViewHeader(
                    TextStyleHelper.styleHeader(baseContext, headerView)
            )

            contentEditText.apply {
                background = AppCompatResources.getDrawable(
                        baseContext, R.drawable.general_input_text_rounded_white
                )
                maxLines = 1
                inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                filters = arrayOf<InputFilter>(
                        SpecialCharacterFilter(),
                        InputFilter.LengthFilter(35)
                )
            }
            setEditTextInputContent(
                    TextStyleHelper.styleInput(baseContext, contentEditText)
            )
        }

        // Country combo: only checked on confirm while the address layout is visible, and its
        // selection is matched by formatted parameter code rather than by value.
        with(binding.countryCombo) {
            (inputView.layoutParams as LinearLayout.LayoutParams).setMargins(
                    VMMoreMenu.dpToPx(applicationContext, 6), 0, 0, 0
            )

            (headerView.layoutParams as LinearLayout.LayoutParams).setMargins(
                    VMMoreMenu.dpToPx(applicationContext, 6), 0, 0, 0
            )
            (findViewById<LinearLayout>(R.id.dialogSelectButton)!!.layoutParams as LinearLayout.LayoutParams).setMargins(
                    VMMoreMenu.dpToPx(applicationContext, 14), 0, 0, 0
            )

            setHeader(resources.getString(R.string.moneysend_sender_country))
            setTextViewHeader(
                    TextStyleHelper.styleHeader(baseContext, headerView)
            )

            inputView.text = resources.getString(R.string.moneysend_sender_country_info)
            setTextViewInput(
                    TextStyleHelper.styleBody(baseContext, inputView)
            )
        }

        // City and address rows use RequiredFieldValidator, with limits of 25 and 50 characters.
        // On confirm they are checked against descriptionPattern instead of namePattern.
        with(binding.cityInput) {
            setBackgroundWhite(true)
            if (validators == null) {
                validators = ArrayList()
            }
            validators!!.add(
                    RequiredFieldValidator(resources.getString(R.string.moneysend_city_warning))
            )

            headerView.text = resources.getString(R.string.moneysend_sender_city)
            setTextViewHeader(
                    TextStyleHelper.styleHeader(baseContext, headerView)
            )

            contentEditText.apply {
                background = AppCompatResources.getDrawable(baseContext, R.drawable.general_input_text_rounded_white)
                maxLines = 1
                inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                filters = arrayOf<InputFilter>(
                        SpecialCharacterFilter(),
                        InputFilter.LengthFilter(25)
                )
            }
            setEditTextInputContent(TextStyleHelper.styleInput(baseContext, contentEditText))
        }

        // The last input row; like the city, it is only read by the confirm check and by
        // saveMoneysendPaymentData when the view model holds no selected address yet.
        with(binding.addressInput) {
            setBackgroundWhite(true)
            if (validators == null) {
                validators = ArrayList()
            }
            validators!!.add(RequiredFieldValidator(resources.getString(R.string.moneysend_address_warning)))

            headerView.text = resources.getString(R.string.moneysend_sender_address)
            setTextViewHeader(TextStyleHelper.styleHeader(baseContext, headerView))

            contentEditText.apply {
                background = AppCompatResources.getDrawable(baseContext, R.drawable.general_input_text_rounded_white)
                maxLines = 1
                inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                filters = arrayOf<InputFilter>(
                        SpecialCharacterFilter(),
                        InputFilter.LengthFilter(50)
                )
            }
            setEditTextInputContent(
                    TextStyleHelper.styleInput(baseContext, contentEditText)
            )
        }

        // The toolbar's right icon reopens the info screen that onContentReady shows automatically
        // on the first visit.
        getBaseBinding().toolbar.rightIcon.setOnClickListener { view ->
            Callback.onClick(view)
            // The try/finally makes sure the closing Callback.onClick() call runs even if the
            // handler throws, so both calls always come as a pair.
            try {
                if (isClickAllowed()) {
                    showMoneysendInfo()
                }
            } finally {
                Callback.onClick()
            }
        }

        // Records the current time through GBApplication, then picks the first currency whose
        // parameterValue equals the selected text, matching case-sensitively because ignoreCase is
        // false. If nothing matches, the earlier selection and currency label stay as they were.
        binding.currencyCombo.setmOnItemSelected { selectedText ->
            GBApplication.setLastDate(Date())
            viewModel.currenciesList?.let { currenciesList ->
                for (parameterOutput in currenciesList) {
                    if (selectedText.equals(parameterOutput.parameterValue, false)) {
                        viewModel.selectedCurrency.setValue(parameterOutput)
                        // The label shows parameterCode, not the value the user picked, and this
                        // label text is what the detail request and the stored payment data carry
                        // as the currency.
                        binding.amountInput.currencyText.setText(parameterOutput.parameterCode)
                        break
                    }
                }
            }
        }

        // Matches on VMMoreMenu.formatName of each parameterCode with a space argument, so the
        // combo entries have to have been built the same way for a selection to be found.
        binding.countryCombo.setmOnItemSelected { selectedText ->
            GBApplication.setLastDate(Date())
            viewModel.countriesList?.let { countriesList ->
                for (parameterOutput in countriesList) {
                    if (selectedText.equals(VMMoreMenu.formatName(parameterOutput.parameterCode, ' '), false)) {
                        viewModel.selectedCountry.setValue(parameterOutput)
                        // After a match the combo displays the raw parameterCode of the stored
                        // selection, which can differ from the formatted text the user tapped.
                        binding.countryCombo.setSelectedText(viewModel.selectedCountry.value?.parameterCode)
                        break
                    }
                }
            }
        }

        // Added after the card field's filters and key listener are set, so the watcher only ever
        // groups text those filters already let through.
        binding.receiverCardInput.contentEditText.addTextChangedListener(textWatcher)

        // Every check below runs even after an earlier one fails, so each invalid field shows its
        // own error at the same time. Only the first failure in screen order decides focus and
        // scrolling.
        binding.confirmButton.setOnClickListener { view ->
            Callback.onClick(view)
            try {
                if (isClickAllowed()) {
                    // The first invalid field decides where the screen scrolls to
                    var firstErrorView: View?

                    if (viewModel.paymentData != null) {
                        // The payment method counts as chosen when the view model holds
                        // paymentData; nothing here reads the combo's own selection.
                        binding.paymentMethodCombo.setError(false)
                        firstErrorView = null
                    } else {
                        binding.paymentMethodCombo.setError(true)
                        firstErrorView = binding.paymentMethodCombo
                    }

                    // The currency is valid once a selection has been stored by the currency combo
                    // listener.
                    if (viewModel.selectedCurrency.value != null) {
                        binding.currencyCombo.hideError()
                    } else {
                        binding.currencyCombo.showError(resources.getString(R.string.moneysend_currency_type_warning))
                        if (firstErrorView == null) {
                            firstErrorView = binding.currencyCombo
                        }
                    }

                    // Must be strictly positive: an amount of zero compares equal to
                    // BigDecimal.ZERO and shows the amount warning.
                    if (binding.amountInput.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                        binding.amountInput.hideError()
                    } else {
                        binding.amountInput.showError(resources.getString(R.string.moneysend_amount_warning))
                        if (firstErrorView == null) {
                            firstErrorView = binding.amountInput
                        }
                    }

                    // Receiver errors are collected on their own and merged into firstErrorView
                    // only when none of the three fields above it failed.
                    var receiverErrorView: View?
                    val cardNumber = binding.receiverCardInput.getValue()
                    // Checks the formatted length, separators included: 16 digits give 19
                    // characters and pass, while 15 digits give "1234 5678 9012 345", 18
                    // characters, and fail.
                    if (cardNumber.isNotEmpty() && binding.receiverCardInput.getValue().length >= 19) {
                        binding.receiverCardInput.hideError()
                        receiverErrorView = null
                    } else {
                        binding.receiverCardInput.showError(
                                resources.getString(R.string.moneysend_receiver_warning)
                        )
                        receiverErrorView = binding.receiverCardInput
                    }

                    val receiverName = binding.receiverNameInput.getValue()
                    // Three conditions must all hold: the text is not empty, the row's validators
                    // accept it, and namePattern matches the whole text. Regex.matches needs a
                    // full match, not just a partial one.
                    if (receiverName.isNotEmpty() && binding.receiverNameInput.isValid() &&
                            fieldHelper.namePattern.matches(binding.receiverNameInput.getValue())) {
                        binding.receiverNameInput.hideError()
                    } else {
                        binding.receiverNameInput.showError(resources.getString(R.string.moneysend_name_warning))
                        if (receiverErrorView == null) {
                            receiverErrorView = binding.receiverNameInput
                        }
                    }

                    val receiverLastName = binding.receiverLastNameInput.getValue()
                    if (receiverLastName.isNotEmpty() && binding.receiverLastNameInput.isValid() &&
                            fieldHelper.namePattern.matches(binding.receiverLastNameInput.getValue())) {
                        binding.receiverLastNameInput.hideError()
                    } else {
                        binding.receiverLastNameInput.showError(resources.getString(R.string.moneysend_lastname_warning))
                        if (receiverErrorView == null) {
                            receiverErrorView = binding.receiverLastNameInput
                        }
                    }

                    // Keeps the earlier-section failure if there is one; otherwise the first
                    // receiver failure becomes the target.
                    if (firstErrorView == null) {
                        firstErrorView = receiverErrorView
                    }

                    // The country, city and address are only checked while the address layout is
                    // shown. When it is hidden, their errors are neither shown nor cleared.
                    var addressErrorView: View?
                    if (viewModel.isAddressLayoutVisible.value!!) {
                        if (viewModel.selectedCountry.value != null) {
                            binding.countryCombo.hideError()
                            addressErrorView = null
                        } else {
                            binding.countryCombo.showError(resources.getString(R.string.moneysend_country_warning))
                            addressErrorView = binding.countryCombo
                        }

                        val city = binding.cityInput.getValue()
                        // Same three-part test as the names, but against descriptionPattern. The
                        // address field below uses the same rule.
                        if (city.isNotEmpty() && binding.cityInput.isValid() &&
                                fieldHelper.descriptionPattern.matches(binding.cityInput.getValue())) {
                            binding.cityInput.hideError()
                        } else {
                            binding.cityInput.showError(resources.getString(R.string.moneysend_city_warning))
                            if (addressErrorView == null) {
                                addressErrorView = binding.cityInput
                            }
                        }

                        val address = binding.addressInput.getValue()
                        if (address.isNotEmpty() && binding.addressInput.isValid() &&
                                fieldHelper.descriptionPattern.matches(binding.addressInput.getValue())) {
                            binding.addressInput.hideError()
                        } else {
                            binding.addressInput.showError(resources.getString(R.string.moneysend_address_warning))
                            if (addressErrorView == null) {
                                addressErrorView = binding.addressInput
                            }
                        }
                    } else {
                        // With the address section hidden, no address field can become the error
                        // target.
                        addressErrorView = null
                    }

                    // Address failures come last in screen order, so they only become the target
                    // when everything above them passed.
                    if (firstErrorView == null) {
                        firstErrorView = addressErrorView
                    }

                    // Copied into a val so the branch checks below compare against a value that
                    // cannot change.
                    val errorView = firstErrorView
                    if (errorView == null) {
                        // When every field passes, one detail request is sent. Success is reported
                        // through isMoneysendDetailServiceSuccess, whose observer stores the data
                        // and opens the confirmation screen.
                        viewModel.callMoneysendDetailService(
                                MoneysendDetailWithHeaderInput()
                                        .also { moneysendDetailWithHeaderInput ->
                                            moneysendDetailWithHeaderInput.requestData = MoneysendDetailInput().also { moneysendDetailInput ->
                                                moneysendDetailInput.receiverCardNumber = binding.receiverCardInput.getValue().filterNot { it.isWhitespace() }
                                                // The amount and the currency label are read again
                                                // here, so the request carries exactly what the
                                                // confirm check accepted.
                                                moneysendDetailInput.transferAmount = binding.amountInput.getAmount()
                                                moneysendDetailInput.transferAmountCurrency = binding.amountInput.currencyText.text.toString()
                                                // cardId comes from the payment data chosen in the
                                                // payment method combo and is null if that data has
                                                // no card.
                                                moneysendDetailInput.cardId = viewModel.paymentData?.card?.cardId
                                            }
                                        }
                        )
                    } else if (errorView == binding.paymentMethodCombo || errorView == binding.currencyCombo) {
                        // Both combos sit at the top of the form, so scrolling to the top is
                        // enough and no field is given focus.
                        scrollToTop()
                    } else if (errorView == binding.amountInput) {
                        binding.amountInput.getMajorInput().requestFocus()
                        scrollToTop()
                    } else if (errorView == binding.receiverCardInput) {
                        binding.receiverCardInput.contentEditText.requestFocus()
                        // Scrolls to the bottom edge of the row above, so the failing field
                        // appears at the top of the visible area. The name rows below follow the
                        // same rule.
                        binding.scrollView.smoothScrollTo(0, binding.amountInput.bottom)
                    } else if (errorView == binding.receiverNameInput) {
                        binding.receiverNameInput.contentEditText.requestFocus()
                        binding.scrollView.smoothScrollTo(0, binding.receiverCardInput.bottom)
                    } else if (errorView == binding.receiverLastNameInput) {
                        binding.receiverLastNameInput.contentEditText.requestFocus()
                        binding.scrollView.smoothScrollTo(0, binding.receiverNameInput.bottom)
                    } else if (errorView == binding.cityInput) {
                        // The city and address failures only request focus. Any scrolling is left
                        // to what focus does on its own.
                        binding.cityInput.contentEditText.requestFocus()
                    } else if (errorView == binding.addressInput) {
                        binding.addressInput.contentEditText.requestFocus()
                    }
                }
            } finally {
                Callback.onClick()
            }
        }

        // Service errors are passed to the base activity's showError with false as the second
        // argument.
        viewModel.errorOutput.observe(this) { errorOutput -> showError(errorOutput, false) }
        // Shows the progress indicator while any view model call is running; null counts as not
        // running.
        viewModel.isServiceCalling.observe(this) { isCalling -> if (isCalling == true) showProgress() else hideProgress() }
        // The country list is only observed after the address service has succeeded. Each true
        // value attaches another observer to countriesListForCombobox.
        viewModel.isAddressServiceSuccess.observe(this) { isSuccess ->
            if (isSuccess == true) {
                observeCountriesList()
            }
        }
        viewModel.isCurrencyServiceSuccess.observe(this) { isSuccess ->
            if (isSuccess == true) {
                observeCurrenciesList()
            }
        }
        // Storing comes before navigation because the confirmation screen is opened straight after
        // the payment data is written to ParamStore.
        viewModel.isMoneysendDetailServiceSuccess.observe(this) { isSuccess ->
            if (isSuccess == true) {
                saveMoneysendPaymentData()
                openMoneysendConfirm()
            }
        }
        // Rebuilds the payment method combo's adapter each time the list changes, with the last
        // constructor argument set to false.
        viewModel.selectionTypeDataModelList.observe(this) { selectionTypeDataModelList ->
            binding.paymentMethodCombo.setComboBaseAdapter(InvoiceListAdapter(this, selectionTypeDataModelList, false))
        }
    }

    /**
     * Posting to the scroll view runs the scroll after layout work already queued on the view,
     * such as newly shown error texts.
     */
    private fun scrollToTop() {
        binding.scrollView.post {
            binding.scrollView.fullScroll(33)
        }
    }

    private fun showMoneysendInfo() {
        // Joins seven string resources with HTML line breaks, putting a blank line after the first
        // one. MoneysendInfoActivity receives the whole text as the "message" extra.
        val str = resources.getString(R.string.moneysend_info_text1_and) + "<br/><br/>" +
                resources.getString(R.string.moneysend_info_text2_and) + "<br/>" +
                resources.getString(R.string.moneysend_info_text3_and) + "<br/>" +
                resources.getString(R.string.moneysend_info_text4_and) + "<br/>" +
                resources.getString(R.string.moneysend_info_text5_and) + "<br/>" +
                resources.getString(R.string.moneysend_info_text6_and) + "<br/>" +
                resources.getString(R.string.moneysend_info_text7_and)
        val intent = Intent(this, MoneysendInfoActivity::class.java)
        intent.putExtra("message", str)
        startActivity(intent)
    }

    /**
     * Request code 101 is the one openMoneysendConfirm uses. With result code -1, this screen
     * opens the card details screen and closes itself; every other result goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == -1 && requestCode == 101) {
            startActivity(Intent(this, CardDetailsMainActivity::class.java))
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The info screen is shown before the two list requests start, and the base activity is told
     * not to load again on resume.
     */
    override fun onContentReady() {
        loadOnResume = false
        // The info screen is shown automatically only the first time
        if (!getSharedPreferences(
                        PreferenceConfig.preferencesName ?: "com.solrotro.bonusapp.preferences",
                        0
                ).getBoolean("paymentsMoneysendInfo", false)) {
            // The flag is written before showMoneysendInfo runs, so later visits skip the
            // automatic info screen even if this one ends early. Both lookups use the same
            // preference file name, falling back to the default when PreferenceConfig gives null.
            with(getSharedPreferences(
                    PreferenceConfig.preferencesName ?: "com.solrotro.bonusapp.preferences",
                    0
            ).edit().putBoolean("paymentsMoneysendInfo", true)) {
                // apply() writes asynchronously, while commit() writes synchronously and is only
                // used below that SDK level.
                if (Build.VERSION.SDK_INT >= 9) {
                    apply()
                } else {
                    commit()
                }
            }
            showMoneysendInfo()
        }
        // Requests the customer address list with requestType "L" and every other field empty or
        // zero. Success sets isAddressServiceSuccess, which starts observing the country list.
        viewModel.callCustomerAddressListService(
                AddressOperationWithHeaderInput()
                        .apply {
                            requestData = AddressOperationInput().apply {
                                requestType = "L"
                                addressType = ""
                                cityCodeNum = BigDecimal.ZERO
                                cityName = ""
                                countryCode = ""
                                propertyType = ""
                                mailingAddressType = ""
                                residenceStartDate = BigDecimal.ZERO
                                companyName = ""
                                insuranceCountyName = ""
                                addressText = ""
                                zipCodeNumText = ""
                                sequenceNum = BigDecimal.ZERO
                                instanceId = ""
                                referenceId = ""
                            }
                        }
        )
        // Requests the parameter group "MONEYSEND_CURRENCY" with an empty code. Success sets
        // isCurrencyServiceSuccess, which starts observing the currency combo entries.
        viewModel.callCurrencyListService(
                ParameterListWithHeaderInput()
                        .apply {
                            requestData = ParameterListInput().apply {
                                groupNameText = "MONEYSEND_CURRENCY"
                                parameterCode = ""
                            }
                        }
        )
    }

    /**
     * Every emitted list replaces the combo's dialog entries. The strings set here are what the
     * country selection listener later gets back and matches.
     */
    private fun observeCountriesList() {
        viewModel.countriesListForCombobox.observe(this) { countries ->
            binding.countryCombo.setComboboxDialogContent(countries.toTypedArray())
        }
    }

    /**
     * The currency strings placed in the combo are compared against each parameterValue when a
     * currency is selected.
     */
    private fun observeCurrenciesList() {
        viewModel.currenciesForCombobox.observe(this) { currencies ->
            binding.currencyCombo.setComboboxDialogContent(currencies.toTypedArray())
        }
    }

    // Keeps the entered transfer data for the confirmation screen
    private fun saveMoneysendPaymentData() {
        // An address is only built from the form when the view model has none. If one is already
        // set, it is passed on unchanged and the country, city and address fields are not read.
        if (viewModel.selectedAddress == null) {
            viewModel.selectedAddress = AddressOutput()
            // Reads back the instance that was just assigned, so the fields below fill the same
            // object the view model holds.
            val selectedAddress = viewModel.selectedAddress!!
            selectedAddress.countryCodeText = viewModel.selectedCountry.value?.parameterValue
            selectedAddress.cityName = TextStyleHelper.normalizeSpaces(binding.cityInput.getValue())
            selectedAddress.addressText = TextStyleHelper.normalizeSpaces(binding.addressInput.getValue())
        }
        val moneysendPaymentData = MoneysendPaymentDataWrapper()
        moneysendPaymentData.paymentData = viewModel.paymentData
        moneysendPaymentData.paymentMethodText = viewModel.paymentMethodText
        moneysendPaymentData.receiverName = TextStyleHelper.normalizeSpaces(binding.receiverNameInput.getValue())
        moneysendPaymentData.receiverSurname = TextStyleHelper.normalizeSpaces(binding.receiverLastNameInput.getValue())
        // Unlike the detail request, the card number is stored as the field returns it, with no
        // whitespace removed.
        moneysendPaymentData.receiverCardNo = binding.receiverCardInput.getValue()
        moneysendPaymentData.amount = binding.amountInput.getAmount()
        moneysendPaymentData.currency = binding.amountInput.currencyText.text.toString()
        moneysendPaymentData.senderAddress = viewModel.selectedAddress
        // The response published by the detail service is attached, so it is whatever value that
        // LiveData held when the success flag fired.
        moneysendPaymentData.responseData = viewModel.moneyendDetailResponseData.value
        // Stored under the fixed key "MONEYSEND_PAYMENT_DATA" just before the confirmation screen
        // starts; each successful detail call replaces the earlier entry.
        ParamStore.put("MONEYSEND_PAYMENT_DATA", moneysendPaymentData)
    }

    /**
     * Uses request code 101, which onActivityResult checks for when deciding whether to go on to
     * the card details screen.
     */
    private fun openMoneysendConfirm() {
        startActivityForResult(Intent(this, MoneysendConfirmActivity::class.java), 101)
    }

    /**
     * Identifies this screen to the base activity with the fixed code "MNYS".
     */
    override fun getScreenCode() = "MNYS"

    companion object {
        private val TAG: String? = MoneysendActivity::class.simpleName
    }
}
