/*
 * Payload holding one optional string value, which stays null when the constructor is not given
 * one.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapprovalsubmit

data class ShoppingLoanDocApprovalSubmitOutputData(val value: String? = null)
