/*
 * Adds nothing to BaseGsonOutput, so it carries only the inherited content.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class VerifyTokenPayWithHeaderOutput extends BaseGsonOutput {
}
