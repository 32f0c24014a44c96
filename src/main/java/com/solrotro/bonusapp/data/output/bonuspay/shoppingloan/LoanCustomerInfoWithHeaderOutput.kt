/*
 * Wraps the customer info in responseData on top of BaseGsonOutput; responseData may be null.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class LoanCustomerInfoWithHeaderOutput(
    val responseData: LoanCustomerInfoOutput? = null
) : BaseGsonOutput()
