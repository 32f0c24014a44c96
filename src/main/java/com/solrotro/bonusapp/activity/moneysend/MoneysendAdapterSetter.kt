/*
 * Fills the address combobox with an adapter built from the list; a null or empty list leaves the
 * current adapter in place.
 */
package com.solrotro.bonusapp.activity.moneysend

import core.AddressListAdapter

internal class MoneysendAdapterSetter(private val activity: MoneysendActivity) : Function1<List<*>?, Unit> {

    override fun invoke(addressList: List<*>?) {
        if (!addressList.isNullOrEmpty()) {
            val viewBinding = MoneysendActivity.getBinding(activity)
            viewBinding.addressCombobox.setComboBaseAdapter(AddressListAdapter(activity, addressList, false))
        }
    }
}
