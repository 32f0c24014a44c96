package com.sylatix.mcbp.remotemanagement.mcbpV1;

/**
 * Stand-in for a remote-management token of the contactless payment SDK (the maker's SDK, not
 * served here): the CMS-to-MPA counter and the request it carries.
 */
public class CmsToken {
    private int refCmsToMpa;
    private ServiceRequest serviceRequest;

    public int getRefCmsToMpa() {
        return refCmsToMpa;
    }

    public void setRefCmsToMpa(int refCmsToMpa) {
        this.refCmsToMpa = refCmsToMpa;
    }

    public ServiceRequest getServiceRequest() {
        return serviceRequest;
    }

    public void setServiceRequest(ServiceRequest serviceRequest) {
        this.serviceRequest = serviceRequest;
    }
}
