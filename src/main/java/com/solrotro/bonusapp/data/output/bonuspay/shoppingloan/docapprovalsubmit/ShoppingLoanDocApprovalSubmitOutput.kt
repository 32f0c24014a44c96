/*
 * Response extending BaseGsonOutput whose required responseData payload carries an optional string
 * value.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapprovalsubmit

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class ShoppingLoanDocApprovalSubmitOutput(val responseData: ShoppingLoanDocApprovalSubmitOutputData) : BaseGsonOutput()
