/*
 * Bundles styled title and content text with an integer image ID as one BaseViewModel data value.
 */
package com.solrotro.bonusapp.activity.iga

import android.text.Spanned
import com.solrotro.bonusapp.activity.BaseViewModel

data class VMIgaOnboarding(
    val title: Spanned,
    val content: Spanned,
    val imageId: Int,
): BaseViewModel()
