/*
 * Copies non-empty configuration strings into an array and gives it to the configuration combobox
 * dialog without setting its text; null or empty lists are ignored.
 */
package com.solrotro.bonusapp.activity.moneysend

internal class MoneysendConfigDialogFiller(private val activity: MoneysendActivity) : Function1<List<String>?, Unit  > {

    override fun invoke(configurations: List<String>?) {
        if (!configurations.isNullOrEmpty()) {
            val viewBinding = MoneysendActivity.getBinding(activity)
            viewBinding.configurationCombobox.setComboboxDialogContentWithoutSetText(configurations.toTypedArray())
        }
    }
}
