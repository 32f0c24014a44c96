package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan

import java.math.BigDecimal

/**
 * Bonus Pay Alış-veriş anı çekileri başvuru çıktısı
 *
 * @property creditAmount Kredi Tutarı
 * @property term Vade
 * @property installmentAmount Taksit Tutarı
 * @property continuance Vade Tipi
 * @property interestRate Faiz Oranı
 * @property kkdfRatio KKDF Oranı
 * @property bsmvRatio BSMV Oranı
 * @property suspenseTypeOut Ceza Şekli
 * @property suspenseDay Ceza Gün sayısı
 * @property totInstallment Toplam Taksit Tutar
 * @property totInterest Toplam Faiz Tutarı
 * @property totFund Toplam KKDF Tutarı
 * @property totTax Toplam BSMV Tutarı
 * @property expenses Ek Masraflar
 * @property mounthlyExpenses Aylık Toplam Masraf
 * @property yearlyExpenses Yıllık Toplam Masraf
 * @property installments Taksit dökümü liste
 * @property clientCommission Yıllık Komisyon Tutar
 * @property cashSuspense Nakit Çekimi Cezası
 * @property totDevotion BES tutarı
 * @property akdiRatio Akdi Oran
 *
 */

data class ApplCalcResultOutput(
    val creditAmount: BigDecimal? = null,
    val term: Int? = null,
    val installmentAmount: BigDecimal? = null,
    val continuance: String? = null,
    val interestRate: BigDecimal? = null,
    val kkdfRatio: BigDecimal? = null,
    val bsmvRatio: BigDecimal? = null,
    val suspenseTypeOut: String? = null,
    val suspenseDay: Int? = null,
    val totInstallment: BigDecimal? = null,
    val totInterest: BigDecimal? = null,
    val totFund: BigDecimal? = null,
    val totTax: BigDecimal? = null,
    val expenses: List<ExpensesOutput>? = null,
    val mounthlyExpenses: BigDecimal? = null,
    val yearlyExpenses: BigDecimal? = null,
    val installments: List<InstallmentsOutput>? = null,
    val clientCommission: BigDecimal? = null,
    val cashSuspense: BigDecimal? = null,
    val akdiRatio: BigDecimal? = null,
    val totDevotion: BigDecimal? = null
)
