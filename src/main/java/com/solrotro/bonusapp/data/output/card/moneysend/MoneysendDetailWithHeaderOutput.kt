/*
 * Adds a nullable MoneysendDetailOutput payload, null by default, to BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.card.moneysend

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class MoneysendDetailWithHeaderOutput (

    var responseData: MoneysendDetailOutput? = null

) : BaseGsonOutput()
