/*
 * Three nullable string flags that default to null; none is a Boolean, so callers compare their
 * text values.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docnbsmquery

data class ShoppingLoanDocNbsmQueryOutputData(val problemExistsFlag: String? = null,
                                              val isStillRunningFlag: String? = null,
                                              val declineFlag: String? = null)
