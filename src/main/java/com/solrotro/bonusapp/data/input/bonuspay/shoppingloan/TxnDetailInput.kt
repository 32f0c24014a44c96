/*
 * Holds five nullable, mutable values in a data class, with merchantId and terminalId as
 * BigDecimal; signature defaults to an empty string and the rest to null.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan

import java.math.BigDecimal

data class TxnDetailInput(
        var garantipayId: String? = null,
        var gpayTokenId: String? = null,
        var merchantId: BigDecimal? = null,
        var terminalId: BigDecimal? = null,
        var signature: String? = ""
)
