/*
 * Carries a LysOutput as nullable responseData on top of BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class LysWithHeaderOutput(val responseData: LysOutput? = null) : BaseGsonOutput()
