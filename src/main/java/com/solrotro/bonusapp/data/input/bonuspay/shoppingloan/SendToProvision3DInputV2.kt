/*
 * Mutable, all-optional holder for card, merchant, order and amount fields, with money and
 * installment count kept as BigDecimal.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan

import java.math.BigDecimal

/**
 * Every field defaults to null except cardId, which starts as an empty string, so a null check
 * alone does not tell whether a card id was set.
 */
data class SendToProvision3DInputV2(

    var acqId: String? = null,
    var cardToken: String? = null,
    var motoInd: String? = null,
    var orderId: String? = null,
    var cardId: String? = "",
    var cardMaskedNum: String? = null,
    var cardType: String? = null,
    var terminalId: String? = null,
    var txnAmount: BigDecimal? = null,
    var txnInstallmentCount: BigDecimal? = null,
    var txnType: String? = null,
    var merchantId: String? = null,
    var merchantName: String? = null,
    var garantipayId: String? = null,
)
