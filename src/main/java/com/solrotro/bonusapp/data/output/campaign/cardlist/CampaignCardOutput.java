/*
 * Describes one card offered for a campaign: its id, masked number, product number, enrollment
 * flag, and menu type and fee details, held in plain accessor-backed fields. logOutput flattens
 * all nine fields into a single labelled line, in declaration order. Only the masked card number
 * is stored here.
 */
package com.solrotro.bonusapp.data.output.campaign.cardlist;

import java.io.Serializable;
import java.math.BigDecimal;

public class CampaignCardOutput implements Serializable {
	
	private String cardId;

	private String cardNumMasked;

	/**
	 * productNum is a BigDecimal, as in EnrolledCardOutput. Matching the two by value needs
	 * compareTo, since equals treats 5 and 5.0 as different.
	 */
	private BigDecimal productNum;

	/**
	 * A free string flag; this class gives its values no meaning.
	 */
	private String cardEnrollmentInd;

	private String enrollmentType;

	private String menuType;

	private String menuFeeInd;

	private String menuFeeType;

	private BigDecimal menuFeeAmount;

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getCardNumMasked() {
		return cardNumMasked;
	}

	public void setCardNumMasked(String cardNumMasked) {
		this.cardNumMasked = cardNumMasked;
	}

	public BigDecimal getProductNum() {
		return productNum;
	}

	public void setProductNum(BigDecimal productNum) {
		this.productNum = productNum;
	}

	public String getCardEnrollmentInd() {
		return cardEnrollmentInd;
	}

	public void setCardEnrollmentInd(String cardEnrollmentInd) {
		this.cardEnrollmentInd = cardEnrollmentInd;
	}

	public String getEnrollmentType() {
		return enrollmentType;
	}

	public void setEnrollmentType(String enrollmentType) {
		this.enrollmentType = enrollmentType;
	}

	public String getMenuType() {
		return menuType;
	}

	public void setMenuType(String menuType) {
		this.menuType = menuType;
	}

	public String getMenuFeeInd() {
		return menuFeeInd;
	}

	public void setMenuFeeInd(String menuFeeInd) {
		this.menuFeeInd = menuFeeInd;
	}

	public String getMenuFeeType() {
		return menuFeeType;
	}

	public void setMenuFeeType(String menuFeeType) {
		this.menuFeeType = menuFeeType;
	}

	public BigDecimal getMenuFeeAmount() {
		return menuFeeAmount;
	}

	public void setMenuFeeAmount(BigDecimal menuFeeAmount) {
		this.menuFeeAmount = menuFeeAmount;
	}

	/**
	 * Builds the string by concatenation, so a null field prints as the text null and never
	 * throws. For example, a menuFeeAmount of 12.50 prints as 12.50 because BigDecimal.toString
	 * keeps the scale. Only cardNumMasked appears, so the output holds no full card number from
	 * this class.
	 */
	public String logOutput() {
		return "(cardId          :" + cardId +
				" ; cardNumMasked     :" + cardNumMasked +
				" ; productNum        :" + productNum +
				" ; cardEnrollmentInd :" + cardEnrollmentInd +
				" ; enrollmentType    :" + enrollmentType +
				" ; menuType          :" + menuType +
				" ; menuFeeInd        :" + menuFeeInd +
				" ; menuFeeType       :" + menuFeeType +
				" ; menuFeeAmount     :" + menuFeeAmount +
				")";
	}
}
