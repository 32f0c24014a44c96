/*
 * Holds a single nullable applId, which stays null unless the caller sets it.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan

data class PreusageschecksInput(
    var applId: Int? = null
)
