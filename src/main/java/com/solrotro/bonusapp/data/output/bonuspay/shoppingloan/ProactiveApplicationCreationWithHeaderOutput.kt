/*
 * Wraps ProactiveApplicationCreationOutput in responseData, which stays null when no payload is
 * set, on top of BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class ProactiveApplicationCreationWithHeaderOutput(
    val responseData: ProactiveApplicationCreationOutput? = null
) : BaseGsonOutput()
