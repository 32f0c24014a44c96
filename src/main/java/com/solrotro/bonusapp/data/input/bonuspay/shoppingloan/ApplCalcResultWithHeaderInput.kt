/*
 * Wraps ApplCalcResultInput under BaseGsonInput; requestData is non-null and has no default.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan

import com.solrotro.bonusapp.base.bean.BaseGsonInput

data class ApplCalcResultWithHeaderInput(
    var requestData: ApplCalcResultInput
) : BaseGsonInput()
