/*
 * Carries a single text result, inquiryResponse, which the getter and setter store and return
 * unchanged.
 */
package com.solrotro.bonusapp.data.output.pcm.evergreendemand;

public class EvergreenDemandOutput {
    private String inquiryResponse;

    public String getInquiryResponse() {
        return inquiryResponse;
    }

    public void setInquiryResponse(String inquiryResponse) {
        this.inquiryResponse = inquiryResponse;
    }
}
