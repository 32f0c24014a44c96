/*
 * Holds one setting write as three String fields with a getter and a setter each, so the caller
 * can read back what it set; nothing is checked, and unset fields stay null.
 */
package com.solrotro.bonusapp.data.input.generic.customersettings;

/**
 * Request data that writes one customer setting.
 */
public class CustomerSettingsOperationInput {

    private String requestType;
    private String settingName;
    private String settingValue;

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getSettingName() {
        return settingName;
    }

    public void setSettingName(String settingName) {
        this.settingName = settingName;
    }

    public String getSettingValue() {
        return settingValue;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }
}
