/*
 * Hands out the activity's default ViewModelProvider.Factory, reading it each time it is invoked
 * rather than at construction.
 */
package com.solrotro.bonusapp.activity.moneysend

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MoneysendFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
