package com.sylatix.mcbp.remotemanagement.mcbpV1;

/**
 * Stand-in for a remote-management service request of the contactless payment SDK (the maker's
 * SDK, not served here): the request's id, kind and data.
 */
public class ServiceRequest {
    private String serviceId;
    private String serviceRequestId;
    private String serviceData;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceRequestId() {
        return serviceRequestId;
    }

    public void setServiceRequestId(String serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public String getServiceData() {
        return serviceData;
    }

    public void setServiceData(String serviceData) {
        this.serviceData = serviceData;
    }
}
