/*
 * Plain data holder for one location entry, carrying a BigDecimal identifier, its explanation
 * text, and a latitude and longitude pair.
 */
package com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantlist;

import java.math.BigDecimal;

public class LocationBasedMallOutput {

	private BigDecimal avmId;

	private String avmIdExplanation;

	/**
	 * Coordinates are stored as text, not numbers, so any caller doing distance math must parse
	 * them itself; nothing here checks their format.
	 */
	private String avmGeoCodeLat;

	private String avmGeoCodeLong;

	public BigDecimal getAvmId() {
		return avmId;
	}

	public void setAvmId(BigDecimal avmId) {
		this.avmId = avmId;
	}

	public String getAvmIdExplanation() {
		return avmIdExplanation;
	}

	public void setAvmIdExplanation(String avmIdExplanation) {
		this.avmIdExplanation = avmIdExplanation;
	}

	public String getAvmGeoCodeLat() {
		return avmGeoCodeLat;
	}

	public void setAvmGeoCodeLat(String avmGeoCodeLat) {
		this.avmGeoCodeLat = avmGeoCodeLat;
	}

	public String getAvmGeoCodeLong() {
		return avmGeoCodeLong;
	}

	public void setAvmGeoCodeLong(String avmGeoCodeLong) {
		this.avmGeoCodeLong = avmGeoCodeLong;
	}

}
