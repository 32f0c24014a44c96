/*
 * Response extending BaseGsonOutput with a mutable, nullable slip detail payload in responseData.
 */
package com.solrotro.bonusapp.data.output.card.digitalslip

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class DigitalSlipDetailWithHeaderOutput(var responseData: DigitalSlipDetailOutput? = null) : BaseGsonOutput()
