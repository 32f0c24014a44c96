/*
 * Response wrapper whose registration check sits in nullable responseData.
 */
package com.solrotro.bonusapp.data.output.masterpass

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class MasterpassCheckOutputWithHeader(
    var responseData: MasterpassCheckOutput?
) : BaseGsonOutput()
