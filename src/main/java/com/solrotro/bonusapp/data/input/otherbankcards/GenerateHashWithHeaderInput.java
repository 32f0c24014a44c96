/*
 * Holds a GenerateHashInput body in requestData on top of BaseGsonInput. The two-argument
 * constructor forwards json and gbApplication to the base, and the no-argument one calls super();
 * neither fills requestData, so getRequestData returns null until setRequestData runs.
 */
package com.solrotro.bonusapp.data.input.otherbankcards;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class GenerateHashWithHeaderInput extends BaseGsonInput
{
	private GenerateHashInput requestData;
	
	public GenerateHashWithHeaderInput(final Object json,final GBApplication gbApplication) 
	{
		super(json, gbApplication);
	}
	public GenerateHashWithHeaderInput() {
		super();
	}
    public GenerateHashInput getRequestData() {
        return requestData;
    }

    public void setRequestData(GenerateHashInput requestData) {
        this.requestData = requestData;
    }
}
