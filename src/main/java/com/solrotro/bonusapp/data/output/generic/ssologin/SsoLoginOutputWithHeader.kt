/*
 * Wraps one nullable SsoLoginOutput as responseData beneath BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.generic.ssologin

import com.solrotro.bonusapp.base.bean.BaseGsonOutput

data class SsoLoginOutputWithHeader(
  var responseData: SsoLoginOutput? = null,
) : BaseGsonOutput()
