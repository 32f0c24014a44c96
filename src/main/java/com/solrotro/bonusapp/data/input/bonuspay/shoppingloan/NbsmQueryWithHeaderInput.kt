/*
 * Wraps an NbsmQueryInput as mutable requestData; equals and copy compare only this property.
 */
package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan

import com.solrotro.bonusapp.base.bean.BaseGsonInput

data class NbsmQueryWithHeaderInput(
    var requestData: NbsmQueryInput
): BaseGsonInput()
