/*
 * Shows the application settings screen, where the user gives or withdraws KVKK consent with a
 * checkbox and sees a note about location permission. The view model owns the consent state.
 * isKvkkChecked drives the checkbox's selected state, a result from KvkkApproveActivity sets it,
 * and a successful customer-settings call clears it. Tapping an unselected checkbox opens the
 * approval screen with request code 1004. Tapping a selected one sends a request through the view
 * model that sets KVKK_IND to N. The location note is hidden while location permission is held,
 * and this is checked on content setup and on each resume.
 */
package com.solrotro.bonusapp.activity.settings.application
import o.ApplicationSettingsBinding

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.solrotro.bonusapp.R
import com.solrotro.bonusapp.activity.base.BaseBonusActivity
import com.solrotro.bonusapp.activity.settings.application.kvkkapprove.KvkkApproveActivity
import com.solrotro.bonusapp.base.application.GBApplication
import com.solrotro.bonusapp.data.input.generic.customersettings.CustomerSettingsOperationInput
import com.solrotro.bonusapp.data.input.generic.customersettings.CustomerSettingsOperationWithHeaderInput
import com.solrotro.bonusapp.application.BonusApplication
import o.FontUtils
import o.VMMoreMenu

class ApplicationSettingsActivity : BaseBonusActivity(), BaseBonusActivity.DialogListener {

    /**
     * Assigned in onCreate before setContentLayout; every later use of the views goes through this
     * binding and needs that assignment to have run.
     */
    lateinit var binding: ApplicationSettingsBinding
    private val viewModel by viewModels<VMApplicationSettings>()

    companion object {
        private val TAG = "ApplicationSettingsActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requiredLoginLevel = 2
        super.onCreate(savedInstanceState)
        binding = ApplicationSettingsBinding.inflate(layoutInflater)
        setContentLayout(binding.root)

        setHeaderTitle(getString(R.string.application_settings_title))
        configureHeader { it.setMode(1) }
        binding.lifecycleOwner = this
    }

