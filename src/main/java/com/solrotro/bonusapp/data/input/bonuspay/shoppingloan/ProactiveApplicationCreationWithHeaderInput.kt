/*
 * Wraps a ProactiveApplicationCreationInput as requestData; equals and copy cover only this
 * property.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan

import com.solrotro.bonusapp.base.bean.BaseGsonInput

data class ProactiveApplicationCreationWithHeaderInput(
    var requestData: ProactiveApplicationCreationInput
): BaseGsonInput()
