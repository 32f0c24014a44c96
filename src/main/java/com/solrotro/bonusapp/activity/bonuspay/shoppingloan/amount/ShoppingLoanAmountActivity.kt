/*
 * Runs a loan amount screen: the user sets an amount and an installment count, sees the calculated
 * terms, and can submit an application. onContentReady styles the views, attaches listeners and
 * observers to the view model's LiveData, then requests the first calculation. Submitting starts a
 * chain of calls: the creation result triggers a status query, handleNbsmQuery may trigger the
 * pre-usage checks, and handlePreusageschecks stores the view model's dataWrapper in ParamStore
 * and opens the completion screen. That dataWrapper is the shared state: it carries amount,
 * dueNum, applId and the formatted terms from step to step. The blocking sandglass dialog is shown
 * for the whole chain and cancelled where it ends. The companion functions are the entry points
 * used by the dialog and button listener classes.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.amount
import o.ActivityShoppingLoanAmountBinding
import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.info.ShoppingLoanInfoActivity
import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.completingapply.ShoppingLoanCompletingApplyActivity

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.solrotro.bonusapp.R
import com.solrotro.bonusapp.activity.base.BaseBonusActivity
import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.base.application.GBApplication
import com.solrotro.bonusapp.base.dialog.GTDialog
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.ApplCalcResultInput
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.ApplCalcResultWithHeaderInput
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.NbsmQueryInput
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.NbsmQueryWithHeaderInput
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.PreusageschecksInput
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.PreusageschecksWithHeaderInput
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.ProactiveApplicationCreationInput
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.ProactiveApplicationCreationWithHeaderInput
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.NbsmQueryOutput
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.PreusageschecksOutput
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.ProactiveApplicationCreationOutput
import o.ShoppingLoanAmountDialogCallback
import o.OpportunityListAdapter
import common.ComboItem
import common.PaymentTimer
import o.ShoppingLoanAmountErrorDialogListener
import app.CampaignItemBinder
import o.ShoppingLoanAmountClickListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import o.FontUtils
import o.ParamStore
import o.VMMoreMenu

/**
 * Also acts as its own global layout listener, so that closing the soft keyboard re-runs the
 * calculation; onContentReady registers it and onDestroy removes it.
 */
