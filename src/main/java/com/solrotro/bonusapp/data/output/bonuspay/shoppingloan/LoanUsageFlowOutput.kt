/*
 * Holds loan usage figures: amounts and rate as BigDecimal, due count as Int, dates as strings.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan

import java.math.BigDecimal

/**
 * Properties are var, so an instance can be filled or changed after construction.
 */
data class LoanUsageFlowOutput(
    var creditAmount: BigDecimal? = null,
    var dueNum: Int? = null,
    var interestRate: BigDecimal? = null,
    var paymentStartDate: String? = null,
    var instalmentAmount: BigDecimal? = null,
    var paymentEndDate: String? = null,
    var totRepaymentAmount: BigDecimal? = null,
    var unitNumUsage: BigDecimal? = null
)
