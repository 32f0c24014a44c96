package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;
import kotlin.jvm.internal.Intrinsics;


/**
 * Wraps a SendToProvision3DInputV2 as requestData of a BaseGsonInput. The constructor is the only
 * one, so the payload must be given when the object is created.
 */
public final class SendToProvision3DInputV2Data extends BaseGsonInput {
    private SendToProvision3DInputV2 requestData;

    public SendToProvision3DInputV2Data(SendToProvision3DInputV2 requestData) {
        // Rejects null with a NullPointerException before storing, so requestData is never null
        // after construction.
        Intrinsics.checkNotNullParameter(requestData, "");
        this.requestData = requestData;
    }

    public final SendToProvision3DInputV2 getRequestData() {
        return this.requestData;
    }

    public final void setRequestData(SendToProvision3DInputV2 requestData) {
        // This is the same null check as the constructor, so the non-null rule holds after every
        // update.
        Intrinsics.checkNotNullParameter(requestData, "");
        this.requestData = requestData;
    }
}
