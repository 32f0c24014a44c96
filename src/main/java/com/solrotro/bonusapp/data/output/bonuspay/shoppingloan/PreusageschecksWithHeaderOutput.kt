/*
 * Wraps PreusageschecksOutput as a nullable responseData alongside what BaseGsonOutput supplies.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class PreusageschecksWithHeaderOutput(
    val responseData: PreusageschecksOutput? = null
) : BaseGsonOutput()
