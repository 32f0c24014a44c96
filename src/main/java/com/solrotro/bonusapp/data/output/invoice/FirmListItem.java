/*
 * Holds one firm entry: its number, full and short name text, and main and sub group codes as
 * strings. Every field is null until set, and the accessors neither validate nor convert.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.math.BigDecimal;

public class FirmListItem implements Serializable {
	/**
	 * This is a BigDecimal, so 7 and 7.00 are unequal under equals; use compareTo when looking a
	 * firm up by number.
	 */
	private BigDecimal firmNumber;
	private String nameText;
	private String shortNameText;
	private String mainGroupCode;
	private String subGroupCode;

	public BigDecimal getFirmNumber() {
		return firmNumber;
	}

	public void setFirmNumber(BigDecimal firmNumber) {
		this.firmNumber = firmNumber;
	}

	public String getNameText() {
		return nameText;
	}

	public void setNameText(String nameText) {
		this.nameText = nameText;
	}

	public String getShortNameText() {
		return shortNameText;
	}

	public void setShortNameText(String shortNameText) {
		this.shortNameText = shortNameText;
	}

	public String getMainGroupCode() {
		return mainGroupCode;
	}

	public void setMainGroupCode(String mainGroupCode) {
		this.mainGroupCode = mainGroupCode;
	}

	public String getSubGroupCode() {
		return subGroupCode;
	}

	public void setSubGroupCode(String subGroupCode) {
		this.subGroupCode = subGroupCode;
	}
}
