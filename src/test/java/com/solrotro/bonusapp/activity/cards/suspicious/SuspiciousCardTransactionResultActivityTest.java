/*
 * Opens the suspicious-transaction result screen with return code "0" and a chosen reason and
 * action code, then compares the description with the string that pair must select. Per the
 * assertions, reason "0" with action "1" approves and with "2" denies. Reason "555" with "1" or
 * "0" gives the other-approved or other-denied texts. Reason "666" gives card closed, and "308"
 * and "309" both give time expired, the last three without an action code.
 */
package com.solrotro.bonusapp.activity.cards.suspicious;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** K10, suspicious-transaction answer: the result of the customer's answer to a push. */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class SuspiciousCardTransactionResultActivityTest {
    /**
     * Each call builds a fresh, fully set-up screen; a null action code is still put as an extra
     * with a null value.
     */
    private static SuspiciousCardTransactionResultActivity open(String reasonCode, String actionCode) {
        Intent intent = new Intent(BonusApplication.getInstance(), SuspiciousCardTransactionResultActivity.class);
        intent.putExtra("returnCode", "0");
        intent.putExtra("reasonCode", reasonCode);
        intent.putExtra("actionCode", actionCode);
        return Robolectric.buildActivity(SuspiciousCardTransactionResultActivity.class, intent).setup().get();
    }

    private static String description(SuspiciousCardTransactionResultActivity screen) {
        return ((TextView) screen.findViewById(R.id.suspicious_transaction_result_description)).getText().toString();
    }

    @Test
    public void anApprovedTransactionShowsTheApprovalUnderTheResultTitle() {
        // Reason "0" with action "1" is the approved case; the header title is the same for every
        // result.
        SuspiciousCardTransactionResultActivity screen = open("0", "1");
        assertEquals(screen.getString(R.string.st_result_title), ((TextView) screen.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        assertEquals(screen.getString(R.string.st_result_approved_success), description(screen));
    }

    @Test
    public void theReasonCodeChoosesTheText() {
        // This screen is also used only for string lookups for the screens opened in the lines
        // below.
        SuspiciousCardTransactionResultActivity screen = open("0", "2");
        assertEquals(screen.getString(R.string.st_result_denied_success), description(screen));
        assertEquals(screen.getString(R.string.st_result_other_approved), description(open("555", "1")));
        assertEquals(screen.getString(R.string.st_result_other_denied), description(open("555", "0")));
        assertEquals(screen.getString(R.string.st_result_card_closed_with_error), description(open("666", null)));
        assertEquals(screen.getString(R.string.st_result_time_expired), description(open("308", null)));
        assertEquals(screen.getString(R.string.st_result_time_expired), description(open("309", null)));
    }
}
