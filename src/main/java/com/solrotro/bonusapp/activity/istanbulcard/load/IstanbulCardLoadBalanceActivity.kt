/*
 * Runs the screen for loading balance onto an Istanbul card: the card and its load limits arrive
 * as intent extras and are handed to the view model before any view is wired. The user picks a
 * preset amount or types a custom one, and picks a payment card from a combo that fills in once
 * the view model reports the customer's cards. The continue button checks the payment card, then
 * the amount, and then either requests invoice details or first asks for e-commerce permission.
 * When invoice details succeed, a confirmation screen opens, and its OK result closes this screen
 * with OK as well.
 */
package com.solrotro.bonusapp.activity.istanbulcard.load

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.solrotro.bonusapp.R
import com.solrotro.bonusapp.activity.base.BaseBonusActivity
import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.base.application.GBApplication
import com.solrotro.bonusapp.base.dialog.GTDialog
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardItem
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardLoadInfo
import o.AmountLimitValidator
import common.InvoiceListAdapter
import common.ComboItem
import common.ComboItemData
import o.RequiredFieldValidator
import o.LoadBalanceBinding
import java.lang.ref.WeakReference
import java.math.BigDecimal
import o.FontUtils
import o.VMMoreMenu

class IstanbulCardLoadBalanceActivity : BaseBonusActivity() {
    lateinit var binding: LoadBalanceBinding
    /**
     * Lets the error listener scroll only once per editing round; it is reset when the keyboard's
     * Done action fires.
     */
    private var hasScrolledToError = false

    val viewModel: VMIstanbulCardLoadBalance by viewModels()

