/*
 * Wraps an IgaQrIdInput as the mutable requestData of a BaseGsonInput subclass.
 */
package com.solrotro.bonusapp.data.input.card.iga

import com.solrotro.bonusapp.base.bean.BaseGsonInput

data class IgaQrIdWithHeaderInput(
    var requestData: IgaQrIdInput
) : BaseGsonInput()
