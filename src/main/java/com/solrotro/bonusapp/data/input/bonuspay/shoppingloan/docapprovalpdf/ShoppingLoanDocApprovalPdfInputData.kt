package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapprovalpdf

/**
 * barcodeId is a String with no default and must be given.
 */
data class ShoppingLoanDocApprovalPdfInputData(
    val barcodeId: String
)
