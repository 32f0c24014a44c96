/*
 * Subclass of BaseGsonOutput adding no fields, methods or behaviour.
 */
package com.solrotro.bonusapp.data.output.application.checkup;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CheckupActionWithHeaderOutput extends BaseGsonOutput{
	
}
