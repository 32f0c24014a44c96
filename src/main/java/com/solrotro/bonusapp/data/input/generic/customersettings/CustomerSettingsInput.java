package com.solrotro.bonusapp.data.input.generic.customersettings;

import java.util.List;

/**
 * The customer settings request: a read of the named settings, or a write of one setting's value,
 * chosen by requestType.
 */
public class CustomerSettingsInput {
    private List<String> settingNameList;
    private String requestType;
    private String settingName;
    private String settingValue;

    public List<String> getSettingNameList() {
        return settingNameList;
    }

    public void setSettingNameList(List<String> settingNameList) {
        this.settingNameList = settingNameList;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setSettingName(String settingName) {
        this.settingName = settingName;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }
}
