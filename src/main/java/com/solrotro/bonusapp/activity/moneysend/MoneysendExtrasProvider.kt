/*
 * Supplies view model creation extras, calling the given producer when there is one and otherwise
 * falling back to the activity's default extras.
 */
package com.solrotro.bonusapp.activity.moneysend

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MoneysendExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val fn = extrasProducer
        return fn?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
