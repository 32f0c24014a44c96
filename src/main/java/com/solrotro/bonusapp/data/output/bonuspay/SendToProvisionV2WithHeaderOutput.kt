/*
 * Holds a SendToProvisionV2Output as responseData, null by default, in a class extending
 * BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.bonuspay

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class SendToProvisionV2WithHeaderOutput(

        var responseData: SendToProvisionV2Output? = null

) : BaseGsonOutput()
