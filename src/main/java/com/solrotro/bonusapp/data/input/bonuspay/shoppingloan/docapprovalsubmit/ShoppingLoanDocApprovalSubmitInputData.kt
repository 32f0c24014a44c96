/*
 * Sends applId with a list of ShoppingLoanDocItem from the output package; both default to null,
 * so either may be left out.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapprovalsubmit

import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocItem

data class ShoppingLoanDocApprovalSubmitInputData(
    var applId: Int? = null,
    var documentList: List<ShoppingLoanDocItem>? = null
)
