/*
 * Holds an SsoLoginInput as requestData, null by default, in a class extending BaseGsonInput.
 */
package com.solrotro.bonusapp.data.input.generic.ssologin

import com.solrotro.bonusapp.base.bean.BaseGsonInput

data class SsoLoginInputWithHeader(
        var requestData: SsoLoginInput? = null
) : BaseGsonInput()
