/*
 * Pairs a control type sequence number with its name text; InvoiceControlListOutput gathers these
 * pairs in its list.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.math.BigDecimal;

public class ControlListItem implements Serializable {
	/**
	 * This is a BigDecimal, so compare sequences with compareTo, because equals also checks scale.
	 * Both fields start null.
	 */
	private BigDecimal controlTypeSequenceNumber;
	private String controlTypeNameText;

	public BigDecimal getControlTypeSequenceNumber() {
		return controlTypeSequenceNumber;
	}

	public void setControlTypeSequenceNumber(BigDecimal controlTypeSequenceNumber) {
		this.controlTypeSequenceNumber = controlTypeSequenceNumber;
	}

	public String getControlTypeNameText() {
		return controlTypeNameText;
	}

	public void setControlTypeNameText(String controlTypeNameText) {
		this.controlTypeNameText = controlTypeNameText;
	}



}
