/*
 * Carries one request's values in a data class whose sixteen nullable var properties can be
 * changed after construction; equals, hashCode, copy and toString are all derived from them.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan

import java.math.BigDecimal

/**
 * cardId and cardToken start as an empty string, while every other property starts as null.
 */
data class SendToProvisionInputV2 (
        var acqId: String? = null,
        var cardId: String? = "",
        var cardMaskedNum: String? = null,
        var cardToken: String? = "",
        var cardType: String? = null,
        var merchantId: BigDecimal? = null,
        var motoInd: String? = null,
        var orderId: String? = null,
        var terminalId: BigDecimal? = null,
        var txnAmount: BigDecimal? = null,
        var txnInstallmentCount: BigDecimal? = null,
        var txnType: String? = null,
        var usedBonusAmount: BigDecimal? = null,
        var usedFirmBasedBonusAmount: BigDecimal? = null,
        var garantipayId: String? = null,
        var merchantName: String? = null
)
