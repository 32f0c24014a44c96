/*
 * Runs the activity's not-selected handler when the address combobox opens while the view model
 * has no selected address; closing it does nothing.
 */
package com.solrotro.bonusapp.activity.moneysend

internal class MoneysendAddressCheck(private val activity: MoneysendActivity) : Function1<Boolean, Unit> {

    override fun invoke(isOpenedAddressCombobox: Boolean) {
        if (isOpenedAddressCombobox && MoneysendActivity.getViewModel(activity).getSelectedAddress() == null) {
            MoneysendActivity.onAddressNotSelected(activity)
        }
    }
}
