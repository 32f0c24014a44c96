/*
 * Holds seven values as a Serializable bean, four Strings and three BigDecimals, each with a plain
 * getter and setter. Every field starts null, and no setter validates or relates its value to the
 * others.
 */
package com.solrotro.bonusapp.data.input.card.expiredcarddelivery;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Both String and BigDecimal are Serializable, so every field serializes; because no
 * serialVersionUID is declared, Java derives one from the class structure, and adding, removing or
 * retyping a field makes earlier serialized instances unreadable.
 */
public class ExpiredCardDeliveryInput implements Serializable{

	private String cardMaskedNumber;
	private String cardId;
	/**
	 * productNumber, addressSequenceNumber and unitNum are BigDecimal, so compare them with
	 * compareTo when scale may differ: new BigDecimal("1.0").equals(new BigDecimal("1.00")) is
	 * false, while compareTo returns 0.
	 */
	private BigDecimal productNumber;
	private String deliveryType;
	private BigDecimal addressSequenceNumber;
	private String addressType;
	private BigDecimal unitNum;
	
	public String getCardMaskedNumber() {
		return cardMaskedNumber;
	}
	public void setCardMaskedNumber(String cardMaskedNumber) {
		this.cardMaskedNumber = cardMaskedNumber;
	}
	public String getCardId() {
		return cardId;
	}
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	public BigDecimal getProductNumber() {
		return productNumber;
	}
	public void setProductNumber(BigDecimal productNumber) {
		this.productNumber = productNumber;
	}
	public String getDeliveryType() {
		return deliveryType;
	}
	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}
	public BigDecimal getAddressSequenceNumber() {
		return addressSequenceNumber;
	}
	public void setAddressSequenceNumber(BigDecimal addressSequenceNumber) {
		this.addressSequenceNumber = addressSequenceNumber;
	}
	public String getAddressType() {
		return addressType;
	}
	public void setAddressType(String addressType) {
		this.addressType = addressType;
	}
	public BigDecimal getUnitNum() {
		return unitNum;
	}
	public void setUnitNum(BigDecimal unitNum) {
		this.unitNum = unitNum;
	}
	
}
