/*
 * Holds one entry of a content list: an image id plus short and banner texts. It has the same
 * shape as CMSInfoOutput without the detail text, and its getters and setters do no checks.
 */
package com.solrotro.bonusapp.data.output.campaign.cmsinfolist;

import java.math.BigDecimal;

public class CMSInfoListItem {

	private BigDecimal imageId;

	private String shortText;

	private String bannerText;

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
}
