package com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist;

import java.math.BigDecimal;

/**
 * One entry of avmList. The coordinates are strings, so parse them before any distance or map use;
 * parsing throws on malformed text.
 */
public class LocationBasedMallCampaignOutput {
	/**
	 * The id is a BigDecimal, so match it with compareTo, not equals.
	 */
	private BigDecimal avmId; 									//Kampanyanın &quot;joker&quot; olarak işaretlenmesi halinde gönderilen, AVM key'ini belirtir
	private String avmIdExplanation;							//Kampanyanın birden fazla avm de gecerli oldugunda tüm avm isimleri bilgisi
	private String avmGeoCodeLat;								//AVM koordinat lat
	private String avmGeoCodeLong;								//AVM koordinat long
	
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
