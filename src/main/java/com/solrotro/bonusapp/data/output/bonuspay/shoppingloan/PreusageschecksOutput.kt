/*
 * Mutable holder for a rate, credit and balance amounts, payment dates kept as strings, a flag and
 * customer accounts; every field is nullable and defaults to null.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan

import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem
import java.io.Serializable
import java.math.BigDecimal

/**
 * Java serialization of this object also needs each CustomerAccountItem in accountList to be
 * Serializable.
 */
data class PreusageschecksOutput(

    var interestRate: BigDecimal? = null,
    var dueNum: Int? = null,
    var creditAmount: BigDecimal? = null,
    var totalBalanceAmount: BigDecimal? = null,
    var defaultPaymentDate: String? = null,
    var paymentStartDate: String? = null,
    var paymentEndDate: String? = null,
    var salaryCustomerFlag: String? = null,
    var accountList: List<CustomerAccountItem>? = null

) : Serializable
