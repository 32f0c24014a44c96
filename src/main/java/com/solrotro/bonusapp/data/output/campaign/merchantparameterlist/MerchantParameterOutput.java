/*
 * Serializable data holder for one parameter entry: a code, its explanation text, a sector id and
 * coordinates as strings.
 */
package com.solrotro.bonusapp.data.output.campaign.merchantparameterlist;

import java.io.Serializable;

public class MerchantParameterOutput implements Serializable {

	/**
	 * All five fields are public String values, so they can be written directly, bypassing the
	 * setters, and Java serialization stores each of them.
	 */
	public String parameterCode;

	public String parameterExplText;

	public String sectorId;

	/**
	 * Coordinates stay text; nothing here converts them.
	 */
	public String geoCodeLat;

	public String geoCodeLong;

	public String getGeoCodeLat() {
		return geoCodeLat;
	}

	public void setGeoCodeLat(String geoCodeLat) {
		this.geoCodeLat = geoCodeLat;
	}

	public String getGeoCodeLong() {
		return geoCodeLong;
	}

	public void setGeoCodeLong(String geoCodeLong) {
		this.geoCodeLong = geoCodeLong;
	}

	public String getParameterCode() {
		return parameterCode;
	}

	public void setParameterCode(String parameterCode) {
		this.parameterCode = parameterCode;
	}

	public String getParameterExplText() {
		return parameterExplText;
	}

	public void setParameterExplText(String parameterExplText) {
		this.parameterExplText = parameterExplText;
	}

	public String getSectorId() {
		return sectorId;
	}

	public void setSectorId(String sectorId) {
		this.sectorId = sectorId;
	}

}
