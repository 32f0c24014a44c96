/*
 * Holds the lowest and highest allowed load amounts as exact decimals.
 */
package com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list;

import java.io.Serializable;
import java.math.BigDecimal;

public class IstanbulCardLoadInfo implements Serializable
{
	
	/**
	 * JSON numbers parse into BigDecimal without double rounding, so compare with compareTo (10.5
	 * vs 10.50 is unequal by equals). Nothing here checks that min <= max.
	 */
	private BigDecimal	loadPriceMin;
	private BigDecimal	loadPriceMax;
	
	public BigDecimal getLoadPriceMin()
	{
		return this.loadPriceMin;
	}
	
	public void setLoadPriceMin(BigDecimal loadPriceMin)
	{
		this.loadPriceMin = loadPriceMin;
	}
	
	public BigDecimal getLoadPriceMax()
	{
		return this.loadPriceMax;
	}
	
	public void setLoadPriceMax(BigDecimal loadPriceMax)
	{
		this.loadPriceMax = loadPriceMax;
	}
}
