/*
 * Serializable consent payload; consentType is never null, while processType may be null.
 */
package com.solrotro.bonusapp.data.input.card.digitalslip

import java.io.Serializable

data class DigitalSlipConsentInput(
	var consentType: String = "",
	var processType: String? = null
) : Serializable
