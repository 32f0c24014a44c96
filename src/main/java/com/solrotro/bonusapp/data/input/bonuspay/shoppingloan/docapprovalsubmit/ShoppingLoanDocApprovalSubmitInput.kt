/*
 * Wraps the submit data under requestData, whose reference cannot be reassigned.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapprovalsubmit

import com.solrotro.bonusapp.base.bean.BaseGsonInput

data class ShoppingLoanDocApprovalSubmitInput(
    val requestData: ShoppingLoanDocApprovalSubmitInputData
) : BaseGsonInput()
