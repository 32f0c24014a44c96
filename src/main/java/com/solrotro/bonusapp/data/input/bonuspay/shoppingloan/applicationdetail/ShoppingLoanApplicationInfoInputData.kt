/*
 * Holds the application id applId as a required, non-null Int.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.applicationdetail

data class ShoppingLoanApplicationInfoInputData(
    val applId: Int
)
