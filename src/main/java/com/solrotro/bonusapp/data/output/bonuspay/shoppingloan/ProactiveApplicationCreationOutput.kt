/*
 * Holds an integer application id and a string reference id, both nullable.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan

data class ProactiveApplicationCreationOutput(
    val applId: Int? = null,
    val referenceId: String? = null
)
