/*
 * Carries a device report as write-only fields on top of BaseGsonInput, and the class itself has
 * no getters. osVersion is a primitive int, so when it is never set it is 0 rather than null,
 * unlike the other four fields.
 */
package com.solrotro.bonusapp.data.input.webroot;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

import java.util.List;

/**
 * The rooted-device report BonusApplication sends once per installation: the device, its OS and
 * the threats found.
 */
public class ScnInput extends BaseGsonInput {
    private String deviceId;
    private int osVersion;
    private String osVersionName;
    private String operatingSystemType;
    private List<String> threats;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setOsVersionName(String osVersionName) {
        this.osVersionName = osVersionName;
    }

    public void setOperatingSystemType(String operatingSystemType) {
        this.operatingSystemType = operatingSystemType;
    }

    /**
     * The list is stored as passed, not copied, so later changes to the caller's list show here.
     */
    public void setThreats(List<String> threats) {
        this.threats = threats;
    }
}