class ShoppingLoanAmountActivity : BaseBonusActivity(), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Set in onCreate; onContentReady and every handler read it, so using it before onCreate
     * throws.
     */
    private lateinit var binding: ActivityShoppingLoanAmountBinding
    /**
     * Built on the first primary button tap and reused on later taps, keeping the same result
     * listener.
     */
    private lateinit var infoDialog: GTDialog
    /**
     * Replaced by a new instance on each showErrorDialog call; stays null until the first error.
     */
    private var errorDialog: GTDialog? = null
    /**
     * Makes sure the layout listener is added only once, and that onDestroy removes it only if it
     * was added.
     */
    private var isListenerAdded = false
    /**
     * Blocking progress dialog for the submit chain; it is cancelled on a view model error, on a
     * denial, or when the pre-usage checks arrive.
     */
    private var sandglassDialog: AlertDialog? = null

    /**
     * Obtained through viewModels(), so the LiveData and dataWrapper belong to this activity's
     * ViewModelStore.
     */
    private val loanViewModel: VMShoppingLoanAmount by viewModels()

    /**
     * Order matters here: validation bounds and the default maturity are set first, then listeners
     * and observers, and the initial calculation runs last.
     */
    override fun onContentReady() {

        // The amount in the wrapper on arrival becomes both the starting field value and the lower
        // validation bound. For example, with 1000 here, entering 900 shows the minimum error.
        loanViewModel.defaultMinAmount = loanViewModel.dataWrapper.amount

        if (!this.isListenerAdded) {
            binding.shoppingLoanRootLayout.getViewTreeObserver().addOnGlobalLayoutListener(this)
            this.isListenerAdded = true
        }
        val amountText = binding.amountText
        amountText.headerText.setTextSize(1, 12F)
        amountText.headerText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_524F56))
        amountText.getMajorInput().setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_524F56))
        amountText.getMinorInput().setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_524F56))
        amountText.detailsText.setTextSize(1, 12F)
        amountText.detailsText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_524F56))
        amountText.currencyText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_524F56))
        amountText.setAmount(loanViewModel.defaultMinAmount)

        val installmentCombo = binding.comboControl
        installmentCombo.setOmitSelected(false)
        // The last installment option is preselected, so the list must not be empty. Its value is
        // parsed into dueNum so that the first calculation already has a term.
        installmentCombo
            .setSelectedTypeItem(loanViewModel.installmentsComboList.last() as ComboItem)
        loanViewModel.dataWrapper.dueNum =
            installmentCombo.selectedItem.data.value.toInt()
        // The adapter receives the same list cast to MutableList<ComboItem>.
        installmentCombo.setComboBaseAdapter(
            OpportunityListAdapter(getApplicationContext(),
                R.layout.item_text,
                loanViewModel.installmentsComboList as MutableList<ComboItem>,
                CampaignItemBinder()
            )
        )
        val comboTitle = installmentCombo.comboTitleTxt
        comboTitle.setTypeface(FontUtils.loadTypeface(comboTitle.getContext(), "Roboto-Bold.ttf"))
        comboTitle.setTextSize(1, 12F)
        comboTitle.setTextColor(ContextCompat.getColor(comboTitle.getContext(), R.color.black_524F56))
        comboTitle.setText(comboTitle.getResources().getString(R.string.shopping_loan_maturity))
        val comboValue = installmentCombo.comboSubTitleTxt
        comboValue.setTypeface(FontUtils.loadTypeface(comboValue.getContext(), "Roboto-Regular.ttf"))
        comboValue.setTextSize(1, 12F)
        comboValue.setTextColor(ContextCompat.getColor(comboValue.getContext(), R.color.black_524F56))

        val paymentPlanButton = binding.arrowButton
        val params = LinearLayout.LayoutParams(-1, -2)
        params.setMargins(0, 0, 0, 0)
        paymentPlanButton.setLayoutParams(params)
        paymentPlanButton.wrapper.setBackground(
            ContextCompat.getDrawable(paymentPlanButton.getContext(), R.drawable.btn_with_right_arrow_selector_white)
        )
        paymentPlanButton.btnText.setPadding(0, 0, 0, 0)
        paymentPlanButton.btnText.setGravity(8388627)
        paymentPlanButton.btnText.setTypeface(FontUtils.loadTypeface(paymentPlanButton.getContext(), "Roboto-Regular.ttf"))
        paymentPlanButton.btnText.setTextSize(1, 14F)
        paymentPlanButton.btnText.setTextColor(ContextCompat.getColor(paymentPlanButton.getContext(), R.color.text_title))
        paymentPlanButton.btnText.setText(getString(R.string.shopping_loan_payment_plan))

        // The primary button is the cancel action: it asks for confirmation, and
        // ShoppingLoanAmountDialogCallback receives the result.
        binding.primaryButton.setOnClickListener {
            val shopingLoanCancelMsg =
                resources.getString(R.string.shopping_loan_cancel_message)
            val shoppingLoanCancelPopupButton =
                resources.getString(R.string.shopping_loan_cancel_popup_button)
            val shopingloancancelBtn2 =
                resources.getString(R.string.shopping_loan_cancel_popup_button2)
            // Dismisses a dialog that is already showing before it is shown again, so the one
            // instance is never shown twice.
            if (::infoDialog.isInitialized && infoDialog.getShowsDialog()) {
                infoDialog.dismiss()
            }
            // Created only once; later taps skip this block and reuse the existing instance.
            if (!::infoDialog.isInitialized) {
                infoDialog = GTDialog.create(
                    "",
                    shopingLoanCancelMsg,
                    1,
                    GTDialog.DialogType.DEFAULT,
                    shoppingLoanCancelPopupButton,
                    shopingloancancelBtn2,
                    true
                )
                infoDialog.setCancelable(false)
                infoDialog.resultListener =
                    ShoppingLoanAmountDialogCallback(this@ShoppingLoanAmountActivity)
            }
            infoDialog.show(
                getFragmentManager(),
                "LOAN_AMOUNT_CANCEL_DIALOG"
            )
        }

        // Picking a maturity stamps GBApplication's last date, updates the combo texts, stores the
        // term and recalculates right away.
        binding.comboControl.setComboItemListener { item ->
            GBApplication.setLastDate(Date())
            binding.comboControl.setSelectedTypeItem(item)
            binding.comboControl.comboTitleTxt.setText(resources.getString(R.string.shopping_loan_maturity))
            binding.comboControl.comboSubTitleTxt.setText(item.data.value)
            binding.comboControl.setError(false)
            // The item's value must be numeric; "12" gives dueNum 12, which buildApplCalcInput
            // sends as the term.
            loanViewModel.dataWrapper.dueNum =
                item.data.value.toInt()
            requestApplCalcResult()
        }

        // Runs on each amount change. The upper bound is the smaller of proposalLimitAmount and
        // maxLimit; the lower bound is defaultMinAmount. Values equal to a bound pass, because
        // both checks are strict.
        binding.amountText.setmOnAmountChange { str ->
            var errorMessage = ""
            val enteredAmount = VMMoreMenu.toBigDecimal(str)
            val maxAmount = loanViewModel.dataWrapper.proposalLimitAmount
            val shoppingLoanMaxAmount = BigDecimal.valueOf(
                loanViewModel.dataWrapper.maxLimit.toLong()
            )
            // Example: proposal limit 20000 and maxLimit 15000 give a cap of 15000, so entering
            // 16000 shows the max error with the formatted 15000 in place of #PARAM.
            val minOf = minOf(maxAmount, shoppingLoanMaxAmount)
            // compareTo ignores scale, so 100 and 100.00 count as equal here, unlike
            // BigDecimal.equals.
            if (enteredAmount.compareTo(minOf) > 0) {
                errorMessage =
                    resources.getString(R.string.shopping_loan_max_amount_error_text).replace(
                        "#PARAM",
                        VMMoreMenu.formatDecimal(minOf),
                        false
                    )
            } else if (enteredAmount.compareTo(loanViewModel.defaultMinAmount) < 0) {
                errorMessage =
                    resources.getString(R.string.shopping_loan_min_amount_error_text).replace(
                        "#PARAM",
                        VMMoreMenu.formatDecimal(loanViewModel.defaultMinAmount),
                        false
                    )
            }

            // An empty message means the amount is valid. The error view is cleared and made
            // unfocusable again, and the maturity combo can be expanded only in this state.
            if (errorMessage.isEmpty()) {
                binding.amountText.setErroneous(false)
                binding.amountText.errorTextView.setText("")
                binding.amountText.errorTextView.setVisibility(View.GONE)
                binding.amountText.errorTextView.setFocusableInTouchMode(false)
                binding.amountText.errorTextView.setFocusable(false)
                binding.comboControl.expandCollapseButton.isClickable = true
            } else {
                binding.amountText.setErroneous(true)
                binding.amountText.showError(errorMessage)
                binding.comboControl.expandCollapseButton.isClickable = false
            }
        }

        // The payment plan button's listener gets this activity so that it can call openPdf.
        binding.arrowButton.setmOnClickListener(ShoppingLoanAmountClickListener(this))

        // The secondary button submits. Nothing happens while the amount is flagged as erroneous.
        binding.secondaryButton.setOnClickListener {
            if (!binding.amountText.isErroneous()) {
                val aLayoutInflater: LayoutInflater = getLayoutInflater();
                val builder: AlertDialog.Builder = AlertDialog.Builder(
                    ContextThemeWrapper(
                        this@ShoppingLoanAmountActivity,
                        R.style.AlertDialogStyle
                    )
                );
                builder.setView(
                    aLayoutInflater.inflate(
                        R.layout.layout_shopping_loan_sandglass,
                        null as ViewGroup?
                    )
                );
                builder.setCancelable(false);

                // Cancels any earlier sandglass first, so a repeated tap leaves only one on
                // screen.
                if (sandglassDialog != null && sandglassDialog!!.isShowing()) {
                    sandglassDialog!!.cancel();
                }
                // The dialog is not shown while the activity is finishing, but the creation call
                // below is still made.
                if (!isFinishing()) {
                    sandglassDialog = builder.show();
                }
                loanViewModel.callProactiveApplicationCreation(
                    ProactiveApplicationCreationWithHeaderInput(
                        ProactiveApplicationCreationInput()
                            .apply {
                                applId = loanViewModel.dataWrapper.applId
                                // The amount is rounded to two places with HALF_UP, so 1234.565 is
                                // sent as "1234.57"; the same rounding is used in the status query
                                // and the calculation input.
                                creditAmount = binding.amountText.parseAmount()
                                    .setScale(2, RoundingMode.HALF_UP).toString()
                                dueNum = loanViewModel.dataWrapper.dueNum
                                promotionCode = loanViewModel.dataWrapper.campaign
                                orderId = loanViewModel.dataWrapper.orderId
                            }
                    )
                )
            }
        }

        // Any view model error closes the loading state and both dialogs, sets result -2 and shows
        // the error. The second argument is true while no calculation result has arrived yet.
        loanViewModel
            .errorOutput
            .observe(this@ShoppingLoanAmountActivity) { errorOutput ->
                hideLoading()

                sandglassDialog?.cancel()
                errorDialog?.dismiss()
                setResult(-2)
                showError(
                    errorOutput,
                    loanViewModel.applCalcResultData == null
                )
            }

        // The calculation flag drives both the loading state and, once it turns false, the
        // rendering of the result.
        loanViewModel.isApplCalcResultCalling.observe(
            this@ShoppingLoanAmountActivity
        ) { isLoading: Boolean? ->
            handleApplCalcResult(isLoading)
        }

        loanViewModel.isPdfDocumentCalling
            .observe(this@ShoppingLoanAmountActivity) { isLoading: Boolean ->
                if (isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }

        // A creation result moves the chain forward only while PaymentTimer is active. The
        // returned applId replaces the stored one before the status query is built from it.
        loanViewModel
            .proactiveApplicationCreationData
            .observe(this@ShoppingLoanAmountActivity) { output: ProactiveApplicationCreationOutput? ->
                output?.let {
                    // Holder.getInstance() is called before each PaymentTimer.isActive() check,
                    // here and in both handlers below.
                    PaymentTimer.Holder.getInstance()
                    if (PaymentTimer.isActive()) {
                        loanViewModel.dataWrapper.applId = output.applId
                        loanViewModel.callNbsmQuery(
                            NbsmQueryWithHeaderInput(
                                NbsmQueryInput()
                                    .apply {
                                        applId = loanViewModel.dataWrapper.applId
                                        merchantName = loanViewModel.dataWrapper.merchantName
                                        creditAmount =
                                            binding.amountText.parseAmount().setScale(2, RoundingMode.HALF_UP)
                                                .toString()
                                    }
                            )
                        )
                    }
                }
            }

        // Null outputs are passed through too; handleNbsmQuery ignores them.
        loanViewModel
            .nbsmQueryData
            .observe(this@ShoppingLoanAmountActivity) { output: NbsmQueryOutput? ->
                handleNbsmQuery(output)
            }


        // Null pre-usage outputs are dropped before reaching the handler.
        loanViewModel
            .preusageschecksData
            .observe(this@ShoppingLoanAmountActivity) { output: PreusageschecksOutput? ->
                output?.let {
                    handlePreusageschecks(it)
                }
            }

        // Once the document is downloaded, it is shared through a FileProvider URI. The authority
        // packageName + ".fileprovider" has to match a provider declared in the manifest, or
        // getUriForFile throws.
        loanViewModel
            .isPdfDataDownloaded
            .observe(this@ShoppingLoanAmountActivity) { isDownloaded: Boolean ->
                if (isDownloaded) {
                    val file = getDocumentFile("Dekont.pdf")
                    val uri = FileProvider.getUriForFile(
                        getApplicationContext(),
                        getPackageName() + ".fileprovider",
                        file
                    )
                    val intent = Intent("android.intent.action.VIEW")
                    intent.addFlags(1)
                    intent.addFlags(1073741824)
                    intent.addFlags(67108864)
                    intent.setDataAndType(uri, "application/pdf")
                    try {
                        // Request code 900 tells onActivityResult to delete the downloaded file
                        // when the viewer returns.
                        startActivityForResult(intent, 900)
                    } catch (e: ActivityNotFoundException) {
                        e.message!!
                    } finally {
                        // Loading is hidden whether or not a viewer could be started.
                        hideLoading()
                    }
                }
            }
        // First calculation, using the preset amount and the last maturity; requestApplCalcResult
        // may still skip it.
        requestApplCalcResult()

        loadOnResume = false
    }

    /**
     * A null flag is ignored, and true shows loading. false renders applCalcResultData, which must
     * then be non-null, together with its creditAmount, interestRate and yearlyExpenses.
     */
    private fun handleApplCalcResult(isLoading: Boolean?) {
        if (isLoading == null) {
            return
        }
        if (isLoading) {
            showLoading()
            return
        }
        hideLoading()
        val applCalcResultData = loanViewModel.applCalcResultData!!
        // The field shows the server's credit amount, so the summary and the field agree.
        binding.amountText.setAmount(applCalcResultData.creditAmount!!)
        binding.amountText.setCurrencyText("TL")
        // Formatted as "%" plus two decimals, so 1.899 becomes "%1.90". It is kept in dataWrapper
        // until handlePreusageschecks overwrites it.
        loanViewModel.dataWrapper.monthlyInterestRate =
            "%" + applCalcResultData.interestRate!!.setScale(2, RoundingMode.HALF_UP)
        binding.valueText.setText(loanViewModel.dataWrapper.monthlyInterestRate)
        loanViewModel.dataWrapper.monthlyInstallmentAmnt =
            VMMoreMenu.formatAmount(applCalcResultData.installmentAmount, "TL")
        binding.labelText.setText(loanViewModel.dataWrapper.monthlyInstallmentAmnt)
        // The expense line is hidden by default and shown only when an expense of type "T" (in
        // either case) exists; the first match is used.
        binding.subtitleText.setVisibility(View.GONE)
        if (applCalcResultData.expenses != null) {
            val expense = applCalcResultData.expenses?.firstOrNull {
                it.expenseType.equals("T", ignoreCase = true)
            }
            if (expense != null) {
                binding.subtitleText.setText(VMMoreMenu.formatAmount(expense.expenseAmountTL, "TL"))
                binding.subtitleText.setVisibility(View.VISIBLE)
            }
        }
        // The yearly cost rate gets the same "%" and two-decimal formatting as the monthly rate.
        binding.titleText.setText(
            "%" + applCalcResultData.yearlyExpenses!!.setScale(2, RoundingMode.HALF_UP)
        )
        loanViewModel.dataWrapper.totalRefundAmount =
            VMMoreMenu.formatAmount(applCalcResultData.totInstallment, "TL")
        binding.footerText.setText(loanViewModel.dataWrapper.totalRefundAmount)
        // The buttons and the details container appear once a calculation result has been
        // rendered.
        binding.buttonsLayout.setVisibility(View.VISIBLE)
        binding.container.setVisibility(View.VISIBLE)
        hideLoading()
    }

    /**
     * Called on start, after a maturity pick and when the keyboard closes. It does nothing while
     * the amount is invalid or while citizenText is missing.
     */
    private fun requestApplCalcResult() {
        if (!binding.amountText.isErroneous() && loanViewModel.dataWrapper.loanCustomerInfoOutput.citizenText != null) {
            loanViewModel.callApplCalcResult(
                buildApplCalcInput()
            )
        }
    }

    /**
     * Shared by the calculation and the PDF request, so the document is built from the same
     * parameters as the displayed terms.
     */
    private fun buildApplCalcInput(): ApplCalcResultWithHeaderInput {
        val applCalcResultInput = ApplCalcResultInput()
        applCalcResultInput.creditAmount = (
            binding.amountText.parseAmount().setScale(
                2,
                RoundingMode.HALF_UP
            ).toString()
        )
        applCalcResultInput.term = (loanViewModel.dataWrapper.dueNum)
        applCalcResultInput.campaignCode = (loanViewModel.dataWrapper.campaignCode)
        applCalcResultInput.campaignProduct = (loanViewModel.dataWrapper.campaignProductCode)
        applCalcResultInput.applId = (loanViewModel.dataWrapper.applId)
        // The first installment date goes from slashes to dots, so dd/MM/yyyy becomes dd.MM.yyyy.
        applCalcResultInput.firstInstallmentDate = (
            loanViewModel.dataWrapper.firstLoanDate.replace(
                "/",
                ".",
                false
            )
        )
        applCalcResultInput.nationalityCode = (loanViewModel.dataWrapper.loanCustomerInfoOutput.settledCountryCode)
        applCalcResultInput.settledCntryCode = (loanViewModel.dataWrapper.loanCustomerInfoOutput.settledCountryCode)
        return ApplCalcResultWithHeaderInput(applCalcResultInput)
    }


    // A large gap between the window and the content height means the soft keyboard is open
    override fun onGlobalLayout() {
        // The keyboard counts as shown when the root view is taller than the content by more than
        // 200dp in pixels. For example, a root of 2000px and content of 1200px gives a gap of
        // 800px. The first layout pass after that with a smaller gap clears the flag and
        // recalculates, so an amount typed with the keyboard open is calculated once it closes.
        val rootHeight = binding.shoppingLoanRootLayout.getRootView().getHeight()
        val height = binding.shoppingLoanRootLayout.getHeight()
        val i = rootHeight - height
        if (i > VMMoreMenu.dpToPx(this, 200)) {
            loanViewModel.isKeyboardShown = true
            return
        }
        if (loanViewModel.isKeyboardShown) {
            loanViewModel.isKeyboardShown = false
            requestApplCalcResult()
        }
    }

    /**
     * Builds a new non-cancelable error dialog each time. Its listener gets true, and
     * finishWithCardTab finishes the screen only when that flag is set.
     */
    private fun showErrorDialog(message: String) {
        errorDialog = GTDialog.newInstance(
            "",
            message,
            GTDialog.DialogType.ERROR_DIALOG,
            true
        )
        errorDialog!!.setCancelable(false)
        errorDialog!!.resultListener = ShoppingLoanAmountErrorDialogListener(true, this@ShoppingLoanAmountActivity)
        errorDialog!!.show(getFragmentManager(), "SHOPPING_LOAN_AMOUNT_ERROR_DIALOG")
    }


    /**
     * Request 900 means the PDF viewer has returned, so the temporary file is deleted. Requests
     * 1010 (completion screen) and 1011 (info screen) with result 0 pass return_to_card_tab back
     * and finish this screen. Any other combination reaches super only when the result is 3.
     */
    protected override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        if (i == 900) {
            if (!getDocumentFile("Dekont.pdf").delete()) {
                GBApplication.isLogEnabled()
            }
        } else {
            if ((i == 1010 || i == 1011) && i2 == 0) {
                val z = intent?.getBooleanExtra("return_to_card_tab", false)
                val intent2 = Intent()
                intent2.putExtra("return_to_card_tab", z)
                setResult(0, intent2)
                finish()
                return
            }
            if (i2 == 3) {
                super.onActivityResult(i, i2, intent)
            }
        }
    }


    /**
     * Fixed code identifying this screen to the base activity.
     */
    public override fun getScreenCode(): String {
        return "SLA1"
    }

    override fun onCreate(bundle: Bundle?) {
        // Set before super.onCreate, so it is already in place when the base class's onCreate
        // runs.
        requiredLoginLevel = 2
        super.onCreate(bundle)

        // Back navigation always finishes with result -1 instead of the default behavior.
        onBackPressedDispatcher.addCallback {
            setResult(-1)
            finish()
        }

        // The binding is created here; onContentReady depends on it existing.
        binding = ActivityShoppingLoanAmountBinding.inflate(getLayoutInflater())
        binding.lifecycleOwner = this
        setContentLayout(binding.root)
        setHeaderTitle(getResources().getString(R.string.shopping_loan_calculate_loan_title))
        setHeaderRightIcon(R.drawable.info_icon)
        configureHeader { it.setMode(4) }

        // The info icon opens the info screen with request 1011, which onActivityResult handles.
        getBaseBinding().toolbar.rightIcon.setOnClickListener {
            startActivityForResult(
                Intent(
                    this@ShoppingLoanAmountActivity,
                    ShoppingLoanInfoActivity::class.java
                ), 1011
            )
        }
    }

    override fun onResume() {
        // The timer restarts from its remaining time only if a listener is registered; onPause
        // stops it again.
        if (PaymentTimer.listener != null) {
            PaymentTimer.startTicking(PaymentTimer.getRemainingTime(), PaymentTimer.listener)
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        PaymentTimer.stopTicking()
    }

    /**
     * Closes whichever of the three dialogs is open and removes the layout listener only if it was
     * added.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this.sandglassDialog != null && sandglassDialog!!.isShowing()) {
            sandglassDialog!!.cancel()
        }
        if (this.errorDialog != null && errorDialog!!.getShowsDialog()) {
            errorDialog!!.dismiss()
        }
        if (::infoDialog.isInitialized && infoDialog.getShowsDialog()) {
            infoDialog.dismiss()
        }
        if (this.isListenerAdded) {
            binding.shoppingLoanRootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Nothing happens when the timer is inactive or the output is null. Otherwise, unless
     * stillIsrunFlag is "Y", status 40 shows the denial, a canBeProcessedFlag other than "Y" shows
     * the cannot-process message, and status 50 with ultz status 10 starts the pre-usage checks.
     * Every other case, including still running, falls through to the server error. The flags are
     * trimmed and compared ignoring case, and null counts as empty. Example: flags "N" and "Y",
     * status 50 and ultz status 10 lead to the checks call.
     */
    private fun handleNbsmQuery(nbsmQueryOutput: NbsmQueryOutput?) {
        PaymentTimer.Holder.getInstance()
        if (PaymentTimer.isActive() && nbsmQueryOutput != null) {
            PaymentTimer.Holder.getInstance()
            if (PaymentTimer.isActive()) {
                if (!"Y".equals(nbsmQueryOutput.stillIsrunFlag?.trim().orEmpty(), ignoreCase = true)) {
                    if (nbsmQueryOutput.statusCode?.toInt() == 40) {
                        sandglassDialog?.cancel()
                        showErrorDialog(getResources().getString(R.string.shopping_loan_appl_denied))
                        return
                    }
                    if (!"Y".equals(nbsmQueryOutput.canBeProcessedFlag?.trim().orEmpty(), ignoreCase = true)) {
                        sandglassDialog?.cancel()
                        showErrorDialog(getResources().getString(R.string.shopping_loan_appl_cannot_be_processed))
                        return
                    }
                    if (nbsmQueryOutput.statusCode?.toInt() == 50 && nbsmQueryOutput.ultzStatusCode?.toInt() == 10) {
                        loanViewModel.callPreusageschecks(
                            PreusageschecksWithHeaderInput(
                                PreusageschecksInput()
                                    .apply {
                                        applId = loanViewModel.dataWrapper.applId
                                    }
                            )
                        )
                        return
                    }
                }
                showErrorDialog(getResources().getString(R.string.server_err))
            }
        }
    }

    /**
     * Runs only while the timer is active. It copies the output into dataWrapper and needs
     * interestRate, dueNum, creditAmount and accountList to be non-null.
     */
    private fun handlePreusageschecks(preusageschecksOutput: PreusageschecksOutput) {
        PaymentTimer.Holder.getInstance()
        if (PaymentTimer.isActive()) {
            sandglassDialog?.cancel()
            loanViewModel.dataWrapper.monthlyInterestRate =
                "%" + preusageschecksOutput.interestRate!!
                    .setScale(2, RoundingMode.HALF_UP)

            loanViewModel.dataWrapper.dueNum = preusageschecksOutput.dueNum!!.toInt()
            loanViewModel.dataWrapper.amount = preusageschecksOutput.creditAmount!!
            // Dates arrive as yyyyMMdd and are stored as dd/MM/yyyy in the default locale.
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val parse: Date = parseDate("yyyyMMdd", preusageschecksOutput.paymentStartDate)
            loanViewModel.dataWrapper.startDate = simpleDateFormat.format(parse)
            val parse2: Date = parseDate("yyyyMMdd", preusageschecksOutput.paymentEndDate)
            loanViewModel.dataWrapper.endDate = simpleDateFormat.format(parse2)
            // Equal start and end dates mark the loan as a single payment, "Y"; otherwise "N".
            loanViewModel.dataWrapper.singlePaymentFlag = if (parse == parse2) "Y" else "N"
            loanViewModel.dataWrapper.accountList = preusageschecksOutput.accountList!!
            // The wrapper is saved under this key before the completion screen is opened with
            // request 1010.
            ParamStore.put(
                "shopping_loan_data_wrapper",
                loanViewModel.dataWrapper
            )
            startActivityForResult(
                Intent(
                    this@ShoppingLoanAmountActivity,
                    ShoppingLoanCompletingApplyActivity::class.java
                ),
                1010
            )
        }
    }

    companion object {
        /**
         * Simple class name, nullable as KClass.simpleName allows.
         */
        val TAG: String? = ShoppingLoanAmountActivity::class.simpleName

        // Called by the error dialog's listener
        @JvmStatic
        fun finishWithCardTab(cancel: Boolean, activity: ShoppingLoanAmountActivity) {
            // A false flag leaves the screen open. A true flag finishes it as canceled, with
            // return_to_card_tab set.
            if (cancel) {
                val data = Intent()
                data.putExtra("return_to_card_tab", true)
                activity.setResult(Activity.RESULT_CANCELED, data)
                activity.finish()
            }
        }

        // Called by the cancel dialog's listener with the pressed button
        @JvmStatic
        fun onCancelResult(activity: ShoppingLoanAmountActivity, resultCode: Int) {
            // Only RESULT_OK closes the screen, as canceled with return_to_card_tab set; any other
            // button keeps the user here.
            if (resultCode == Activity.RESULT_OK) {
                val data = Intent()
                data.putExtra("return_to_card_tab", true)
                activity.setResult(Activity.RESULT_CANCELED, data)
                activity.finish()
            }
        }

        // Called by the payment plan button's listener
        @JvmStatic
        fun openPdf(shoppingLoanAmountActivity: ShoppingLoanAmountActivity) {
            // Does nothing while the amount is invalid. It requests the document only if some
            // activity can view PDFs, and otherwise shows a message.
            if (!shoppingLoanAmountActivity.binding.amountText.isErroneous()) {
                val packageManager = shoppingLoanAmountActivity.getPackageManager()
                val intent = Intent("android.intent.action.VIEW")
                intent.type = "application/pdf"
                if (packageManager.queryIntentActivities(intent, 65536).size > 0) {
                    shoppingLoanAmountActivity.loanViewModel.callPdfService(
                        shoppingLoanAmountActivity.buildApplCalcInput()
                    )
                } else {
                    shoppingLoanAmountActivity.showMessage(
                        shoppingLoanAmountActivity.getResources().getString(R.string.no_app_found_to_open_pdf)
                    )
                }
            }
        }
    }
}
