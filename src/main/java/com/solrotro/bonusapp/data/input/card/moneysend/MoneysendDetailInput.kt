/*
 * Transfer detail fields, all nullable and defaulting to null, so callers may fill in only some of
 * them.
 */
package com.solrotro.bonusapp.data.input.card.moneysend

import java.io.Serializable
import java.math.BigDecimal

data class MoneysendDetailInput(
    var receiverCardNumber: String? = null,

    var transferAmount: BigDecimal? = null,

    var transferAmountCurrency: String? = null,

    var cardId: String? = null
) : Serializable
