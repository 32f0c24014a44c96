/*
 * Wraps the doc approval data under requestData, which is a var and can be reassigned.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapproval

import com.solrotro.bonusapp.base.bean.BaseGsonInput

data class ShoppingLoanDocApprovalInput(
    var requestData: ShoppingLoanDocApprovalInputData
) : BaseGsonInput()
