package com.sylatix.mcbp.remotemanagement.mcbpV1;

/**
 * Stand-in for the contactless payment SDK's remote-management request kinds (the maker's SDK,
 * not served here).
 */
public final class ServiceRequestUtils {
    private ServiceRequestUtils() {
    }

    public enum ServiceRequestEnum {
        PROVISIONCP, PROVISIONSUK, CHANGEMOBILEPIN, RESETMPA, RESUME, SUSPEND, REMOTEWIPE, DELETE
    }
}
