package com.solrotro.bonusapp.activity.tokenpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.payments.ScreenStop;
import com.solrotro.bonusapp.data.input.bonuspay.TokenPayListInput;
import common.TokenPaymentListRoute;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class TokenPaymentListActivityTest {
    @Test
    public void pendingOnlinePurchasesListAsksForThePaymentsUntilTheHiddenRequestHeader() {
        // The push route names this screen.
        assertSame(TokenPaymentListActivity.class, TokenPaymentListRoute.create().getTargetClass());
        ActivityController<TokenPaymentListActivity> controller = Robolectric.buildActivity(TokenPaymentListActivity.class, new Intent());
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(controller), TokenPayListInput.class);
        TokenPaymentListActivity list = controller.get();
        assertEquals(list.getString(R.string.token_payment_menu), ((TextView) list.findViewById(R.id.header_title)).getText().toString());
        assertEquals(0, list.views.listView.getCount());
    }
}
