/*
 * Shows the activity's address combobox when the flag is true; false leaves it as it is.
 */
package com.solrotro.bonusapp.activity.moneysend

internal class MoneysendTreeOwnerInitializer(private val activity: MoneysendActivity) : Function1<Boolean, Unit> {

    override fun invoke(isAddressComboboxVisible: Boolean) {
        if (isAddressComboboxVisible) {
            MoneysendActivity.showAddressCombobox(activity)
        }
    }
}
