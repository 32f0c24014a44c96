/*
 * Drives the enrollment card picker twice from intents made by build(). The first pass runs with
 * nothing under the flow key in ParamStore, and setup must finish the activity with result code
 * 101. The second pass stores a one-card flow whose screen flow is marked for enrollment, and
 * setup must end in a ClassNotFoundException whose message contains "hidden", thrown with a
 * CustomerCardListWithHeaderInput frame on its stack. The no-flow half depends on the key being
 * absent, so the @After hook removes it after every test.
 */
package com.solrotro.bonusapp.activity.campaigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.input.card.customer.CustomerCardListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;

import java.util.ArrayList;
import java.util.Arrays;

import common.CampaignCardFlow;
import o.ParamStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The enrollment card picker: without the card list and screen flow the campaign step leaves in
 * ParamStore it closes at once with result 101; with them it shows its header and asks for the
 * customer's cards (to keep those in the campaign), stopping where the request bean's hidden header
 * is built.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CampaignEnrollmentCardSelectionActivityTest {
    /**
     * Runs after each test, whether it passes or fails. Without it, the flow put in the second
     * half would stay in ParamStore, and a later run's no-flow half would find it and not close.
     */
    @After
    public void clearFlow() {
        ParamStore.remove("CAMPAIGN_CARD_LIST_AND_SCREEN_FLOW");
    }

    /**
     * Each call makes a fresh controller over a new intent carrying campaign id K7 and family B1.
     * The activity is only created once setup runs on the controller.
     */
    private static ActivityController<CampaignEnrollmentCardSelectionActivity> build() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignEnrollmentCardSelectionActivity.class);
        intent.putExtra("campaign_id", "K7");
        intent.putExtra("family_parameter_code", "B1");
        return Robolectric.buildActivity(CampaignEnrollmentCardSelectionActivity.class, intent);
    }

    @Test
    public void theCardPickerAsksForTheCustomersCardsOrClosesWithoutAFlow() {
        // setup() is called directly here, not through ScreenStop, because the test expects no
        // exception when there is no flow. The picker finishes before it reaches the card request.
        CampaignEnrollmentCardSelectionActivity noFlow = build().setup().get();
        assertTrue(noFlow.isFinishing());
        // shadowOf reads the result code the activity set before finishing. The test expects
        // exactly 101.
        assertEquals(101, shadowOf(noFlow).getResultCode());

        CampaignCardFlow flow = new CampaignCardFlow();
        CampaignCardOutput card = new CampaignCardOutput();
        card.setCardId("C1");
        // The card list is wrapped in a mutable ArrayList, so the list the activity reads is not a
        // fixed-size Arrays.asList view.
        flow.cards = new ArrayList<>(Arrays.asList(card));
        flow.screenFlow = new CampaignCardFlow.ScreenFlow();
        flow.screenFlow.enrollFlow = true;
        ParamStore.put("CAMPAIGN_CARD_LIST_AND_SCREEN_FLOW", flow);
        // A new controller is built because the first activity has already finished and cannot be
        // set up again.
        ActivityController<CampaignEnrollmentCardSelectionActivity> controller = build();
        Throwable stop = ScreenStop.root(ScreenStop.setUp(controller));
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden"));
        // The stack frames are checked so that the stop is tied to the customer card list request
        // bean, not to just any ClassNotFoundException.
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame -> frame.getClassName().equals(CustomerCardListWithHeaderInput.class.getName())));
        CampaignEnrollmentCardSelectionActivity picker = controller.get();
        assertEquals(picker.getString(R.string.campaign_enrollment), ((TextView) picker.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
    }
}
