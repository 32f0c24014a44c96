/*
 * Carries a list of LocalizationValue entries. The list is null until setValues runs, so iterating
 * it before then throws NullPointerException.
 */
package com.solrotro.bonusapp.data.output.generic.getlocalizationkeys;

import java.util.List;

public class GetLocalizationKeysOutput {
	private List<LocalizationValue> values;

	public List<LocalizationValue> getValues() {
		return values;
	}

	public void setValues(List<LocalizationValue> values) {
		this.values = values;
	}
}
