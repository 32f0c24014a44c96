/*
 * Describes one control part through its sequence number and name text, dataType and fixedVarType
 * strings, partLength and minimumLength numbers, and a list of ComboBoxListItem values. No method
 * interprets the type strings or checks that minimumLength stays at or below partLength.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ControlPartsListItem implements Serializable {
	private BigDecimal controlPartSequenceNumber;
	private String controlPartNameText;
	private String dataType;
	private String fixedVarType;
	private BigDecimal partLength;
	private BigDecimal minimumLength;
	/**
	 * The setter keeps the given list itself and the getter returns that same reference, so a
	 * caller that changes the list changes this object. The list is null until set.
	 */
	private List<ComboBoxListItem> dataValueList;

	public BigDecimal getControlPartSequenceNumber() {
		return controlPartSequenceNumber;
	}

	public void setControlPartSequenceNumber(BigDecimal controlPartSequenceNumber) {
		this.controlPartSequenceNumber = controlPartSequenceNumber;
	}

	public String getControlPartNameText() {
		return controlPartNameText;
	}

	public void setControlPartNameText(String controlPartNameText) {
		this.controlPartNameText = controlPartNameText;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getFixedVarType() {
		return fixedVarType;
	}

	public void setFixedVarType(String fixedVarType) {
		this.fixedVarType = fixedVarType;
	}

	public BigDecimal getPartLength() {
		return partLength;
	}

	public void setPartLength(BigDecimal partLength) {
		this.partLength = partLength;
	}

	public BigDecimal getMinimumLength() {
		return minimumLength;
	}

	public void setMinimumLength(BigDecimal minimumLength) {
		this.minimumLength = minimumLength;
	}

	public List<ComboBoxListItem> getDataValueList() {
		return dataValueList;
	}

	public void setDataValueList(List<ComboBoxListItem> dataValueList) {
		this.dataValueList = dataValueList;
	}
}
