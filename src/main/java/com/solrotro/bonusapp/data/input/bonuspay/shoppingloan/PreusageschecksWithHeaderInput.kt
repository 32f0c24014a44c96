/*
 * Wraps a PreusageschecksInput as the mutable requestData of a BaseGsonInput subclass.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan

import com.solrotro.bonusapp.base.bean.BaseGsonInput

data class PreusageschecksWithHeaderInput(
    var requestData: PreusageschecksInput
): BaseGsonInput()
