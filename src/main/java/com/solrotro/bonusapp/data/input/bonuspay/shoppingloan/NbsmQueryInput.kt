/*
 * Holds three query fields, each nullable and null unless set; creditAmount is a String.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan

data class NbsmQueryInput(
    var applId: Int? = null,
    var merchantName: String? = null,
    var creditAmount: String? = null
)
