package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import common.ArityLambda;
import common.BackCallback;
import common.SingleArgFunction;
import common.UnitValue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single shared back-press handler. It only null-checks the callback, so pressing back does
 * nothing on this screen.
 */
final class ShoppingLoanDocApprovalPdfActivity$NoOpHandler extends ArityLambda implements SingleArgFunction {
    public static final ShoppingLoanDocApprovalPdfActivity$NoOpHandler INSTANCE = new ShoppingLoanDocApprovalPdfActivity$NoOpHandler();

    ShoppingLoanDocApprovalPdfActivity$NoOpHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((BackCallback) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(BackCallback backCallback) {
        Intrinsics.checkNotNullParameter(backCallback, "");
    }
}
