/*
 * Pairs a MerchantTokenOperationInput, held as nullable requestData, with BaseGsonInput.
 */
package com.solrotro.bonusapp.arksecurity

import com.solrotro.bonusapp.base.bean.BaseGsonInput
import model.MerchantTokenOperationInput

data class MasterpassCheckWithHeaderInput(
    var requestData: MerchantTokenOperationInput? = null
) : BaseGsonInput()
