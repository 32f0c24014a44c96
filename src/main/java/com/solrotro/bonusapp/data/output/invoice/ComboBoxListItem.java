/*
 * Wraps the single text value of one selectable list entry, which is null until it is set.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;

public class ComboBoxListItem implements Serializable {

	private String dataValueText;

	public String getDataValueText() {
		return dataValueText;
	}

	public void setDataValueText(String dataValueText) {
		this.dataValueText = dataValueText;
	}

}
