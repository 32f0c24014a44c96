/*
 * Pairs an AppRatingOutput body, whose only field is the showRatingInd string, with the
 * BaseGsonOutput fields. responseData is null until something sets it.
 */
package com.solrotro.bonusapp.data.output.generic.apprating;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

/**
 * Servis Response çıktısı.
 */
public class AppRatingWithHeaderOutput extends BaseGsonOutput {

    // Response body verisi
    private AppRatingOutput responseData;

    public AppRatingOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(AppRatingOutput responseData) {
        this.responseData = responseData;
    }
}
