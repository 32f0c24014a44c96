/*
 * Carries TransactionOptions20InputData as nullable requestData and extends BaseGsonInput.
 */
package com.solrotro.bonusapp.data.input.bonuspay

import com.solrotro.bonusapp.base.bean.BaseGsonInput

data class TransactionOptions20WithHeaderInput(
    var requestData: TransactionOptions20InputData? = null
) : BaseGsonInput()
