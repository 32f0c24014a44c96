package com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Serializable, so every field must be serializable too. MerchantCampaignOutput is, and
 * campaignList must also hold a serializable List type such as ArrayList.
 */
public class LocationBasedMerchantCampaignOutput implements Serializable {
	
	/**
	 * getMerchantIndex matches on this field with compareTo, so it must be non-null for that
	 * search.
	 */
	private BigDecimal merchantId;  				//Üye İşyeri Id
	private String merchantNameText;  				//Üye İşyeri ismi	
	private String merchantAddressText;  			//Üye İşyeri adresi	
	/**
	 * The coordinates are strings. Parse them before computing a distance, and expect parsing to
	 * throw on malformed text.
	 */
	private String merchantGeoCodeLat;  			//Üye İşyeri Koordinat lat bilgisi	
	private String merchantGeoCodeLong;  			//Üye İşyeri Koordinat long bilgisi	
	/**
	 * Sort or compare distances with compareTo, because equals treats 1.5 and 1.50 as different.
	 */
	private BigDecimal merchantDistance;  			//Üye İşyeri cihaza olan uzaklık	
	private BigDecimal firmId;  					//Kampanyanın &quot;joker&quot; olarak işaretlenmesi halinde gönderilen, firma key'ini belirtir	
	private String firmIdExplanation;				//Kampanyanın birden fazla firma da gecerli oldugunda tüm firma isimleri bilgisi
	private BigDecimal avmId;  						//Kampanyanın &quot;joker&quot; olarak işaretlenmesi halinde gönderilen, AVM key'ini belirtir	
	private String avmIdExplanation;				//Kampanyanın birden fazla avm de gecerli oldugunda tüm avm isimleri bilgisi
	private String sectorId;  						//Uye isyerinin ait oldugu sektor key'i	
	private List<MerchantCampaignOutput> campaignList;  //Üye işyeri kampanya listesi								
	
	public BigDecimal getMerchantId() {
		return merchantId;
	}
	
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

	/**
	 * setCampaignList and setMerchantCampaignList both write campaignList, and the last call wins.
	 * The list is stored by reference, not copied.
	 */
	public void setCampaignList(List<MerchantCampaignOutput> campaignList) {
		this.campaignList = campaignList;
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

	public List<MerchantCampaignOutput> getCampaignList() {
		return campaignList;
	}

	public void setMerchantCampaignList(List<MerchantCampaignOutput> merchantCampaignList) {
		this.campaignList = merchantCampaignList;
	}
}
