/*
 * Puts one CheckupListOutput in responseData on top of BaseGsonOutput; the payload is null until
 * setResponseData assigns it.
 */
package com.solrotro.bonusapp.data.output.application.checkup;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CheckupListWithHeaderOutput extends BaseGsonOutput {
    private CheckupListOutput responseData;
    
    public CheckupListOutput getResponseData() {
        return responseData;
    }
    
    public void setResponseData( CheckupListOutput responseData ) {
        this.responseData = responseData;
    }
}
