package com.huawei.hms.network;

/**
 * Stand-in for the HMS network kit (not served here): only the init callback type is used.
 */
public abstract class NetworkKit {
    public abstract static class Callback {
        public void onResult(boolean success) {
        }
    }
}
