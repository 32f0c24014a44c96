/*
 * Mutable bean for one station. Terminal, merchant and station numbers and a unit count are
 * BigDecimal, and the name and coordinates are strings. Each field has a plain getter and setter
 * with no validation.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import java.math.BigDecimal;

public class MerchantStationOutput {
	
	private BigDecimal terminalNum;
	private BigDecimal merchantNum;
	private BigDecimal stationNum;
	/**
	 * A BigDecimal rather than a primitive, so an unset count reads as null, not 0.
	 */
	private BigDecimal unitCount;
	private String stationName;
	/**
	 * Longitude and latitude are kept as strings, so using them as numbers needs parsing first.
	 * This class does no parsing or range check on either.
	 */
	private String stationLongitude;
	private String stationLatitude;
	
	public BigDecimal getTerminalNum() {
		return terminalNum;
	}
	
	public void setTerminalNum( BigDecimal terminalNum ) {
		this.terminalNum = terminalNum;
	}
	
	public BigDecimal getMerchantNum() {
		return merchantNum;
	}
	
	public void setMerchantNum( BigDecimal merchantNum ) {
		this.merchantNum = merchantNum;
	}
	
	public BigDecimal getStationNum() {
		return stationNum;
	}
	
	public void setStationNum( BigDecimal stationNum ) {
		this.stationNum = stationNum;
	}
	
	public BigDecimal getUnitCount() {
		return unitCount;
	}
	
	public void setUnitCount( BigDecimal unitCount ) {
		this.unitCount = unitCount;
	}
	
	public String getStationName() {
		return stationName;
	}
	
	public void setStationName( String stationName ) {
		this.stationName = stationName;
	}
	
	public String getStationLongitude() {
		return stationLongitude;
	}
	
	public void setStationLongitude( String stationLongitude ) {
		this.stationLongitude = stationLongitude;
	}
	
	public String getStationLatitude() {
		return stationLatitude;
	}
	
	public void setStationLatitude( String stationLatitude ) {
		this.stationLatitude = stationLatitude;
	}
	
}
