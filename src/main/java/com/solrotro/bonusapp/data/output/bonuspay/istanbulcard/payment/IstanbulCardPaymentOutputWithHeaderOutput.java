/*
 * Wraps a payment result under responseData next to the shared header fields from BaseGsonOutput.
 * Gson fills both levels in one parse.
 */
package com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.payment;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class IstanbulCardPaymentOutputWithHeaderOutput extends BaseGsonOutput
{
	private IstanbulCardPaymentOutput responseData;
	
	public IstanbulCardPaymentOutput getResponseData()
	{
		return this.responseData;
	}
	
	public void setResponseData(IstanbulCardPaymentOutput responseData)
	{
		this.responseData = responseData;
	}
}
