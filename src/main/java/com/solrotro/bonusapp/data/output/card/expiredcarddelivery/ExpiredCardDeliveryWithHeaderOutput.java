/*
 * Wraps the expired card delivery body as responseData beside the members inherited from
 * BaseGsonOutput, and declares Serializable.
 */
package com.solrotro.bonusapp.data.output.card.expiredcarddelivery;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

public class ExpiredCardDeliveryWithHeaderOutput extends BaseGsonOutput implements Serializable {

    private ExpiredCardDeliveryOutput responseData;

    public ExpiredCardDeliveryOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(ExpiredCardDeliveryOutput responseData) {
        this.responseData = responseData;
    }
}
