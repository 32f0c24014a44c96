/*
 * Wraps a LysInput as the mutable requestData of a data class extending BaseGsonInput.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan

import com.solrotro.bonusapp.base.bean.BaseGsonInput

data class LysWithHeaderInput(
    var requestData: LysInput
): BaseGsonInput()
