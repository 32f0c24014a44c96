/*
 * Wraps one non-null string value as a response type extending BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapprovalpdf

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class ShoppingLoanDocApprovalPdfOutput(val value: String) : BaseGsonOutput()
