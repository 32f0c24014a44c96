/*
 * Slip detail request fields, each a nullable string defaulting to null, made Serializable for
 * Java serialization.
 */
package com.solrotro.bonusapp.data.input.card.digitalslip

import java.io.Serializable

data class DigitalSlipDetailInput(
	var cardID: String? = null,
	var retRefNum: String? = null,
	var cardHolderName: String? = null,
	var density: String? = null,
	var merchantId: String? = null,
	var authDate: String? = null
) : Serializable
