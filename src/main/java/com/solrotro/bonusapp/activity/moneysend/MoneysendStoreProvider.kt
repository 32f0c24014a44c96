/*
 * Supplies the activity's ViewModelStore, read at call time rather than when this object is built.
 */
package com.solrotro.bonusapp.activity.moneysend

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MoneysendStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
