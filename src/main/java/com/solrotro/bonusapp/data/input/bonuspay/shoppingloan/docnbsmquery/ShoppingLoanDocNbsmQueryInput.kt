/*
 * Wraps the shopping-loan query payload in requestData on a BaseGsonInput subclass.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docnbsmquery

import com.solrotro.bonusapp.base.bean.BaseGsonInput

data class ShoppingLoanDocNbsmQueryInput(
	val requestData: ShoppingLoanDocNbsmQueryInputData
) : BaseGsonInput()
