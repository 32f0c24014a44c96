/*
 * Nests a SendToProvision3DOutput under responseData, so its content sits one level deeper; null
 * by default.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class SendToProvision3DWithHeaderOutput (
    val responseData: SendToProvision3DOutput? = null
) : BaseGsonOutput()
