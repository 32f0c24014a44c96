/*
 * Card entry for the campaign list; the SerializedName values equal the property names, so JSON
 * keys stay fixed if properties are renamed.
 */
package com.solrotro.bonusapp.data.input.campaign.appcampaignlist

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class CardList(
	@SerializedName(value = "cardId") var cardId: String? = null,
	@SerializedName(value = "productNo") var productNo: BigDecimal? = null,
	@SerializedName(value = "cardFamilyCode") var cardFamilyCode: String? = null
)
