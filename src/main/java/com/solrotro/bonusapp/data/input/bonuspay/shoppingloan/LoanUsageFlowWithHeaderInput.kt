/*
 * Wraps LoanUsageFlowInput under BaseGsonInput; requestData must be supplied and is non-null.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan

import com.solrotro.bonusapp.base.bean.BaseGsonInput

data class LoanUsageFlowWithHeaderInput(
    var requestData: LoanUsageFlowInput
) : BaseGsonInput()
