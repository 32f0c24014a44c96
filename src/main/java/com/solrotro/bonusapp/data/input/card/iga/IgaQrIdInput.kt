/*
 * Carries one request type string as the body of a request.
 */
package com.solrotro.bonusapp.data.input.card.iga

data class IgaQrIdInput(
    val requestType: String
)
