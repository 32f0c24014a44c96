/*
 * Pairs a FalconOutput body with the fields inherited from BaseGsonOutput. The decision is read
 * through getResponseData(), which may return null.
 */
package com.solrotro.bonusapp.data.output.generic.checkfalcon;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

/**
 * Falcon servis çıktısı sınıfıdır.
 */
public class FalconWithHeaderOutput extends BaseGsonOutput {

    // Response body verisi
    private FalconOutput responseData;

    public FalconOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(FalconOutput responseData) {
        this.responseData = responseData;
    }
}
