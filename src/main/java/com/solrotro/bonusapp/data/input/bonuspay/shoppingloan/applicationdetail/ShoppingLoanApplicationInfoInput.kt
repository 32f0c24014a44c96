/*
 * Request body that wraps a ShoppingLoanApplicationInfoInputData under requestData, built on
 * BaseGsonInput.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.applicationdetail

import com.solrotro.bonusapp.base.bean.BaseGsonInput

data class ShoppingLoanApplicationInfoInput(
    val requestData: ShoppingLoanApplicationInfoInputData
) : BaseGsonInput()
