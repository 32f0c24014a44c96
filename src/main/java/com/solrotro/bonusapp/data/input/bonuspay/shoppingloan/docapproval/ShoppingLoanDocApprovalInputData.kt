/*
 * applId is nullable and defaults to null, so an empty instance is allowed.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapproval

data class ShoppingLoanDocApprovalInputData(
    var applId: Int? = null
)
