/*
 * Wraps a MoneysendProvisionInput as requestData, null by default, in a class extending
 * BaseGsonInput.
 */
package com.solrotro.bonusapp.data.input.card.moneysend

import com.solrotro.bonusapp.base.bean.BaseGsonInput

data class MoneysendProvisionWithHeaderInput(

        var requestData: MoneysendProvisionInput? = null

) : BaseGsonInput()
