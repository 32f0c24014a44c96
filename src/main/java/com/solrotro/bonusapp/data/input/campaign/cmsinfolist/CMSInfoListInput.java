/*
 * Describes a content lookup by a content type string, a list of ContentItem entries and a
 * merchant number, with plain accessors over each field.
 */
package com.solrotro.bonusapp.data.input.campaign.cmsinfolist;

import java.math.BigDecimal;
import java.util.ArrayList;

public class CMSInfoListInput {

    private String contentType;
    /**
     * ContentItem declares no fields, so each entry carries no data of its own; the declared type
     * is ArrayList, so callers must pass that class rather than any List.
     */
    private ArrayList<ContentItem> contentIdList;
    private BigDecimal merchantNumber;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public ArrayList<ContentItem> getContentIdList() {
        return contentIdList;
    }

    public void setContentIdList(ArrayList<ContentItem> contentIdList) {
        this.contentIdList = contentIdList;
    }

    public BigDecimal getMerchantNumber() {
        return merchantNumber;
    }

    public void setMerchantNumber(BigDecimal merchantNumber) {
        this.merchantNumber = merchantNumber;
    }
}
