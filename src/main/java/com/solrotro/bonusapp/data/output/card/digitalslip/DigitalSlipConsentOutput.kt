/*
 * Mutable consent status and two flag strings, each nullable and null by default.
 */
package com.solrotro.bonusapp.data.output.card.digitalslip

data class DigitalSlipConsentOutput(var consentStatus: String? = null, var consentTypeDSLFlag: String? = null,
                                    var consentTypeTSLFlag: String? = null )
