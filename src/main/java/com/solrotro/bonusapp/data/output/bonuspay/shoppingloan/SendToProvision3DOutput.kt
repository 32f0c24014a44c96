/*
 * Holds a nullable content string, null by default, as a BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class SendToProvision3DOutput (
    val content: String? = null
) : BaseGsonOutput()
