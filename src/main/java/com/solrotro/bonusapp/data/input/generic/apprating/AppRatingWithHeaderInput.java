/*
 * Wraps one AppRatingInput as requestData on top of what BaseGsonInput carries; it stays null
 * until set.
 */
package com.solrotro.bonusapp.data.input.generic.apprating;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class AppRatingWithHeaderInput extends BaseGsonInput {

    private AppRatingInput requestData;

    public AppRatingInput getRequestData() {
        return requestData;
    }

    public void setRequestData(AppRatingInput requestData) {
        this.requestData = requestData;
    }
}
