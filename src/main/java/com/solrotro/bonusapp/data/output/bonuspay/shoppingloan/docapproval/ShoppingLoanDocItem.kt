/*
 * Describes one document entry; each String field is a mutable, nullable var that defaults to
 * null, so callers can change an item after it is built.
 */
package com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval

data class ShoppingLoanDocItem(
        var processCode: String? = null,
        var processId: String? = null,
        var docPersonType: String? = null,
        var docOwner: String? = null,
        var docName: String? = null,
        var documentType: String? = null,
        var keyValue: String? = null,
        var docInstanceId: String? = null,
        var processSubCode: String? = null,
        var bkDocumentType: String? = null,
        var groupCode: String? = null,
        var isApproved: Boolean = false
)
