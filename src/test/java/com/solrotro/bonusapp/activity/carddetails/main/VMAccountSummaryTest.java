package com.solrotro.bonusapp.activity.carddetails.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solrotro.bonusapp.data.output.card.detail.CardDetailHeader;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The card details' account summary tab (D1): the card detail's currency headers fill its per-currency
 * remaining debt and minimum payment rows, and its dates the statement's cut-off and due dates (the
 * future ones when the card uses them). Its server calls stop at their request's hidden header
 * (README), so the answer is handed to the view model here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VMAccountSummaryTest {

    private static CardDetailHeader header(String currency, String total, String minimum) {
        CardDetailHeader header = new CardDetailHeader();
        header.setCurrencyCode(currency);
        header.setOutstandingTotalBalanceAmount(new BigDecimal(total));
        header.setOutstandingMinimumBalanceAmount(new BigDecimal(minimum));
        return header;
    }

    @Test
    public void theCardDetailsCurrencyHeadersFillTheDebtRowsAndItsFutureDatesTheStatementDates() {
        CardDetailOutput detail = new CardDetailOutput();
        detail.setHeaderList(Arrays.asList(header("949", "1250.5", "125"), header("840", "40", "4")));
        detail.setCurrentFutureDateUsageIndicator("Y");
        detail.setStatementCutoffDate("01.05.2026");
        detail.setFutureStatementCutoffDate("01.06.2026");
        detail.setPaymentDueDate("11.05.2026");
        detail.setFuturePaymentDueDate("11.06.2026");
        VMAccountSummary summary = new VMAccountSummary();
        summary.setCardDetailOutputObject(detail);

        assertEquals("1.250,50", summary.getRemainingDebtTL().get());
        assertEquals("125,00", summary.getMinimumDebtTL().get());
        assertEquals("40,00", summary.getRemainingDebtUSD().get());
        assertEquals("4,00", summary.getMinimumDebtUSD().get());
        assertTrue(summary.getUsdRemainingPaymentIsVisible().get());
        assertFalse(summary.getEurRemainingPaymentIsVisible().get());
        assertNull(summary.getRemainingDebtEUR().get());
        assertEquals("01/06/2026", summary.getCutOffDate().get());
        assertEquals("11/06/2026", summary.getPaymentDueDate().get());

        summary.setCardDetailOutputObject(null);
        assertNull(summary.getRemainingDebtTL().get());
        assertFalse(summary.getUsdRemainingPaymentIsVisible().get());
    }
}
