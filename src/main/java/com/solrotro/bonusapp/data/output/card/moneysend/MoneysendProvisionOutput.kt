/*
 * Mutable provision record of nullable fields; kmhAmount is a Double, not BigDecimal.
 */
package com.solrotro.bonusapp.data.output.card.moneysend

data class MoneysendProvisionOutput(

    var networkId: String? = null,
    var retRefNo: String? = null,
    var kmhAmount: Double? = null

)
