/*
 * Wraps a CheckLimitInput body, which declares no fields, in requestData on top of BaseGsonInput.
 * Both constructors only forward to the matching base constructor, passing json and gbApplication
 * through unchanged, and neither sets requestData.
 */
package com.solrotro.bonusapp.data.input.otherbankcards;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CheckLimitWithHeaderInput  extends BaseGsonInput
{
	private CheckLimitInput requestData;
	
	public CheckLimitInput getRequestData() 
	{
		return requestData;
	}

	public void setRequestData(CheckLimitInput requestData)
	{
		this.requestData = requestData;
	}

	public CheckLimitWithHeaderInput(final Object json,final GBApplication gbApplication) 
	{
		super(json, gbApplication);
	}
	public CheckLimitWithHeaderInput() {
		super();
	}
}
