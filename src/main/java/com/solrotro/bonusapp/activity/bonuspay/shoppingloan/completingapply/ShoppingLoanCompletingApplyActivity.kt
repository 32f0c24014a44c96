/*
 * Shows the summary of a shopping loan application and lets the user finish it. The summary covers
 * the amount, the number of installments, the monthly rate and the first installment date. All of
 * this lives in viewModel.dataWrapper, which must be filled before onContentReady reads its start
 * and end dates. Three listeners can change it: the date picker sets firstLoanDate, the account
 * combo sets the related unit, account and display text, and the loan usage service result
 * overwrites the amounts and dates. On a successful result the wrapper is stored in ParamStore and
 * the confirm screen opens. Service calls reply through LiveData observers that are registered at
 * the end of onContentReady.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.completingapply
import o.ActivityShoppingLoanCompletingApplyBinding

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.solrotro.bonusapp.R
import com.solrotro.bonusapp.activity.base.BaseBonusActivity
import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.amount.ShoppingLoanAmountActivity
import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.confirm.ShoppingLoanConfirmActivity
import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.info.ShoppingLoanInfoActivity
import com.solrotro.bonusapp.base.application.GBApplication
import com.solrotro.bonusapp.base.dialog.GTDialog
import com.solrotro.bonusapp.base.output.ErrorOutput
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.ApplCalcResultInput
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.ApplCalcResultWithHeaderInput
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.LoanUsageFlowInput
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.LoanUsageFlowWithHeaderInput
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.LoanUsageFlowOutput
import o.OpportunityListAdapter
import common.ComboItemData
import o.AccountItemBinder
import common.PaymentTimer
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import o.FontUtils
import o.ParamStore
import o.VMMoreMenu

class ShoppingLoanCompletingApplyActivity : BaseBonusActivity() {

    /**
     * Inflated in onCreate; the companion helpers and the observer classes reach the views through
     * this field.
     */
    private lateinit var binding: ActivityShoppingLoanCompletingApplyBinding

    private val viewModel: VMShoppingLoanCompletingApply by viewModels()

    /**
     * Built in onContentReady and reused for every tap on rootLayout, so it is null until content
     * is ready.
     */
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Created on the first submitButton tap and then reused, so its listener and cancelable
     * setting are applied once.
     */
    private var cancelDialog: GTDialog? = null
    /**
     * Theme wrapper passed to the DatePickerDialog; chosen in onContentReady.
     */
    private var themedContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        requiredLoginLevel = 2
        super.onCreate(savedInstanceState)

        // The back gesture reports RESULT_OK (-1) to the caller instead of RESULT_CANCELED.
        onBackPressedDispatcher.addCallback {
            setResult(-1)
            finish()
        }

        binding = ActivityShoppingLoanCompletingApplyBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this

        setContentLayout(binding.root)
        setHeaderTitle(resources.getString(R.string.shopping_loan_usage))
        setHeaderRightIcon(R.drawable.info_icon)

        // 4 is View.INVISIBLE, so the toolbar back button keeps its space but can't be tapped;
        // back then goes through the dispatcher callback above.
        getBaseBinding().toolbar.backButton.visibility = 4

        // Request code 1011 is matched in onActivityResult, where a RESULT_CANCELED reply closes
        // this screen too.
        getBaseBinding().toolbar.rightIcon.setOnClickListener {
            startActivityForResult(
                Intent(this, ShoppingLoanInfoActivity::class.java),
                1011
            )
        }
    }

    override fun onContentReady() {
        // Both calendars are parsed from day/month/year strings; selectedCal starts at the
        // earliest allowed date and endCal marks the latest.
        viewModel.selectedCal.time = parseDate(
            "dd/MM/yyyy",
            viewModel.dataWrapper.startDate
        )
        viewModel.endCal.time = parseDate(
            "dd/MM/yyyy",
            viewModel.dataWrapper.endDate
        )

        // Seeds the first installment date with the start date, so cancelButton and requestPdf
        // have a value even if the picker is never used.
        viewModel.dataWrapper.firstLoanDate =
            viewModel.dataWrapper.startDate

        // Cached fields give the dialog its first values and are used to reset selectedCal before
        // every show; month is zero-based as in Calendar.
        viewModel.selectedYear = viewModel.selectedCal[Calendar.YEAR]
        viewModel.selectedMonth = viewModel.selectedCal[Calendar.MONTH]
        viewModel.selectedDay = viewModel.selectedCal[Calendar.DAY_OF_MONTH]

        themedContext = ContextThemeWrapper(this, R.style.DialogTheme)
        // Only Samsung devices on API 22 or lower get the platform Holo light dialog theme instead
        // of the app's DialogTheme.
        if (Build.MANUFACTURER.equals("samsung", ignoreCase = true) && Build.VERSION.SDK_INT <= 22) {
            themedContext = ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog)
        }

        // The callback goes through updateSelectedDate, which keeps the view model, the wrapper
        // and infoText3 in step.
        datePickerDialog = DatePickerDialog(
            themedContext!!,
            { _, year, month, dayOfMonth -> updateSelectedDate(this, year, month, dayOfMonth) },
            viewModel.selectedYear,
            viewModel.selectedMonth,
            viewModel.selectedDay
        ).also { dpd ->
            dpd.datePicker.minDate = viewModel.selectedCal.timeInMillis
            dpd.datePicker.maxDate = viewModel.endCal.timeInMillis
        }

        binding.arrowButton.apply {
            wrapper.background = ContextCompat.getDrawable(
                context,
                R.drawable.btn_with_right_arrow_camp_result
            )
            btnText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            btnText.typeface = FontUtils.loadTypeface(context, "Roboto-Bold.ttf")
            btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            btnText.setTextColor(ContextCompat.getColor(context, R.color.header_text_black_524F56))
            btnText.text = getString(R.string.shopping_loan_payment_plan)
        }

        binding.titleText.text = VMMoreMenu.formatAmount(
            viewModel.dataWrapper.amount,
            "TL"
        )

        // For dueNum 12 this shows "12 Ay".
        binding.labelText2.text = "${viewModel.dataWrapper.dueNum} Ay"

        // Shown as stored; after a service result it holds the rate rounded to two decimals.
        binding.labelText3.text = viewModel.dataWrapper.monthlyInterestRate

        binding.infoText3.text =
            viewModel.dataWrapper.firstLoanDate

        // "Y" means the first installment date can't be changed
        if (!"Y".equals(viewModel.dataWrapper.singlePaymentFlag?.trim() ?: "", ignoreCase = true)
        ) {
            // A null or blank flag also lands here, so the date stays editable unless the flag is
            // exactly "Y", with case and spaces ignored.
            binding.iconImage.visibility = View.VISIBLE
        } else {
            binding.iconImage.visibility = View.GONE

            // The label and the date are dimmed to show they are read-only.
            binding.labelText1.alpha = 0.5f
            binding.infoText3.alpha = 0.51f
        }

        binding.expandableCombo.apply {
            expandCollapseButton.setBackgroundColor(Color.parseColor("#EDECEC"))
            // Called with false so the selected account stays in the list.
            setOmitSelected(false)

            (comboTitleTxt.layoutParams as LinearLayout.LayoutParams).setMargins(
                VMMoreMenu.dpToPx(
                    applicationContext,
                    3
                ),
                0,
                0,
                0
            )

            (comboSubTitleTxt.layoutParams as LinearLayout.LayoutParams).setMargins(
                VMMoreMenu.dpToPx(
                    applicationContext,
                    3
                ), 0, 0, 0
            )

            // The adapter displays viewModel.accountComboList, the same list whose first entry is
            // used as the default below.
            setComboBaseAdapter(OpportunityListAdapter(this@ShoppingLoanCompletingApplyActivity,
                R.layout.account_dropdown_item_layout, viewModel.accountComboList, AccountItemBinder()
                )
            )

            comboTitleTxt.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                typeface = FontUtils.loadTypeface(this@ShoppingLoanCompletingApplyActivity, "Roboto-Bold.ttf")
                setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.header_text_black_524F56
                    )
                )
                text = resources.getString(R.string.shopping_loan_related_account)
            }

            comboSubTitleTxt.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                typeface =
                    FontUtils.loadTypeface(
                        applicationContext,
                        "Roboto-Light.ttf"
                    )
                setTextColor(ContextCompat.getColor(applicationContext, R.color.gray_666666))

                // The first list entry is the default account; the list must not be empty and its
                // data must be a ComboItemData, or this line throws.
                val accountViewModel = viewModel.accountComboList[0].data!! as ComboItemData

                text =
                    "${accountViewModel.branchCode} - ${accountViewModel.accountNumber} ${accountViewModel.currencyCode}"

                // parseInt throws NumberFormatException when the branch code or account number
                // isn't a plain decimal integer.
                viewModel.dataWrapper.relatedUnitNum =
                    Integer.parseInt(accountViewModel.branchCode)

                viewModel.dataWrapper.relatedAcctNum =
                    Integer.parseInt(accountViewModel.accountNumber)

                // Reads back the subtitle that was just set, so for branch "123", account "4567",
                // currency "TL" the value is "123 - 4567 TL", a newline, then the description.
                viewModel.dataWrapper.relatedAccountWithIban =
                    "${this@ShoppingLoanCompletingApplyActivity.binding.expandableCombo.comboSubTitleTxt.text}\n${accountViewModel.description}"
            }
        }

        binding.rootLayout.setOnClickListener {

                // Same flag rule as above: when the date is read-only, taps do nothing.
                if (!"Y".equals(
                    viewModel.dataWrapper.singlePaymentFlag?.trim()
                        ?: "", ignoreCase = true
                    )
                ) {
                // Cancels any dialog already open before showing it again.
                datePickerDialog?.cancel()

                // Moves selectedCal back to the cached fields, the last date the picker confirmed.
                viewModel.selectedCal[Calendar.YEAR] = viewModel.selectedYear

                viewModel.selectedCal[Calendar.MONTH] = viewModel.selectedMonth

                viewModel.selectedCal[Calendar.DAY_OF_MONTH] = viewModel.selectedDay

                datePickerDialog!!.show()
            }
        }

        binding.arrowButton.setmOnClickListener {
            requestPdf(this)
        }

        // A null selection only flags the combo as invalid; the wrapper keeps the previous
        // account.
        binding.expandableCombo.setComboItemListener { cb ->
            if (cb == null) {
                binding.expandableCombo.setError(true)
                return@setComboItemListener
            }

            // Repeats the default-account steps so the subtitle, the numbers and
            // relatedAccountWithIban always describe the same account.
            val accountViewModel = cb.data!! as ComboItemData
            binding.expandableCombo.comboTitleTxt.text =
                resources.getString(R.string.shopping_loan_related_account)
            binding.expandableCombo.comboSubTitleTxt.text =
                "${accountViewModel.branchCode} - ${accountViewModel.accountNumber} ${accountViewModel.currencyCode}"

            binding.expandableCombo.setError(false)

            viewModel.dataWrapper.relatedUnitNum =
                Integer.parseInt(accountViewModel.branchCode)

            viewModel.dataWrapper.relatedAcctNum =
                Integer.parseInt(accountViewModel.accountNumber)

            viewModel.dataWrapper.relatedAccountWithIban =
                "${binding.expandableCombo.comboSubTitleTxt.text}\n${accountViewModel.description}"
        }

        // This button asks for confirmation with the cancel message; the loan usage call is on
        // cancelButton.
        binding.submitButton.setOnClickListener {

            val cancelMessage = resources.getString(R.string.shopping_loan_cancel_message)
            val yesButton = resources.getString(R.string.shopping_loan_cancel_popup_button)
            val noButton = resources.getString(R.string.shopping_loan_cancel_popup_button2)

            // A dialog already showing is dismissed before being shown again, so the same instance
            // is never added twice.
            if (cancelDialog != null && cancelDialog!!.showsDialog) {
                cancelDialog!!.dismiss()
            }
            if (cancelDialog == null) {
                cancelDialog = GTDialog.create(
                    "",
                    cancelMessage,
                    1,
                    GTDialog.DialogType.DEFAULT,
                    yesButton,
                    noButton,
                    true
                )
                cancelDialog!!.isCancelable = false
                // The listener receives the activity so the companion's handleConfirmResult can
                // finish it.
                cancelDialog!!.resultListener =
                    GTDialog.OnDialogResultListener { which, _ -> handleConfirmResult(this, which) }
            }
            // Uses the platform fragment manager under a fixed tag.
            cancelDialog!!.show(
                (this as Context as Activity).fragmentManager,
                "LOAN_APPLY_CANCEL_DIALOG"
            )
        }

        // Sends the application id, the chosen account and the first installment date to the loan
        // usage service; the reply arrives through loanUsageFlowData.
        binding.cancelButton.setOnClickListener {
            val loanUsageFlowInput = LoanUsageFlowInput()
            loanUsageFlowInput.applId = viewModel.dataWrapper.applId
            loanUsageFlowInput.relatedUnitNum = viewModel.dataWrapper.relatedUnitNum
            loanUsageFlowInput.relatedAcctNum = viewModel.dataWrapper.relatedAcctNum
            // Converts the stored day/month/year form into the compact yyyyMMdd form the request
            // carries.
            loanUsageFlowInput.paymentStartDate =
                SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    .format(parseDate("dd/MM/yyyy", viewModel.dataWrapper.firstLoanDate))

            val loanUsageFlowInputWithHeader = LoanUsageFlowWithHeaderInput(loanUsageFlowInput)

            viewModel.callLoanUsageFlowService(loanUsageFlowInputWithHeader)
        }

        // Registered with this activity as lifecycle owner, so callbacks come only while it is
        // started and stop when it is destroyed.
        viewModel.errorOutput.observe(this, ErrorHandler(this))
        viewModel.isServiceCalling().observe(this, ServiceCallingHandler(this))
        viewModel.isPdfDataDownloaded().observe(this, PdfDownloadedHandler(this))
        viewModel.loanUsageFlowData.observe(this, LoanUsageFlowHandler(this))

        loadOnResume = false
    }

    /**
     * Only results from this activity's own request codes (900, 1010, 1011) and resultCode 3 have
     * an effect; anything else is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            900 -> {
                // Code 900 is the PDF viewer started by openPdfFile; once it returns, the
                // downloaded file is deleted.
                if (!getDocumentFile("Dekont.pdf").delete()) {
                    ShoppingLoanAmountActivity.TAG
                    GBApplication.getInstance()
                    return
                }
            }

            else -> {
                // A RESULT_CANCELED reply from the confirm (1010) or info (1011) screen passes its
                // return_to_card_tab extra up and closes this screen; the extra is null when no
                // data came back.
                if ((requestCode == 1010 || requestCode == 1011) && resultCode == 0) {
                    val returnToCardTab = data?.getBooleanExtra("return_to_card_tab", false)
                    val resultIntent = Intent()
                    resultIntent.putExtra("return_to_card_tab", returnToCardTab as Serializable?)
                    setResult(0, resultIntent)
                    finish()
                    return
                }
                // Only resultCode 3 is passed to the base activity.
                if (resultCode == 3) {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * Restarts the shared payment countdown from its remaining time when a listener is set, before
     * the base onResume runs.
     */
    override fun onResume() {
        if (PaymentTimer.listener != null) {
            PaymentTimer.startTicking(
                PaymentTimer.getRemainingTime(),
                PaymentTimer.listener
            )
        }
        super.onResume()
    }

    /**
     * Paired with onResume so the countdown doesn't tick while this screen is paused.
     */
    override fun onPause() {
        super.onPause()
        PaymentTimer.stopTicking()
    }

    /**
     * Closes open dialogs so none outlives the activity.
     */
    override fun onDestroy() {
        if (datePickerDialog != null && datePickerDialog!!.isShowing) {
            datePickerDialog!!.cancel()
        }
        if (cancelDialog != null && cancelDialog!!.showsDialog) {
            cancelDialog!!.dismiss()
        }
        super.onDestroy()
    }

    override fun getScreenCode(): String = "SLCa"

    companion object {
        private val TAG = ShoppingLoanCompletingApplyActivity::class.simpleName

        /**
         * Stores the picked year, month (zero-based) and day, moves selectedCal to that date, then
         * writes the same day/month/year string to both the wrapper and infoText3.
         */
        private fun updateSelectedDate(
            activity: ShoppingLoanCompletingApplyActivity,
            year: Int,
            month: Int,
            day: Int
        ) {
            activity.viewModel.selectedYear = year
            activity.viewModel.selectedMonth = month
            activity.viewModel.selectedDay = day

            activity.viewModel.selectedCal[activity.viewModel.selectedYear, activity.viewModel.selectedMonth] =
                activity.viewModel.selectedDay

            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

            activity.viewModel.dataWrapper.firstLoanDate =
                dateFormat.format(activity.viewModel.selectedCal.time)

            activity.binding.infoText3.text =
                dateFormat.format(activity.viewModel.selectedCal.time)
        }

        /**
         * Errors without a reason code are dropped silently.
         */
        private fun handleError(activity: ShoppingLoanCompletingApplyActivity, output: ErrorOutput) {
            if (output.reasonCode != null) {
                activity.showError(output, false)
            }
        }

        /**
         * Only a result of -1 ends the flow; it closes the screen with RESULT_CANCELED and
         * return_to_card_tab true, and any other value leaves the screen open.
         */
        private fun handleConfirmResult(
            activity: ShoppingLoanCompletingApplyActivity,
            resultCode: Int
        ) {
            if (resultCode == -1) {
                val intent = Intent()
                intent.putExtra("return_to_card_tab", true as Serializable)
                activity.setResult(0, intent)
                activity.finish()
            }
        }

        /**
         * Before downloading, checks that at least one installed app can view PDFs; if none can,
         * only a message is shown and no service call is made.
         */
        private fun requestPdf(activity: ShoppingLoanCompletingApplyActivity) {
            val pm = activity.packageManager
            val pdfIntent = Intent(Intent.ACTION_VIEW)
            pdfIntent.type = "application/pdf"
            val lstApps =
                pm.queryIntentActivities(pdfIntent, PackageManager.MATCH_DEFAULT_ONLY)
            if (lstApps.size > 0) {
                val applCalcResultInput = ApplCalcResultInput()
                applCalcResultInput.applId =
                    activity.viewModel.dataWrapper.applId

                // Slashes become dots, so day/month/year turns into day.month.year.
                applCalcResultInput.firstInstallmentDate =
                    activity.viewModel.dataWrapper.firstLoanDate
                        .replace("/", ".")

                applCalcResultInput.campaignCode =
                    activity.viewModel.dataWrapper.campaignCode

                applCalcResultInput.campaignProduct =
                    activity.viewModel.dataWrapper.campaignProductCode

                applCalcResultInput.nationalityCode =
                    activity.viewModel.dataWrapper.loanCustomerInfoOutput
                        .citizenText

                applCalcResultInput.settledCntryCode =
                    activity.viewModel.dataWrapper.loanCustomerInfoOutput
                        .settledCountryCode

                val applCalcResultInputWithHeader = ApplCalcResultWithHeaderInput(applCalcResultInput)

                // The download is reported through isPdfDataDownloaded, which leads to
                // openPdfFile.
                activity.viewModel.callPdfService(applCalcResultInputWithHeader)
            } else {
                activity.showMessage(
                    activity.resources.getString(R.string.no_app_found_to_open_pdf)
                )
            }
        }

        /**
         * Runs when the loan usage reply arrives; it does nothing if the payment timer is no
         * longer active or there is no output.
         */
        private fun handleLoanUsageResult(
            activity: ShoppingLoanCompletingApplyActivity,
            output: LoanUsageFlowOutput?
        ) {
            PaymentTimer.Holder.getInstance()

            if (!PaymentTimer.isActive() || output == null) {
                return
            }

            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

            // The non-null assertions on creditAmount, dueNum and interestRate throw if the
            // service leaves any of them out.
            activity.viewModel.dataWrapper.amount =
                output.creditAmount!!

            activity.viewModel.dataWrapper.dueNum =
                output.dueNum!!.toInt()

            // HALF_DOWN rounds an exact tie down, so 1.895 becomes "1.89" while 1.8951 becomes
            // "1.90".
            activity.viewModel.dataWrapper.monthlyInterestRate =
                output.interestRate!!.setScale(2, RoundingMode.HALF_DOWN).toString()

            // The service dates come as yyyyMMdd and are stored as day/month/year, the format
            // onContentReady parses.
            activity.viewModel.dataWrapper.startDate =
                dateFormat.format(parseDate("yyyyMMdd", output.paymentStartDate))

            activity.viewModel.dataWrapper.endDate =
                dateFormat.format(parseDate("yyyyMMdd", output.paymentEndDate))

            activity.viewModel.dataWrapper.monthlyInstallmentAmnt =
                VMMoreMenu.formatAmount(output.instalmentAmount, "TL")

            activity.viewModel.dataWrapper.totalRefundAmount =
                VMMoreMenu.formatAmount(
                    output.totRepaymentAmount,
                    "TL"
                )

            // A positive unitNumUsage from the service wins; zero, a negative value or null falls
            // back to the branch of the selected account.
            if (output.unitNumUsage?.let { it > BigDecimal.ZERO } == true) {
                activity.viewModel.dataWrapper.unitNumUsage =
                    output.unitNumUsage
            } else {
                activity.viewModel.dataWrapper.unitNumUsage =
                    BigDecimal.valueOf(activity.viewModel.dataWrapper.relatedUnitNum!!.toLong())
            }

            // The updated wrapper is stored in ParamStore under this key before the confirm screen
            // opens; its cancel result returns through code 1010.
            ParamStore.put(
                "shopping_loan_data_wrapper",
                activity.viewModel.dataWrapper
            )
            activity.startActivityForResult(
                Intent(activity, ShoppingLoanConfirmActivity::class.java),
                1010
            )
        }

        /**
         * Does nothing when the download flag is false.
         */
        private fun openPdfFile(activity: ShoppingLoanCompletingApplyActivity, fileExist: Boolean){
            if(fileExist){
                val pdfFile = getDocumentFile("Dekont.pdf")
                // The authority is the package name plus ".fileprovider"; it must match a
                // FileProvider declared for this app, or getUriForFile throws.
                val uri: Uri? = FileProvider.getUriForFile(activity.applicationContext,
                    activity.packageName + ".fileprovider",
                    pdfFile)

                val target = Intent(Intent.ACTION_VIEW)
                // The viewer gets temporary read access to the content URI; NO_HISTORY keeps the
                // viewer off the back stack.
                target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                target.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                target.setDataAndType(uri, "application/pdf")

                try {
                    // Started with code 900 so the file is deleted when the viewer returns.
                    activity.startActivityForResult(target,  900)
                } catch (e: ActivityNotFoundException) {
                    ShoppingLoanAmountActivity.TAG
                    e.message!!
                }finally {
                    // The loading indicator is hidden whether or not a viewer could be started.
                    activity.hideLoading()
                }
            }
        }
    }

    /**
     * A nested class, not an inner one, so it holds the activity only through its constructor
     * field.
     */
    private class ErrorHandler(private val activity: ShoppingLoanCompletingApplyActivity) : Observer<ErrorOutput> {

        override fun onChanged(data: ErrorOutput) {
            handleError(activity, data)
        }
    }


    /**
     * Shows the loading indicator while a service call runs and hides it when the call ends.
     */
    private class ServiceCallingHandler(private val activity: ShoppingLoanCompletingApplyActivity) : Observer<Boolean> {

        override fun onChanged(data: Boolean) {
            if (data) {
                activity.showLoading()
            } else {
                activity.hideLoading()
            }
        }
    }


    /**
     * Passes the download flag on to openPdfFile.
     */
    private class PdfDownloadedHandler(private val activity: ShoppingLoanCompletingApplyActivity) : Observer<Boolean> {

        override fun onChanged(data: Boolean) {
            openPdfFile(activity, data)
        }
    }

    /**
     * Passes the loan usage reply, which may be null, on to handleLoanUsageResult.
     */
    private class LoanUsageFlowHandler(private val activity: ShoppingLoanCompletingApplyActivity) : Observer<LoanUsageFlowOutput?> {

        override fun onChanged(data: LoanUsageFlowOutput?) {
            handleLoanUsageResult(activity, data)
        }
    }

}
