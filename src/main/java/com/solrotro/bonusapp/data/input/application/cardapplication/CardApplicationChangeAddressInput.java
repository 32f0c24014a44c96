/*
 * Carries the values of an address change request for a card application: delivery type, barcode
 * id, address sequence number, address type and unit number. Each field has one getter and setter
 * and nothing is checked on the way in.
 */
package com.solrotro.bonusapp.data.input.application.cardapplication;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable, so an instance can be written with Java serialization; each field type,
 * String and BigDecimal, is serializable as well.
 */
public class CardApplicationChangeAddressInput implements Serializable {

	private String deliveryType;
	private String barcodeId;
	/**
	 * Kept as BigDecimal, so callers pass a value such as BigDecimal.valueOf(2); null is accepted
	 * and returned unchanged.
	 */
	private BigDecimal addressSequenceNumber;
	private String addressType;
	private BigDecimal unitNum;

	public String getDeliveryType() {
		return deliveryType;
	}

	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	public String getBarcodeId() {
		return barcodeId;
	}

	public void setBarcodeId(String barcodeId) {
		this.barcodeId = barcodeId;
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
