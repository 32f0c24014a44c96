/*
 * Pairs a mutable kbfFlag with an optional read-only list of document items.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval

data class ShoppingLoanDocApprovalOutputData(
        var kbfFlag: String? = null,
        val documentList: List<ShoppingLoanDocItem>? = null
)
