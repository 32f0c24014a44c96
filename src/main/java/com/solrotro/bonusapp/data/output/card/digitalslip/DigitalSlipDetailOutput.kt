/*
 * Mutable holder of one required, non-null slip format string.
 */
package com.solrotro.bonusapp.data.output.card.digitalslip

data class DigitalSlipDetailOutput(var slipFormat: String)
