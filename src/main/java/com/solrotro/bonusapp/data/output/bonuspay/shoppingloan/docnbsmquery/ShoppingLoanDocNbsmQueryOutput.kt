/*
 * Response extending BaseGsonOutput with a nullable responseData payload, so callers must
 * null-check it before reading its flags.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docnbsmquery

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class ShoppingLoanDocNbsmQueryOutput(val responseData: ShoppingLoanDocNbsmQueryOutputData? = null) : BaseGsonOutput()
