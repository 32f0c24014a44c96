/*
 * Holds two nullable Int status codes and three String flags; every field defaults to null.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan

data class NbsmQueryOutput(
    val statusCode: Int? = null,
    val ultzStatusCode: Int? = null,
    val problemExistFlag: String? = null,
    val stillIsrunFlag: String? = null,
    val canBeProcessedFlag: String? = null
)
