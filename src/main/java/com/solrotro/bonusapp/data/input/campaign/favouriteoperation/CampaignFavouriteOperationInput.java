/*
 * Names one favourite operation by request type, favourite type and favourite id, plus a firm id,
 * each held as given behind plain accessors.
 */
package com.solrotro.bonusapp.data.input.campaign.favouriteoperation;

import java.math.BigDecimal;

public class CampaignFavouriteOperationInput {

    private String requestType;
    private String favouriteType;
    /**
     * favouriteId is a String while firmId is a BigDecimal, and no conversion between them happens
     * here, so callers supply each in its own type.
     */
    private String favouriteId;
    private BigDecimal firmId;

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getFavouriteType() {
        return favouriteType;
    }

    public void setFavouriteType(String favouriteType) {
        this.favouriteType = favouriteType;
    }

    public String getFavouriteId() {
        return favouriteId;
    }

    public void setFavouriteId(String favouriteId) {
        this.favouriteId = favouriteId;
    }

    public BigDecimal getFirmId() {
        return firmId;
    }

    public void setFirmId(BigDecimal firmId) {
        this.firmId = firmId;
    }
}
