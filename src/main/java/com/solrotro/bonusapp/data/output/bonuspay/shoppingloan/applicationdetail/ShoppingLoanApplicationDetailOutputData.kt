/*
 * Holds card details for an application; each field is nullable and defaults to null.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.applicationdetail

data class ShoppingLoanApplicationDetailOutputData(
        val cardNum: String? = null,
        val cardId: String? = null,
        val cardNumMasked: String? = null,
        val expiryDate: String? = null
)
