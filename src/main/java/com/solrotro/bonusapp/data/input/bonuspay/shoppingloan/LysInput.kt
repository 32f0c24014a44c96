/*
 * Holds four read-only, non-null String fields, all required at construction because none has a
 * default.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan

data class LysInput(
    val productGroupType: String,
    val status: String,
    val subSourceCode: String,
    val txnAmount: String
)
