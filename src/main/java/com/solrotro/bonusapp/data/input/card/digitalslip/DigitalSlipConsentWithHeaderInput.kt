/*
 * Puts a consent payload under requestData on a BaseGsonInput subclass; requestData may be null.
 */
package com.solrotro.bonusapp.data.input.card.digitalslip

import com.solrotro.bonusapp.base.bean.BaseGsonInput

data class DigitalSlipConsentWithHeaderInput(
	var requestData: DigitalSlipConsentInput? = null
) : BaseGsonInput()
