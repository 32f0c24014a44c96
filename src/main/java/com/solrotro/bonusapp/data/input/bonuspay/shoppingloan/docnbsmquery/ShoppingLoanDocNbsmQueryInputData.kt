/*
 * Holds the shopping-loan query fields, each nullable and defaulting to null, so callers can set
 * them after construction.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docnbsmquery

import java.math.BigDecimal

data class ShoppingLoanDocNbsmQueryInputData(
	var applId: Int? = null,

	var paymentStartDate: String? = null,

	var utilRqstUnitNum: BigDecimal? = null,

	var relatedAcctNum: Int? = null,

	var relatedUnitNum: Int? = null,

	var requestType: String? = null
)
