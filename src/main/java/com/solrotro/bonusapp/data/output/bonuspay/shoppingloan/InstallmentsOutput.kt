/*
 * Holds one installment row of a repayment schedule, with money amounts as BigDecimal and dates
 * and labels as plain strings.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan

import java.math.BigDecimal

/**
 * All fields are nullable and default to null, so readers must null-check before arithmetic.
 */
data class InstallmentsOutput(
    val installmentNo: Int? = null,
    val date: String? = null,
    val installment: BigDecimal? = null,
    val principalRepayment: BigDecimal? = null,
    val interest: BigDecimal? = null,
    val fund: BigDecimal? = null,
    val tax: BigDecimal? = null,
    val cumulativeInterest: BigDecimal? = null,
    val restInterest: BigDecimal? = null,
    val tenth: String? = null,
    val status: String? = null,
    val paymentType: String? = null,
    val establishment: String? = null,
    val restPrincipalRepayment: BigDecimal? = null
)
