/*
 * Response type with no fields of its own beyond what BaseGsonOutput provides.
 */
package com.solrotro.bonusapp.data.output.generic.sessionoperation;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class SessionOperationWithHeaderOutput extends BaseGsonOutput {

}
