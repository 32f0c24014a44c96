/*
 * Holds application-creation fields, all nullable with null defaults; creditAmount is a String,
 * applId and dueNum Ints.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan

data class ProactiveApplicationCreationInput(
    var applId: Int? = null,
    var creditAmount: String? = null,
    var dueNum: Int? = null,
    var promotionCode: String? = null,
    var orderId: String? = null
)
