/*
 * Carries the card list and the load price limits that one response returns together. Both are
 * plain references, filled by Gson or the setters.
 */
package com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list;

import java.io.Serializable;
import java.util.List;

public class IstanbulCardListOutput implements Serializable
{
	private List<IstanbulCardItem> istCards;
	private IstanbulCardLoadInfo	istCardLoadInfo;
	
	public IstanbulCardLoadInfo getIstCardLoadInfo()
	{
		return this.istCardLoadInfo;
	}
	
	public void setIstCardLoadInfo(IstanbulCardLoadInfo istCardLoadInfo)
	{
		this.istCardLoadInfo = istCardLoadInfo;
	}
	
	/**
	 * Returns the stored list itself, so changes made by the caller change this object's list too.
	 */
	public List<IstanbulCardItem> getIstCards()
	{
		return this.istCards;
	}
	
	public void setIstCards(List<IstanbulCardItem> istCards)
	{
		this.istCards = istCards;
	}
	
}