    /**
     * Returns an empty screen code.
     */
    override fun getScreenCode(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoadBalanceBinding.inflate(layoutInflater)
        binding.setLifecycleOwner(this)
        binding.setVm(viewModel)
        binding.let { setContentLayout(it.root) }
        setTitle(resources.getString(R.string.ist_card_load_header))

        // The load info extra is force-unwrapped whenever the card extra is present, so a caller
        // that sends one must send both or this throws.
        if (intent.hasExtra("istanbul.card.detail.extra")) {
            val item = intent.getSerializableExtra("istanbul.card.detail.extra")!! as IstanbulCardItem
            val info = intent.getSerializableExtra("istanbul.card.load.info")!! as IstanbulCardLoadInfo
            viewModel.prepareViewModel(item, info)
        }

        // Styling only: flat padding and fixed fonts on each part of the payment combo, plus the
        // warning text its error view shows.
        binding.paymentMethodCombo.expandCollapseButton.setBackgroundColor(Color.parseColor("#EDECEC"))
        binding.paymentMethodCombo.titleText.setPadding(0, 0, 0, 0)
        binding.paymentMethodCombo.titleText.typeface = FontUtils.loadTypeface(this, "Roboto-Bold.ttf")
        binding.paymentMethodCombo.valueText.setPadding(0, 0, 0, 0)
        binding.paymentMethodCombo.valueText.typeface = FontUtils.loadTypeface(this, "Roboto-Regular.ttf")
        binding.paymentMethodCombo.subValueText.setPadding(0, 0, 0, 0)
        binding.paymentMethodCombo.subValueText.typeface = FontUtils.loadTypeface(this, "Roboto-Regular.ttf")
        binding.paymentMethodCombo.detailLabelText.setPadding(0, 0, 0, 0)
        binding.paymentMethodCombo.detailLabelText.typeface = FontUtils.loadTypeface(this, "Roboto-Regular.ttf")
        binding.paymentMethodCombo.detailValueText.typeface = FontUtils.loadTypeface(this, "Roboto-Regular.ttf")
        binding.paymentMethodCombo.expandComboError.typeface = FontUtils.loadTypeface(this, "Roboto-Regular.ttf")
        binding.paymentMethodCombo.expandComboError.text = resources.getString(R.string.ist_card_payment_warning)

        // One message, filled with the configured min and max, is shared by all three validators
        // below, so every amount error shows the same limits text.
        val moreMenu = VMMoreMenu.fillPlaceholders(resources.getString(R.string.ist_card_balance_warning_other)
                , viewModel.istanbulCardLoadInfo.loadPriceMin, viewModel.istanbulCardLoadInfo.loadPriceMax)

        binding.amountText.validators = ArrayList()
        // Both bounds are widened by one cent before being passed, e.g. max 500 becomes 500.01 and
        // min 10 becomes 9.99.
        binding.amountText.validators.add(AmountLimitValidator(viewModel.istanbulCardLoadInfo.loadPriceMax.add(BigDecimal("0.01")), false, moreMenu))
        binding.amountText.validators.add(AmountLimitValidator(viewModel.istanbulCardLoadInfo.loadPriceMin.subtract(BigDecimal("0.01")), true, moreMenu))
        binding.amountText.validators.add(RequiredFieldValidator(moreMenu))
        // The first time the amount field reports other visible errors, the scroll view moves 60
        // pixels further down from its current position.
        binding.amountText.setErrorListener { otherErrorsVisible ->
            if (!hasScrolledToError && otherErrorsVisible) {
                hasScrolledToError = true
                val anotherScrollView = binding.scrollView
                val y = binding.scrollView.scrollY + 60
                anotherScrollView.smoothScrollTo(0, y)
            }
        }
        // Returning false leaves the keyboard's own Done handling in place; this listener only
        // re-arms the one-time scroll.
        binding.amountText.getMajorInput().setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hasScrolledToError = false
            }
            false
        }
        // Preset amounts set the price directly, the last option switches to the custom amount input
        binding.priceRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.priceErrorText.visibility = View.GONE
            // Choosing the custom option leaves selectedPrice at whatever the last preset set; the
            // continue button overwrites it from the input field.
            if (checkedId == binding.firstAmountRadio.id) {
                viewModel.selectedPrice = BigDecimal(10)
                viewModel.isOtherPriceSelected.value = false
            } else if (checkedId == binding.secondAmountRadio.id) {
                viewModel.selectedPrice = BigDecimal(20)
                viewModel.isOtherPriceSelected.value = false
            } else if (checkedId == binding.thirdAmountRadio.id) {
                viewModel.selectedPrice = BigDecimal(50)
                viewModel.isOtherPriceSelected.value = false
            } else if (checkedId == binding.otherAmountRadio.id) {
                viewModel.isOtherPriceSelected.value = true
            }
        }
        // The checks run in order: a payment card must be chosen, then the custom amount must
        // validate or a preset must be non-zero, and only then does proceedToPayment run.
        binding.continueButton.setOnClickListener {
            if (viewModel.paymentData == null) {
                binding.paymentMethodCombo.setError(true)
            } else {
                // Force-unwrapped, so isOtherPriceSelected must hold a value before the first
                // click.
                if (viewModel.isOtherPriceSelected.value!!) {
                    if (binding.amountText.validate()) {
                        // An empty field is filled with "00" before getAmount is read, so the
                        // amount is taken from a zero-valued string rather than blank text.
                        if (binding.amountText.getMajorInput().text.isNullOrEmpty()) {
                            binding.amountText.getMajorInput().setText("00")
                        }

                        viewModel.selectedPrice = binding.amountText.getAmount()
                        proceedToPayment()
                    }

                    // Runs whether or not validation passed, because the custom field shows its
                    // own errors.
                    binding.priceErrorText.visibility = View.GONE
                } else {
                    // compareTo ignores scale, so 0 and 0.00 both count as zero here, and a zero
                    // price shows the error instead of proceeding.
                    if (viewModel.selectedPrice.compareTo(BigDecimal.ZERO) == 0) {
                        binding.priceErrorText.visibility = View.VISIBLE
                    } else {
                        proceedToPayment()
                    }
                }
            }
        }

        // Fonts for the amount field are loaded through the application context rather than this
        // activity.
        binding.amountText.headerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        binding.amountText.currencyText.typeface = FontUtils.loadTypeface(BonusApplication.getAppContext(), "Roboto-Regular.ttf")
        binding.amountText.getMajorInput().typeface = FontUtils.loadTypeface(BonusApplication.getAppContext(), "Roboto-Regular.ttf")
        binding.amountText.errorTextView.typeface = FontUtils.loadTypeface(BonusApplication.getAppContext(), "Roboto-Regular.ttf")

        viewModel.isServiceCalling.observe(this, { showing ->
            if (showing) {
                showLoading()
            } else {
                hideLoading()
            }
        })

        // Every error the view model posts is passed to showError with the flag set to false.
        viewModel.errorOutputLive.observe(this, { errorOutput ->
            showError(errorOutput, false)
        })

        // The request code 9014 is the one onActivityResult checks, and the confirmation screen
        // receives the payment input, transfer object, load info and current card.
        viewModel.invoiceDetailCallIsSuccess.observe(this, { isSuccess ->
            if (isSuccess) {
                val intent = Intent(this, IstanbulCardLoadConfirmationActivity::class.java)
                intent.putExtra("istanbul.card.payment.input", viewModel.istanbulCardPaymentInput)
                intent.putExtra("istanbul.card.load.transfer", viewModel.istanbulCardLoadTransferObject)
                intent.putExtra("istanbul.card.load.info", viewModel.istanbulCardLoadInfo)
                intent.putExtra("istanbul.card.detail.extra", viewModel.currentCard.value)
                startActivityForResult(intent, 9014)
            }
        })
        // Turns each customer card into a combo item whose index is its position in
        // customerCardList.
        viewModel.isCustomerCardsReady.observe(this, { isSuccess ->
            if (isSuccess) {
                hideLoading()
                val multiList = arrayListOf<ComboItem>()

                for ((i, card) in viewModel.customerCardList.withIndex()) {
                    val multiPayment = ComboItem(ComboItemData())
                    multiPayment.index = i
                    multiPayment.data.type = card.cardType
                    multiPayment.data.selected = false
                    multiPayment.data.id = card.cardId
                    multiPayment.data.isExpanded = false
                    multiPayment.data.ownerName = card.cardHolderName
                    multiPayment.data.title = viewModel.productNameMap[card.productNumber] + " " + VMMoreMenu.maskCardNumber(card.cardMaskedNumber)

                    // Other-bank cards take the owner name from the customer's name and surname
                    // and their title from otherBankCardMap. Type "C" shows total and available
                    // limits, and type "D" shows one available-limit row whose label depends on
                    // whether virtualDebitInd equals "DS", ignoring case. Any other type keeps
                    // only its title and owner name.
                    if (card.isOtherBankCard) {
                        multiPayment.data.ownerName = "${viewModel.customerInformation?.nameText} ${viewModel.customerInformation?.surnameText}"
                        multiPayment.data.title = viewModel.otherBankCardMap[card.cardId]?.cardNameText + " " + VMMoreMenu.maskCardNumber(viewModel.otherBankCardMap[card.cardId]?.cardMaskedNumber)
                    } else if ("C" == card.cardType) {
                        multiPayment.data.firstLabel = resources.getString(R.string.card_limit)
                        multiPayment.data.firstValue = VMMoreMenu.formatAmount(card.totalLimitAmount, "TL")

                        multiPayment.data.secondLabel = resources.getString(R.string.available_card_limit)
                        multiPayment.data.secondValue = VMMoreMenu.formatAmount(card.availableLimitAmount, "TL")
                    } else if ("D" == card.cardType) {
                        if ("DS".equals(card.virtualDebitInd, true)) {
                            multiPayment.data.firstLabel = resources.getString(R.string.ist_card_kredili_debit_card_limit)
                        } else {
                            multiPayment.data.firstLabel = resources.getString(R.string.ist_card_debit_info)
                        }

                        multiPayment.data.firstValue = VMMoreMenu.formatAmount(card.availableLimitAmount, "TL")
                        multiPayment.data.secondLabel = ""
                        multiPayment.data.secondValue = ""
                    }

                    multiList.add(multiPayment)
                }

                // The adapter and titles are set only when at least one card exists; with an empty
                // list the combo is left unchanged.
                if (multiList.size > 0) {
                    binding.paymentMethodCombo.setComboBaseAdapter(InvoiceListAdapter(this, multiList, false))
                    binding.paymentMethodCombo.titleText.text = resources.getString(R.string.inv_payment_method)
                    binding.paymentMethodCombo.valueText.text = resources.getString(R.string.ist_card_payment_info)
                    binding.paymentMethodCombo.noDataViewLayout.visibility = View.GONE
                }
            }
        })

        // Called after every observer is registered, so the card-list result is never posted
        // before the combo can react to it.
        viewModel.callCardList()
    }

    /**
     * Invoice details are requested directly for other-bank cards or when the e-commerce
     * indicator, trimmed and ignoring case, is "Y"; a null indicator counts as empty and leads to
     * the permission dialog. paymentData is force-unwrapped, which the continue button's null
     * check guards.
     */
    private fun proceedToPayment() {
        if (viewModel.paymentData!!.card.isOtherBankCard || "Y".equals(viewModel.paymentData!!.card.geteCommerceIndicator()?.trim { it <= ' ' } ?: "", ignoreCase = true)) {
            viewModel.callInvoiceDetail()
        } else {
            showECommercePermissionDialog()
        }
    }

    /**
     * The bullet text replaces #PARAM1 with the card's product name and #PARAM2 with its masked
     * number. The product name lookup is force-unwrapped, so the card's product number must be in
     * productNameMap.
     */
    private fun showECommercePermissionDialog() {
        val weakRef = WeakReference<Activity>(this)
        GTDialog.newBulletInstance(
                GBApplication.getInstance().resources.getString(R.string.information),
                resources.getString(R.string.ist_card_ecommerce_popup1),
                (resources.getString(R.string.card_lost_stolen_bullet) + " " + resources.getString(R.string.card_ecommerce_regulation_popup_product))
                        .replace("#PARAM1", viewModel.productNameMap.get(viewModel.paymentData?.card?.productNumber)!!)
                        .replace("#PARAM2", VMMoreMenu.maskCardNumber(viewModel.paymentData?.card?.cardMaskedNumber)),
                GTDialog.DialogType.BULLET, resources.getString(R.string.please_confirm), resources.getString(R.string.cancel)).apply {
            // The dialog cannot be dismissed without a button, so the user must confirm or cancel.
            isCancelable = false
            dialogType = 5
            // Only the positive button, and only while the weak reference still returns the
            // activity, starts callMotoChangeService.
            resultListener = GTDialog.OnDialogResultListener { which, _ ->
                if (which == DialogInterface.BUTTON_POSITIVE && weakRef.get() != null) {
                    viewModel.callMotoChangeService()
                }
            }
            // Shown through the platform fragment manager of this activity under the tag
            // "CRACK_DIALOG".
            show(this@IstanbulCardLoadBalanceActivity.fragmentManager, "CRACK_DIALOG")
        }
    }

    override fun onContentReady() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the confirmation screen passes OK up to this screen's caller and
        // closes it; any other result leaves the screen open for another attempt.
        if (requestCode == 9014 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object
}
