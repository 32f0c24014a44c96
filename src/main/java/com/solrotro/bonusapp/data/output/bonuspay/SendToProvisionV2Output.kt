/*
 * Read-only result with retRefNum, authCode and campaignUrl, each nullable and defaulting to null.
 */
package com.solrotro.bonusapp.data.output.bonuspay

data class SendToProvisionV2Output(

        val retRefNum: String? = null,
        val authCode: String? = null,
        val campaignUrl: String? = null

)