    override fun onContentReady() {
        binding.agreement.apply {
            controlText.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
                setTextColor(Color.parseColor("#494f4e"))
                typeface = FontUtils.loadTypeface(this@ApplicationSettingsActivity.applicationContext, "Roboto-Light.ttf")

                // Wrap content lets the control text grow to fit the longer spanned consent text
                // that is set further down.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                requestLayout()
            }

            gbCheckbox.apply {
                val params = layoutParams as LinearLayout.LayoutParams
                params.topMargin = 8
                // Height and width are converted from 24 dp with dpToPx, so the checkbox has the
                // same physical size on any screen density.
                params.height = VMMoreMenu.dpToPx(this@ApplicationSettingsActivity.applicationContext, 24)
                params.width = VMMoreMenu.dpToPx(this@ApplicationSettingsActivity.applicationContext, 24)
                layoutParams = params
                requestLayout()
            }
            
            // The two main-info strings are joined with one space into a single text.
            binding.mainInfo.text = getString(R.string.application_settings_main_info) + " " + getString(R.string.application_settings_main_info2)

            val param1 = getString(R.string.application_settings_kvkk_explanation)
            val param2 = getString(R.string.application_settings_kvkk_explanation2)
            val param3 = getString(R.string.application_settings_kvkk_explanation3)
            // Because the parts are joined by single spaces, param2 normally starts at
            // param1.length + 1. For example, a 20-character param1 gives colorPosition 21, and
            // the colour and bold spans cover exactly param2.length characters from there.
            val finalText = "$param1 $param2 $param3"
            val colorPosition = finalText.indexOf(param2)

            val spanText = SpannableString(finalText)
            // indexOf returns -1 when param2 is not found, and this guard then leaves the text
            // plain instead of passing a negative start to setSpan, which would throw.
            if (colorPosition >= 0) {
                spanText.setSpan(ForegroundColorSpan(Color.parseColor("#416dce")), colorPosition, colorPosition + param2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanText.setSpan(StyleSpan(Typeface.BOLD), colorPosition, colorPosition + param2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            controlText.apply {
                text = spanText
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }

            binding.locationAllowance.apply {
                val param1 = getString(R.string.location_allowance_bold_text)
                // The leading newline makes the bold text start on its own line wherever it is
                // inserted.
                val firstBold = "\n".plus(param1)
                val param2 = getString(R.string.location_allowance_settings_link)
                val locationText = getString(R.string.application_settings_location_allowance)
                val description = "$locationText #PARAM2"
                // Span positions start one character before each marker
                val firstBoldPosition = description.indexOf("#PARAM1") - 1
                // A marker that is missing from description gives a negative position, and the
                // matching guard below then skips that span.
                val boldReplaced = description.replace("#PARAM1", firstBold)
                // description ends with " #PARAM2". A 30-character locationText therefore puts the
                // marker at 31 and colorPosition at 30, the space before it. The spans then run
                // param2.length + 1 characters, covering that space and all of the link text up to
                // the end of the string.
                val colorPosition = boldReplaced.indexOf("#PARAM2") - 1
                val properString = boldReplaced.replace("#PARAM2", param2)

                val spanText = SpannableString(properString)

                // Tapping the link text shows the KVKK explanation message. updateDrawState
                // removes the default underline and keeps the rest of the link drawing.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(p0: View) {
                        showMessage(getString(R.string.kvkk_explanation_info))
                    }

                    override fun updateDrawState(p0: TextPaint) {
                        super.updateDrawState(p0)
                        p0.isUnderlineText = false
                    }
                }

                if (firstBoldPosition >= 0) {
                    spanText.setSpan(StyleSpan(Typeface.BOLD), firstBoldPosition, firstBoldPosition + firstBold.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (colorPosition >= 0) {
                    spanText.setSpan(clickableSpan, colorPosition, colorPosition + param2.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spanText.setSpan(StyleSpan(Typeface.BOLD), colorPosition, colorPosition + param2.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spanText.setSpan(ForegroundColorSpan(Color.parseColor("#416dce")), colorPosition, colorPosition + param2.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                text = spanText
                // LinkMovementMethod is what delivers taps to the ClickableSpan, and the
                // transparent highlight hides the tap highlight on the link.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }

            updateLocationAllowanceVisibility()
        }

        viewModel.errorOutput.observe(this) {
            showError(it, false)
        }

        // The loading indicator follows isServiceCalling: it is shown while the flag is true and
        // hidden once it is false.
        viewModel.isServiceCalling.observe(this){
            if(it) {
                showLoading()
            }else{
                hideLoading()
            }
        }

        // The only service call made on this screen withdraws consent, so a successful call
        // unchecks the box.
        viewModel.isCustomerServiceSuccessful.observe(this) {
            if (it) {
                viewModel.isKvkkChecked.value = false
            }
        }

        // Only this observer sets the checkbox's selected state. The click listener reads that
        // state but never changes it, so the checkbox always mirrors the view model.
        viewModel.isKvkkChecked.observe(this) {
            TAG
            GBApplication.getInstance()
            BonusApplication.getInstance()
            binding.agreement.gbCheckbox.isSelected = it
        }

        binding.agreement.gbCheckbox.setOnClickListener {
            // The current selection decides the action: unselected asks for approval on another
            // screen, and selected withdraws consent right away through the service.
            if (!(it as ImageButton).isSelected) {
                val intent = Intent(this, KvkkApproveActivity::class.java)
                intent.putExtra("isMultipleChoice", false)
                // Request code 1004 has to match the check in onActivityResult, or the approval
                // result will be ignored.
                startActivityForResult(intent, 1004)
            } else {
                val requestObject = CustomerSettingsOperationWithHeaderInput()
                val operationInput = CustomerSettingsOperationInput()
                operationInput.requestType = "C"
                operationInput.settingName = "KVKK_IND"
                operationInput.settingValue = "N"
                requestObject.requestData = operationInput
                viewModel.callCustomerSettingOperationService(requestObject)
            }
        }
        loadOnResume = false
    }

    private fun updateLocationAllowanceVisibility() {
        // The note is removed once permission is held and shown again when it is missing.
        val shouldRemove: Boolean = VMMoreMenu.hasLocationPermission(applicationContext)
        if (shouldRemove) {
            binding.locationAllowance.visibility = View.GONE
        } else {
            binding.locationAllowance.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For request 1004, any result other than RESULT_OK, such as backing out of the approval
        // screen, leaves consent unchecked. Every request code is still passed on to super
        // afterwards.
        if (requestCode == 1004) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.isKvkkChecked.value = true
            } else {
                viewModel.isKvkkChecked.value = false
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Location permission can change while this screen is in the background, so its visibility
        // is checked again each time the screen resumes.
        updateLocationAllowanceVisibility()
    }

    override fun write() {
        GBApplication.getInstance()
    }

    override fun read() {
        GBApplication.getInstance()
    }

    override fun getScreenCode(): String {
        // Fixed code that identifies this screen to the base activity.
        return "APPS"
    }
}
