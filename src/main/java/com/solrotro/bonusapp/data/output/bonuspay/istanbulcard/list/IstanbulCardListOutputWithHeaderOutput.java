/*
 * Pairs the shared header fields of BaseGsonOutput with a card list payload under the responseData
 * key. Gson fills both levels in one parse.
 */
package com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

public class IstanbulCardListOutputWithHeaderOutput extends BaseGsonOutput implements Serializable
{
	private IstanbulCardListOutput responseData;
	
	public IstanbulCardListOutput getResponseData()
	{
		return this.responseData;
	}
	
	public void setResponseData(IstanbulCardListOutput responseData)
	{
		this.responseData = responseData;
	}
}
