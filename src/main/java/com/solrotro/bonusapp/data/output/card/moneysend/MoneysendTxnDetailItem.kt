/*
 * Holds one money-send card transaction's details as plain data with no logic of its own.
 */
package com.solrotro.bonusapp.data.output.card.moneysend

import java.math.BigDecimal

/**
 * Every property is a nullable var defaulting to null, so an instance can be created empty and
 * filled later; money fields are BigDecimal, but totalSentAmount, conversionRate and dueDate are
 * Strings.
 */
data class MoneysendTxnDetailItem(
    var explanation: String? = null,
    var senderCardNumber: String? = null,
    var receiverFirstName: String? = null,
    var receiverLastName: String? = null,
    var receiverCardNumber: String? = null,
    var receiverCountry: String? = null,
    var transactionGrossFee: BigDecimal? = null,
    var transactionGrossTlAmount: BigDecimal? = null,
    var kambiyoAmount: BigDecimal? = null,
    var amount: BigDecimal? = null,
    var kmhAmount: BigDecimal? = null,
    var totalAmount: BigDecimal? = null,
    var totalSentAmount: String? = null,
    var currency: String? = null,
    var conversionRate: String? = null,
    var dueDate: String? = null,
    var retRefNumber: String? = null
)
