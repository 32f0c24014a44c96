/*
 * Robolectric tests of the enrollment fee confirmation screen. openWithFee builds the screen with
 * the extras the campaign link's fee flow fills, varying only the fee amount and type. The first
 * test checks the fee text for a "YZD" fee and a TL fee, then that approving opens the enrollment
 * for a result with the campaign and card types passed on. The second drives
 * CampaignCardFeeInfoCallback directly with a selected card whose fee is 0.00.
 */
package com.solrotro.bonusapp.activity.campaigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;

import java.math.BigDecimal;

import common.SessionInfo;
import o.CampaignCardFeeInfoCallback;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The enrollment fee confirmation, opened by the campaign link's fee flow with the first card's
 * fee: a "YZD" fee shows as a percentage, others in TL; after a hard login, approving opens the
 * enrollment for a result with the campaign and the card's enrollment and menu types.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CampaignCardApprovementActivityTest {
    /**
     * Login level is static; resetting it keeps this test's hard login out of later tests.
     */
    @After
    public void logOut() {
        SessionInfo.setLoginLevel(0);
    }

    private static CampaignCardApprovementActivity openWithFee(String amount, String type) {
        // As CampaignDeeplinkNavigator's fee flow fills its extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignCardApprovementActivity.class);
        // The fee travels as a Serializable BigDecimal extra.
        intent.putExtra("campaign_detail_fee_amount", new BigDecimal(amount));
        intent.putExtra("campaign_detail_fee_type", type);
        intent.putExtra("campaign_id", "K7");
        intent.putExtra("CARD_ENROLLMENT_TYPE", "02");
        intent.putExtra("CARD_MENU_TYPE", "01");
        intent.putExtra("family_parameter_code", "B1");
        return Robolectric.buildActivity(CampaignCardApprovementActivity.class, intent).setup().get();
    }

    @Test
    public void theFeeShowsAsPercentOrTlAndApprovingOpensTheEnrollment() {
        // Level 2 is the hard login under which approving opens the enrollment.
        SessionInfo.setLoginLevel(2);
        CampaignCardApprovementActivity percent = openWithFee("1.5", "YZD");
        // 1.5 of type "YZD" shows as "%1,50": percent sign first, two decimals, comma as decimal
        // separator.
        assertEquals(percent.getString(R.string.campaign_fee_info).replace("#PARAM1", "%1,50"),
                ((TextView) percent.findViewById(R.id.tv_message_text)).getText().toString());
        CampaignCardApprovementActivity amount = openWithFee("1234.5", "SBT");
        // 1234.5 of type "SBT" shows as "1.234,50 TL": dot grouping, comma decimals, "TL" after
        // the amount.
        assertEquals(amount.getString(R.string.campaign_fee_info).replace("#PARAM1", "1.234,50 TL"),
                ((TextView) amount.findViewById(R.id.tv_message_text)).getText().toString());

        percent.findViewById(R.id.btn_cmp_comfirm_approve).performClick();
        ShadowActivity.IntentForResult next = shadowOf(percent).getNextStartedActivityForResult();
        assertEquals(CampaignEnrollmentActivity.class.getName(), next.intent.getComponent().getClassName());
        // Request code 101 is the one the enrollment's result comes back under.
        assertEquals(101, next.requestCode);
        assertEquals("K7", next.intent.getStringExtra("campaign_id"));
        assertEquals("02", next.intent.getStringExtra("CARD_ENROLLMENT_TYPE"));
        assertEquals("01", next.intent.getStringExtra("CARD_MENU_TYPE"));
        // This flag tells the enrollment screen that it was opened from the approvement screen.
        assertTrue(next.intent.getBooleanExtra("campaign_result_page_comingfrom_approvement", false));
        // The screen stays open for the enrollment's result, which it passes up.
        assertFalse(percent.isFinishing());
    }

    @Test
    public void aSelectedCardsZeroFeeWrittenAs000ShowsTheNoFeeText() {
        CampaignCardApprovementActivity screen = openWithFee("0", "SBT");
        CampaignCardOutput card = new CampaignCardOutput();
        card.setEnrollmentType("02");
        card.setCardNumMasked("5400123412341234");
        // 0.00 has scale 2, so equals against a plain zero would be false; the no-fee text shows
        // the fee is still taken as zero.
        card.setMenuFeeAmount(new BigDecimal("0.00"));
        screen.selectedCard = card;
        // The callback is run with a null argument and takes what it shows from the card it was
        // built with.
        new CampaignCardFeeInfoCallback(screen, card).accept(null);
        // The masked number is shown as "5400 **** **** 1234", middle digits hidden in groups of
        // four, and #PARAM2 is left empty for the zero fee.
        assertEquals(screen.getString(R.string.campaign_fee_info2).replace("#PARAM1", "5400 **** **** 1234").replace("#PARAM2", ""),
                screen.views.messageText.getText().toString());
    }
}
