/*
 * Holds one card entry from a JSON card list: a name, a number and a nested detail object. It also
 * carries two local flags recording whether the detail and the load history have been requested.
 * The flags are filled only through their setters, not from server data.
 */
package com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list;

import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.IstanbulCardOperationsOutput;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class IstanbulCardItem implements Serializable
{
	private String					istCardName;
	private String					istCardNum;
	@Expose(serialize = false, deserialize = false)
	private boolean					isDetailCalled;
	/**
	 * Stays null until set through setCardDetail or filled from a matching JSON key.
	 */
	private IstanbulCardOperationsOutput	cardDetail;
	@Expose(serialize = false, deserialize = false)
	private boolean					isLoadHistoryCalled;
	
	public String getIstCardName()
	{
		return this.istCardName;
	}
	
	public void setIstCardName(String istCardName)
	{
		this.istCardName = istCardName;
	}
	
	public String getIstCardNum()
	{
		return this.istCardNum;
	}
	
	public void setIstCardNum(String istCardNum)
	{
		this.istCardNum = istCardNum;
	}
	
	public boolean isDetailCalled()
	{
		return this.isDetailCalled;
	}
	
	public void setDetailCalled(boolean isDetailCalled)
	{
		this.isDetailCalled = isDetailCalled;
	}
	
	public IstanbulCardOperationsOutput getCardDetail()
	{
		return this.cardDetail;
	}
	
	public void setCardDetail(IstanbulCardOperationsOutput cardDetail)
	{
		this.cardDetail = cardDetail;
	}
	
	public boolean isLoadHistoryCalled()
	{
		return this.isLoadHistoryCalled;
	}
	
	public void setLoadHistoryCalled(boolean isLoadHistoryCalled)
	{
		this.isLoadHistoryCalled = isLoadHistoryCalled;
	}
}
