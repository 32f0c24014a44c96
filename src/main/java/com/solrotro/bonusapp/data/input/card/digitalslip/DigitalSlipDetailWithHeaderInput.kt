/*
 * Puts a slip detail payload under requestData on a BaseGsonInput subclass.
 */
package com.solrotro.bonusapp.data.input.card.digitalslip

import com.solrotro.bonusapp.base.bean.BaseGsonInput

data class DigitalSlipDetailWithHeaderInput(
	var requestData: DigitalSlipDetailInput? = null
) : BaseGsonInput()
