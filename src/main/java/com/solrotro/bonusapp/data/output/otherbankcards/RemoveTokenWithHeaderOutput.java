/*
 * Adds no members, so the response carries only what it inherits from BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.otherbankcards;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class RemoveTokenWithHeaderOutput extends BaseGsonOutput {

}
