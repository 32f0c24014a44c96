/*
 * Wraps the doc approval PDF data under a read-only requestData on BaseGsonInput.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapprovalpdf

import com.solrotro.bonusapp.base.bean.BaseGsonInput

data class ShoppingLoanDocApprovalPdfInput(
    val requestData: ShoppingLoanDocApprovalPdfInputData
) : BaseGsonInput()
