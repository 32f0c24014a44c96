/*
 * Immutable value pairing the required igaId and merchantId strings.
 */
package com.solrotro.bonusapp.data.output.card.iga

data class IgaQrIdOutput(
    val igaId: String,
    val merchantId: String,
)
