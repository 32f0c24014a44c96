/*
 * Adds a nullable IgaQrIdOutput payload, null by default, to BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.card.iga

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class IgaQrIdWithHeaderOutput(
    var responseData: IgaQrIdOutput? = null
): BaseGsonOutput()
