/*
 * Carries two nullable text fields of customer info, both defaulting to null.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan

data class LoanCustomerInfoOutput(
    val citizenText: String? = null,
    val settledCountryCode: String? = null
)
