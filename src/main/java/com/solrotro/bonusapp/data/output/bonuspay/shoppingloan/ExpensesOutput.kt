package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan

import java.math.BigDecimal

/**
 * Masraf kırılım bilgisi
 *
 * @property expenseType Masraf Tipi
 * @property expenseAmountTL Masraf Tutarı (TLinden karşılığı)
 * @property expenseAmountForeign Masraf Tutarı (Yapılan işlemin dövizinden)
 */

data class ExpensesOutput(
    val expenseType: String? = null,
    val expenseAmountTL: BigDecimal? = null,
    val expenseAmountForeign: BigDecimal? = null,
)
