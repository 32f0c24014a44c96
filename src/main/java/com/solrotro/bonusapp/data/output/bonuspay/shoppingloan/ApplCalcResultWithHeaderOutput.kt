/*
 * Wraps an ApplCalcResultOutput as responseData in a BaseGsonOutput subclass; responseData
 * defaults to null.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class ApplCalcResultWithHeaderOutput(
    val responseData: ApplCalcResultOutput? = null
) : BaseGsonOutput()
