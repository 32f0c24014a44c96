/*
 * Campaign entry for the opportunity list; its text stays private and is exposed only through the
 * getContentText override.
 */
package com.solrotro.bonusapp.models

import java.math.BigDecimal

data class VMItemOpportunityCampaign(
    private val contentText: String?,
    val buttonWhereInd: String?,
    val favouriteInd: String?,
    val campaignId: String?,
    val firmId: BigDecimal?,
    val buttonEnrollInd: String?,
    val buttonFollowInd: String?,
    val bfUrlInd: String?,
    val endDate: String?
) : VMItemOpportunity() {
    override fun getContentText(): String? = contentText
}
