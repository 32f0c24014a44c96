/*
 * Wraps an optional MoneysendDetailInput as requestData in a BaseGsonInput subclass.
 */
package com.solrotro.bonusapp.data.input.card.moneysend

import com.solrotro.bonusapp.base.bean.BaseGsonInput

data class MoneysendDetailWithHeaderInput(
    var requestData: MoneysendDetailInput? = null
) : BaseGsonInput()
