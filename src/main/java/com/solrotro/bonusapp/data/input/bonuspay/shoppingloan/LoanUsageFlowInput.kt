/*
 * Holds loan usage request fields; all default to null, allowing no-argument construction.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan

data class LoanUsageFlowInput(
    var applId: Int? = null,
    var relatedUnitNum: Int? = null,
    var relatedAcctNum: Int? = null,
    var paymentStartDate: String? = null
)
