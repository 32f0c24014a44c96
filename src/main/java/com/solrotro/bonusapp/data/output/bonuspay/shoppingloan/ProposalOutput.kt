/*
 * Carries one shopping-loan proposal's data; every field is nullable and defaults to null, and
 * Serializable allows Java serialization.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan

import java.io.Serializable
import java.math.BigDecimal

data class ProposalOutput(
    val proposalId: Int? = null,
    val productGroupType: String? = null,
    val limitAmount: BigDecimal? = null,
    val termNum: String? = null,
    val status: String? = null,
    val limitDecisionCode: String? = null,
    val processDate: String? = null,
    val validityDate: String? = null,
    val modulId: String? = null,
    val modulFlowType: String? = null,
    val requestedDocumentCode: String? = null,
    val requestedDocumentCode2: String? = null
) : Serializable
