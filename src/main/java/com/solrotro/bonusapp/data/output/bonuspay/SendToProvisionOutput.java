/*
 * Holds three String values, campaignURL, authNo and retRefNo, with plain accessors and no checks;
 * each is null until set.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

public class SendToProvisionOutput {

    private String campaignURL;
    private String authNo;
    /**
     * retRefNo is text here but a BigDecimal in QRPayParseOutput, so comparing the two needs a
     * conversion on one side.
     */
    private String retRefNo;

    public String getCampaignURL() {
        return campaignURL;
    }

    public void setCampaignURL(String campaignURL) {
        this.campaignURL = campaignURL;
    }

    public String getAuthNo() {
        return authNo;
    }

    public void setAuthNo(String authNo) {
        this.authNo = authNo;
    }

    public String getRetRefNo() {
        return retRefNo;
    }

    public void setRetRefNo(String retRefNo) {
        this.retRefNo = retRefNo;
    }
}
