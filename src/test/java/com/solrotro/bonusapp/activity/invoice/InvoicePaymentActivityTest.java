package com.solrotro.bonusapp.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowWithSubTextView;
import com.solrotro.bonusapp.data.input.invoice.InvoiceTypeListWithHeaderInput;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import common.UserSession;
import java.math.BigDecimal;
import o.ParamStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.solrotro.bonusapp.AppRunner;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class InvoicePaymentActivityTest {
    @After
    public void resetSession() {
        BonusApplication.setUserSession(null);
        ParamStore.clear();
    }

    private static InvoicePaymentActivity openFromTheInvoiceMenu() {
        // The invoice menu opens the form with an empty bundle.
        return Robolectric.buildActivity(InvoicePaymentActivity.class, new Intent().putExtras(new Bundle())).setup().get();
    }

    @Test
    public void billPaymentAsksForTheFirmAndOpensTheFirmGroups() {
        BonusApplication.setUserSession(new UserSession());
        InvoicePaymentActivity activity = openFromTheInvoiceMenu();
        ButtonWithRightArrowWithSubTextView firm = activity.findViewById(R.id.activity_invoice_payment_select_firm);
        assertEquals(activity.getString(R.string.invoicepay_firm), firm.btnText.getText().toString());
        assertEquals(activity.getString(R.string.please_select), firm.subText.getText().toString());

        firm.wrapper.performClick();
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(InvoiceFirmMainGroupListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T", next.getStringExtra("firm_list_process_type"));

        // The firm list hands the chosen firm back; the form shows it and asks for its invoice types.
        FirmListItem chosen = new FirmListItem();
        chosen.setFirmNumber(BigDecimal.valueOf(12));
        chosen.setNameText("City Water");
        ParamStore.put("INVOICE_FIRM_DATA", chosen);
        Throwable stop = null;
        try {
            shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null);
        } catch (Throwable thrown) {
            stop = thrown;
        }
        ScreenStop.assertRequestBeanStop(stop, InvoiceTypeListWithHeaderInput.class);
        assertEquals("City Water", firm.subText.getText().toString());
    }

    @Test
    public void continueWithoutAFirmMarksTheFirmMissingAndOpensNothing() {
        InvoicePaymentActivity activity = openFromTheInvoiceMenu();
        View firmError = activity.findViewById(R.id.activity_invoice_payment_select_firm_error_text);
        assertEquals(View.GONE, firmError.getVisibility());
        activity.findViewById(R.id.activity_invoice_payment_continue_button).performClick();
        assertEquals(View.VISIBLE, firmError.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
