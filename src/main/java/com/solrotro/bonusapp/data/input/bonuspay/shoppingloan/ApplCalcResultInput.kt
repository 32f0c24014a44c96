/*
 * Holds loan calculation request fields. Every parameter defaults to null, so
 * ApplCalcResultInput() builds an instance with all fields empty.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan

data class ApplCalcResultInput(
    var creditAmount: String? = null,
    var term: Int? = null,
    var campaignCode: Int? = null,
    var campaignProduct: String? = null,
    var applId: Int? = null,
    var firstInstallmentDate: String? = null,
    var nationalityCode: String? = null,
    var settledCntryCode: String? = null
)
