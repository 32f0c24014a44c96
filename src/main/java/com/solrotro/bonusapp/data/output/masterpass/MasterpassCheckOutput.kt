/*
 * Payload telling whether the user is registered, as one flag.
 */
package com.solrotro.bonusapp.data.output.masterpass

data class MasterpassCheckOutput(
    val registered: Boolean
)
