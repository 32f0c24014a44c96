/*
 * Provision fields for a transfer: service, fee and amounts, card, and receiver and sender
 * identity; every field is a nullable var defaulting to null.
 */
package com.solrotro.bonusapp.data.input.card.moneysend

import java.io.Serializable
import java.math.BigDecimal

/**
 * Money values use BigDecimal, which keeps decimal amounts exact instead of rounding them as
 * binary floating point would.
 */
data class MoneysendProvisionInput(
    var serviceId: String? = null,

    var transactionGrossFee: BigDecimal? = null,

    var transactionGrossTlAmount: BigDecimal? = null,

    var transferAmount: BigDecimal? = null,

    var receiverCardNumber: String? = null,

    var transferAmountCurrency: String? = null,

    var cardId: String? = null,

    var cardType: String? = null,

    /* alıcı adı */
    var receiverFirstName: String? = null,

    /* alıcı soyadı */
    var receiverLastName: String? = null,

    var senderAddress: String? = null,

    var senderCity: String? = null,

    var senderCountry: String? = null,

    var senderFirstName: String? = null,

    var senderLastName: String? = null
) : Serializable
