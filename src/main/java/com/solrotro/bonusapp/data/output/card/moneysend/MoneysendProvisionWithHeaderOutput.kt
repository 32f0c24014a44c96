/*
 * Adds a nullable MoneysendProvisionOutput payload, null by default, to BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.card.moneysend

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class MoneysendProvisionWithHeaderOutput (

    var responseData: MoneysendProvisionOutput? = null

) : BaseGsonOutput()
