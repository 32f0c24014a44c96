/*
 * Mutable detail record whose every field is nullable and defaults to null.
 */
package com.solrotro.bonusapp.data.output.card.moneysend

import java.math.BigDecimal

data class MoneysendDetailOutput(

    var serviceId: String? = null,
    var networkId: String? = null,
    var debitCredit: String? = null,
    var conversionRate: String? = null,
    var transactionGrossFee: BigDecimal? = null,
    var transactionGrossTlAmount: BigDecimal? = null,
    var totalAmount: BigDecimal? = null

)
