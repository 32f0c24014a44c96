package com.solrotro.bonusapp.activity.settings.application.kvkkapprove
import o.ActivityKvkkApproveBinding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.solrotro.bonusapp.R
import com.solrotro.bonusapp.activity.base.BaseBonusActivity
import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.data.input.generic.customersettings.CustomerSettingsOperationInput
import com.solrotro.bonusapp.data.input.generic.customersettings.CustomerSettingsOperationWithHeaderInput
import o.PreferenceConfig
import java.util.Date

class KvkkApproveActivity : BaseBonusActivity() {

    lateinit var binding: ActivityKvkkApproveBinding

    private val viewModel: VMKvkkApprove by viewModels()

    override fun getScreenCode(): String {
        return "KVKK"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requiredLoginLevel = 1
        super.onCreate(savedInstanceState)
        binding = ActivityKvkkApproveBinding.inflate(layoutInflater)
        setContentLayout(binding.root)
        setHeaderTitle(resources.getString(R.string.kvkk_text_title))

        configureHeader { it.setMode(1) }

        binding.lifecycleOwner = this

        viewModel.errorOutput.observe(this) { errorOutput ->
            showError(errorOutput, false)
        }

        viewModel.isServiceCalling.observe(this) { isCalling ->
            if (isCalling) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // A false result does nothing, so the screen stays open and the user can answer again.
        viewModel.isCustomerServiceSuccessful.observe(this) { isSuccess ->
            if (isSuccess) {
                if (viewModel.userAnswer) {
                    BonusApplication.setKvkkInd("Y")
                } else {
                    BonusApplication.setKvkkInd("N")
                }
                onSuccess()
            }
        }

        // Empty or null HTML is skipped, so neither the timestamp is saved nor the text shown.
        viewModel.locationContractKvkkHtmlData.observe(this) { html ->
            if(!html.isNullOrEmpty()) {
                saveKvkkShown(this, html)
            }
        }

        // Single-choice mode shows one accept button; multiple-choice shows the layout with accept
        // and reject.
        viewModel.isMultipleChoice.observe(this) { isMultipleChoice ->
            binding.button.visibility = if(!isMultipleChoice) View.VISIBLE else View.GONE
            binding.linearLayout.visibility = if(isMultipleChoice) View.VISIBLE else View.GONE
        }

        binding.button.setOnClickListener {
            onClick("Y")
        }

        binding.actionButton.setOnClickListener {
            onClick("Y")
        }

        binding.submitButton.setOnClickListener {
            onClick("N")
        }

        this.intent?.extras?.let {
            viewModel.isMultipleChoice.value = it.getBoolean("isMultipleChoice", false)
        }

        BaseBonusActivity.setKvkkPopupSuppressed(true)

        viewModel.callLocationContractKvkkService()
    }

    private fun onClick(s: String) {
        // Stored before the request so the success observer can save the matching Y or N answer.
        viewModel.userAnswer = s == "Y"
        viewModel.callCustomerSettingOperationService(CustomerSettingsOperationWithHeaderInput().apply {
            // The inner apply builds the setting; inside also, requestData resolves to the outer
            // header input.
            CustomerSettingsOperationInput().apply {
                requestType = "C"
                settingName = "KVKK_IND"
                settingValue = s
            }.also {
                requestData = it
            }
        })
    }

    override fun onBackPressed() {
        // In multiple-choice mode back is ignored, so the screen only closes after an answer
        // succeeds.
        if (!viewModel.isMultipleChoice.value!!) {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }
    }

    fun onSuccess() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    private fun saveKvkkShown(context: Context, html: String) {
        val editor: SharedPreferences.Editor
        val sharedPrefsName = PreferenceConfig.preferencesName
        val sp = context.applicationContext.let {
            // Falls back to a fixed file name when no name is configured.
            if (null == sharedPrefsName) {
                it.getSharedPreferences(
                    "com.solrotro.bonusapp.preferences",
                    Context.MODE_PRIVATE
                )
            } else {
                it.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)
            }
        }
        editor = sp.edit()
        // Despite the key name, this stores epoch milliseconds, not a day number.
        editor.putLong(
            "KvkkLastShowedDay",
            Date().time
        )

        // apply writes in the background; commit blocks until the write ends.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply()
        } else {
            editor.commit()
        }

        // The web view is configured only once
        if (binding.webView.webView?.webViewClient !== webClient) {
            binding.webView.webView?.apply {
                webViewClient = webClient
                isLongClickable = false
                setInitialScale(1)
            }
        }
        binding.webView.setFullHtml(html)
    }

    fun onReset() = Unit

    private val webClient = object : WebViewClient(){
        // Returning true means the WebView never handles a link itself: mailto links go to another
        // app and all others are loaded here by hand.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url
            if (url != null) {
                if (url.toString().contains("mailto:")) {
                    this@KvkkApproveActivity.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                } else view?.loadUrl(url.toString())
            }

            return true
        }
    }

    companion object

}
