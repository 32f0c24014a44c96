/*
 * Holds a list of setting values as strings. The getter returns the stored list itself, so edits a
 * caller makes to it change this object.
 */
package com.solrotro.bonusapp.data.output.generic.customersettings;

import java.util.ArrayList;

public class CustomerSettingsOutput {
	
	private ArrayList<String> settingValueList;

	public ArrayList<String> getSettingValueList() {
		return settingValueList;
	}

	public void setSettingValueList(ArrayList<String> settingValues) {
		this.settingValueList = settingValues;
	}

}
