package com.huawei.riemann.gnsslocation.core.bean;

/**
 * Stand-in for a Huawei HMS location SDK data class (not served here): the fields and JSON
 * hooks that this app's generated Gson adapters use.
 */
public class DeviceInfo {
    public static class Builder {
        public String mChipName;
        public String mManufacturer;
        public int mSdkLevel;
    }
}
