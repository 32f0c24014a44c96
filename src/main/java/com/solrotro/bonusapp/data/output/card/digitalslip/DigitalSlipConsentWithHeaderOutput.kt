/*
 * Response extending BaseGsonOutput with a mutable, nullable consent payload in responseData.
 */
package com.solrotro.bonusapp.data.output.card.digitalslip

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class DigitalSlipConsentWithHeaderOutput(var responseData: DigitalSlipConsentOutput? = null) : BaseGsonOutput()
