/*
 * Extends BaseGsonOutput with a nullable responseData carrying the document approval payload.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class ShoppingLoanDocApprovalOutput(
        val responseData: ShoppingLoanDocApprovalOutputData? = null
) : BaseGsonOutput()
