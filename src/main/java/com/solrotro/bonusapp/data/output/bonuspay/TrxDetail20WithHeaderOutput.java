/*
 * Wraps a TrxDetail20Output as responseData on top of what BaseGsonOutput supplies. The final
 * class and final accessors keep subclasses from changing how the payload is read.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public final class TrxDetail20WithHeaderOutput extends BaseGsonOutput {
    private TrxDetail20Output responseData;

    public final TrxDetail20Output getResponseData() {
        return responseData;
    }

    public final void setResponseData(TrxDetail20Output responseData) {
        this.responseData = responseData;
    }
}
