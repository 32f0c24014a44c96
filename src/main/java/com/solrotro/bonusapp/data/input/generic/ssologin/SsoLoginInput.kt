/*
 * Serializable SSO login payload with a hashCode and disclaimerApprovalInd, both defaulting to
 * null.
 */
package com.solrotro.bonusapp.data.input.generic.ssologin

import java.io.Serializable

data class SsoLoginInput(
        var hashCode: String? = null,
        var disclaimerApprovalInd: String? = null
) : Serializable
