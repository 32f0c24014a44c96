/*
 * Response type that adds nothing to BaseGsonOutput and holds no payload field.
 */
package com.solrotro.bonusapp.data.output.generic.securitypopupstatusupdate;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class SecurityPopUpStatusUpdateWithHeaderOutput extends BaseGsonOutput {

}
