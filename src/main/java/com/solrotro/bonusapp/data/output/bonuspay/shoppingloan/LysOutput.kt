/*
 * Holds nullable proposals plus campaign, firm, limit and vade fields, all defaulting to null so
 * absent values stay null; being Serializable, a filled proposals list serializes only if
 * ProposalOutput is Serializable too.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan

import java.io.Serializable
import java.util.ArrayList

data class LysOutput(
    val proposals: ArrayList<ProposalOutput>? = null,
    val applid: Int? = null,
    val contApplid: Int? = null,
    val campaignCode: Int? = null,
    val campaignProductCode: String? = null,
    val campaignProductName: String? = null,
    val firmCode: String? = null,
    val firmCampaignExp: String? = null,
    val maxLimit: Int? = null,
    val minLimit: Int? = null,
    val maxVade: Int? = null,
    val minVade: Int? = null
) : Serializable
