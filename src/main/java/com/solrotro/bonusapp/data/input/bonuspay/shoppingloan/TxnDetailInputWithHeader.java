package com.solrotro.bonusapp.data.input.bonuspay.shoppingloan;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;
import kotlin.jvm.internal.Intrinsics;


/**
 * Wraps a TxnDetailInput as requestData of a BaseGsonInput. It can only be built with a payload,
 * because no no-arg constructor is declared.
 */
public final class TxnDetailInputWithHeader extends BaseGsonInput {
    private TxnDetailInput requestData;

    public TxnDetailInputWithHeader(TxnDetailInput requestData) {
        // Throws a NullPointerException for a null payload, so requestData is never null after
        // construction.
        Intrinsics.checkNotNullParameter(requestData, "");
        this.requestData = requestData;
    }

    public final TxnDetailInput getRequestData() {
        return this.requestData;
    }

    public final void setRequestData(TxnDetailInput requestData) {
        // The same check applies on update, so the field stays non-null for its whole lifetime.
        Intrinsics.checkNotNullParameter(requestData, "");
        this.requestData = requestData;
    }
}
