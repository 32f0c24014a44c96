/*
 * Data holder for one merchant entry: firm and avm identifiers with their explanation texts, a
 * merchant id, name, address, coordinates, a distance value and a sector id. Values pass through
 * the accessors unchanged, with no validation, defaults or derived fields, so each field stays
 * null until its setter runs. The avmId field has the same type and name as the one in
 * LocationBasedMallOutput, so the two can be matched by value.
 */
package com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantlist;

import java.math.BigDecimal;

public class LocationBasedMerchantOutput {

	private BigDecimal firmId;

	private String firmIdExplanation;

	/**
	 * When matching against LocationBasedMallOutput.avmId, BigDecimal.equals also compares scale,
	 * so 5 and 5.0 differ, while compareTo returning 0 treats them as equal.
	 */
	private BigDecimal avmId;

	private String avmIdExplanation;

	private BigDecimal merchantId;

	private String merchantNameText;

	private String merchantAddressText;

	/**
	 * Latitude and longitude are strings, unlike merchantDistance, which is a BigDecimal; nothing
	 * here derives the distance from them.
	 */
	private String merchantGeoCodeLat;

	private String merchantGeoCodeLong;

	private BigDecimal merchantDistance;

	private String sectorId;

	public String getFirmIdExplanation() {
		return firmIdExplanation;
	}

	public void setFirmIdExplanation(String firmIdExplanation) {
		this.firmIdExplanation = firmIdExplanation;
	}

	public String getAvmIdExplanation() {
		return avmIdExplanation;
	}

	public void setAvmIdExplanation(String avmIdExplanation) {
		this.avmIdExplanation = avmIdExplanation;
	}

	public BigDecimal getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(BigDecimal merchantId) {
		this.merchantId = merchantId;
	}

	public String getMerchantNameText() {
		return merchantNameText;
	}

	public void setMerchantNameText(String merchantNameText) {
		this.merchantNameText = merchantNameText;
	}

	public String getMerchantAddressText() {
		return merchantAddressText;
	}

	public void setMerchantAddressText(String merchantAddressText) {
		this.merchantAddressText = merchantAddressText;
	}

	public String getMerchantGeoCodeLat() {
		return merchantGeoCodeLat;
	}

	public void setMerchantGeoCodeLat(String merchantGeoCodeLat) {
		this.merchantGeoCodeLat = merchantGeoCodeLat;
	}

	public String getMerchantGeoCodeLong() {
		return merchantGeoCodeLong;
	}

	public void setMerchantGeoCodeLong(String merchantGeoCodeLong) {
		this.merchantGeoCodeLong = merchantGeoCodeLong;
	}

	public BigDecimal getMerchantDistance() {
		return merchantDistance;
	}

	public void setMerchantDistance(BigDecimal merchantDistance) {
		this.merchantDistance = merchantDistance;
	}

	public String getSectorId() {
		return sectorId;
	}

	public void setSectorId(String sectorId) {
		this.sectorId = sectorId;
	}

	public BigDecimal getFirmId() {
		return firmId;
	}

	public void setFirmId(BigDecimal firmId) {
		this.firmId = firmId;
	}

	public BigDecimal getAvmId() {
		return avmId;
	}

	public void setAvmId(BigDecimal avmId) {
		this.avmId = avmId;
	}

}
