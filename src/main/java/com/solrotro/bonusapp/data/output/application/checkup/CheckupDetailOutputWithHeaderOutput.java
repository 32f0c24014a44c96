/*
 * Puts a single CheckupDetailOutput payload in responseData on top of BaseGsonOutput; responseData
 * stays null until setResponseData assigns it.
 */
package com.solrotro.bonusapp.data.output.application.checkup;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CheckupDetailOutputWithHeaderOutput extends BaseGsonOutput {
    private CheckupDetailOutput responseData;
    
    public CheckupDetailOutput getResponseData() {
        return responseData;
    }
    
    public void setResponseData( CheckupDetailOutput responseData ) {
        this.responseData = responseData;
    }
}
