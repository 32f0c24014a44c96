package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;
import kotlin.jvm.internal.Intrinsics;


/**
 * Wraps a SendToProvisionInputV2 as requestData of a BaseGsonInput. The constructor is the only
 * one, so the payload is required when the object is created.
 */
public final class SendToProvisionInputV2Data extends BaseGsonInput {
    private SendToProvisionInputV2 requestData;

    public SendToProvisionInputV2Data(SendToProvisionInputV2 requestData) {
        // Throws a NullPointerException on null, so the field is non-null once the object exists.
        Intrinsics.checkNotNullParameter(requestData, "");
        this.requestData = requestData;
    }

    public final SendToProvisionInputV2 getRequestData() {
        return this.requestData;
    }

    public final void setRequestData(SendToProvisionInputV2 requestData) {
        // Repeats the constructor's null check, so replacing the payload cannot make it null.
        Intrinsics.checkNotNullParameter(requestData, "");
        this.requestData = requestData;
    }
}
