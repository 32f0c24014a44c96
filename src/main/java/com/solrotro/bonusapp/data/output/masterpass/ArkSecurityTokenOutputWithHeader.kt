/*
 * Response wrapper whose token payload sits in nullable responseData.
 */
package com.solrotro.bonusapp.data.output.masterpass

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class ArkSecurityTokenOutputWithHeader(
        var responseData: ArkSecurityTokenOutput?
) : BaseGsonOutput()
