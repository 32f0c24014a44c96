/*
 * Offer entry for the opportunity list; its text stays private and reaches callers only through
 * getContentText.
 */
package com.solrotro.bonusapp.models

data class VMItemOpportunityOffer(
    private val contentText: String?,
    val offerId: String?,
    val offerType: String?,
    val cardReferenceNumber: String?,
    val cardMaskedNumber: String?,
    val currencyCode: String?,
    val cardId: String?,
    val buttonName: String?,
    val isOtherButtonVisible: Boolean?
) : VMItemOpportunity() {
    override fun getContentText(): String? = contentText
}
