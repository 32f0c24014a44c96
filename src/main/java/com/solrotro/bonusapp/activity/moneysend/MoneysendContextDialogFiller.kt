/*
 * Passes non-empty context strings as an array into the context combobox dialog without setting
 * its text; null or empty lists change nothing.
 */
package com.solrotro.bonusapp.activity.moneysend

internal class MoneysendContextDialogFiller(private val activity: MoneysendActivity) : Function1<List<String>?, Unit> {

    override fun invoke(contextList: List<String>?) {
        if (!contextList.isNullOrEmpty()) {
            val viewBinding = MoneysendActivity.getBinding(activity)
            viewBinding.contextCombobox.setComboboxDialogContentWithoutSetText(contextList.toTypedArray())
        }
    }
}
