package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapprovalpdf

/**
 * barcodeId is a plain field: the PDF screen gives it, and common.ShoppingLoanDocApprovalPdfInputDataAdapter
 * creates the bean empty and sets it from the JSON.
 */
data class ShoppingLoanDocApprovalPdfInputData(
    @JvmField var barcodeId: String? = null
)
