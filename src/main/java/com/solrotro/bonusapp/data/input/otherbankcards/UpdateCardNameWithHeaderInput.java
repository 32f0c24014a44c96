/*
 * Holds an UpdateCardNameInput body in requestData on top of BaseGsonInput. The two-argument
 * constructor forwards json and gbApplication to the base, and the no-argument one calls super();
 * neither fills requestData, so getRequestData returns null until setRequestData runs.
 */
package com.solrotro.bonusapp.data.input.otherbankcards;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class UpdateCardNameWithHeaderInput extends BaseGsonInput
{
	private UpdateCardNameInput requestData;
	
	public UpdateCardNameWithHeaderInput(final Object json,final GBApplication gbApplication) 
	{
		super(json, gbApplication);
	}
	public UpdateCardNameWithHeaderInput() {
		super();
	}
    public UpdateCardNameInput getRequestData() {
        return requestData;
    }

    public void setRequestData(UpdateCardNameInput requestData) {
        this.requestData = requestData;
    }

}
