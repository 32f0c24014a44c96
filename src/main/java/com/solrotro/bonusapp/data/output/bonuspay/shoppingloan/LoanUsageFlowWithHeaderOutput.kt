/*
 * Carries a LoanUsageFlowOutput as nullable responseData on top of BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class LoanUsageFlowWithHeaderOutput(val responseData: LoanUsageFlowOutput? = null):
    BaseGsonOutput()
