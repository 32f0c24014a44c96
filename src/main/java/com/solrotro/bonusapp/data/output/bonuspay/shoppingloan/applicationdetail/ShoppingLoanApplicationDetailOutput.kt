/*
 * Extends BaseGsonOutput with a nullable responseData holding the application detail fields.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.applicationdetail

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class ShoppingLoanApplicationDetailOutput(
        val responseData: ShoppingLoanApplicationDetailOutputData? = null
) : BaseGsonOutput()
