/*
 * Holds one content record: an image id and three text fields. Each is stored and returned by a
 * plain getter and setter with no checks, so fields that were never set stay null.
 */
package com.solrotro.bonusapp.data.output.campaign.cmsinfo;

import java.math.BigDecimal;

public class CMSInfoOutput {

	/**
	 * BigDecimal rather than a primitive, so an absent id stays null instead of reading as zero.
	 */
	private BigDecimal imageId;

	private String shortText;

	private String bannerText;

	private String detailText;

	public BigDecimal getImageId() {
		return imageId;
	}

	public void setImageId(BigDecimal imageId) {
		this.imageId = imageId;
	}

	public String getShortText() {
		return shortText;
	}

	public void setShortText(String shortText) {
		this.shortText = shortText;
	}

	public String getBannerText() {
		return bannerText;
	}

	public void setBannerText(String bannerText) {
		this.bannerText = bannerText;
	}

	public String getDetailText() {
		return detailText;
	}

	public void setDetailText(String detailText) {
		this.detailText = detailText;
	}

}
