package com.solrotro.bonusapp.data.output.generic.addemail;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

/**
 * Envelope for the add email response. getResponseData returns null until setResponseData runs, so
 * check it first.
 */
public class EmailWithHeaderOutput extends BaseGsonOutput {
    //Mobile Service - add email

    private EmailOutput responseData;

    /**
     * @return the responseData
     */
    public EmailOutput getResponseData() {
        return this.responseData;
    }

    /**
     * @param responseData the responseData to set
     */
    public void setResponseData(EmailOutput responseData) {
        this.responseData = responseData;
    }

}
