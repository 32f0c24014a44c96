/*
 * Drives the opportunity list screen under Robolectric without a server. Each test builds the
 * activity and lets setup run until it halts at a service request. It then feeds answers straight
 * into the view model's response listeners. The first test supplies one button name, one campaign
 * and one offer. It checks the adapter's order and the offer row's button state, lays the
 * RecyclerView out so its rows exist, and taps the offer's button to check the started intent. The
 * second test cancels both requests and expects the empty view.
 */
package com.solrotro.bonusapp.activity.opportunitylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.cards.pcm.CardTrxInstPostponeLoginChecker;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignListOutput;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.data.output.pcm.list.PCMListOutput;
import com.solrotro.bonusapp.data.output.pcm.list.PCMListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.list.PCMOutput;
import com.solrotro.bonusapp.models.VMItemOpportunityCampaign;
import com.solrotro.bonusapp.models.VMItemOpportunityOffer;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The personal offers list (P2): it asks for the offer types first and stops at that request's
 * bean. Once the campaign and offer answers are in, the list shows the campaigns first, then each
 * offer under its type's button name, and an offer's button opens its offer flow; with neither, the
 * empty view shows.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class OpportunityListActivityTest {

    @Test
    public void theListStopsAtTheOfferTypesAndShowsCampaignsThenOffersThatOpenTheirFlow() {
        ActivityController<OpportunityListActivity> controller = Robolectric.buildActivity(OpportunityListActivity.class);
        // ScreenStop.setUp hands back how setup ended, and assertRequestBeanStop checks that it
        // ended at the ParameterListWithHeaderInput request. Everything below therefore runs on a
        // screen whose setup went no further than that request.
        ScreenStop.assertRequestBeanStop(ScreenStop.setUp(controller), ParameterListWithHeaderInput.class);
        OpportunityListActivity screen = controller.get();
        // The view model comes through the activity's static accessor, and every later answer goes
        // into this one instance.
        VMOpportunityList model = OpportunityListActivity.viewModelOf(screen);

        // The offer-type answer itself is never delivered. Instead, the button names go straight
        // into the model, with code PPA carrying the label the offer row is expected to show.
        ParameterOutput type = new ParameterOutput();
        type.parameterCode = "PPA";
        type.parameterValue = "Taksitlendir";
        model.setButtonsNames(Collections.singletonList(type));
        AppCampaignOutput campaign = new AppCampaignOutput();
        campaign.setCampaignId("C1");
        campaign.setBannerText("Kampanya");
        campaign.setEndDate("05.03.2027");
        AppCampaignListOutput campaigns = new AppCampaignListOutput();
        campaigns.setCampaignList(new ArrayList<>(Collections.singletonList(campaign)));
        AppCampaignListWithHeaderOutput campaignAnswer = new AppCampaignListWithHeaderOutput();
        campaignAnswer.setResponseData(campaigns);
        PCMOutput offer = new PCMOutput();
        // The type is given in lower case, unlike the parameter code, so the assertions below see
        // how each button check compares the two.
        offer.setOfferType("ppa");
        offer.setOfferId("O1");
        offer.setCardId("K1");
        offer.setOfferSloganText("Teklif");
        PCMListOutput offers = new PCMListOutput();
        offers.setPCMList(Collections.singletonList(offer));
        PCMListWithHeaderOutput offerAnswer = new PCMListWithHeaderOutput();
        offerAnswer.setResponseData(offers);

        // The campaigns are answered first and the offers second. After both, the adapter holds
        // the one campaign at index 0 and the one offer at index 1.
        model.getAppCampaignListResponseListener().onReceived(campaignAnswer);
        model.getOpportunityListResponseListener().onReceived(offerAnswer);

        OpportunitiesListAdapter adapter = model.getOpportunitiesListAdapter();
        // Two items means one campaign plus one offer, with no extra header or separator rows in
        // the adapter.
        assertEquals(2, adapter.getItemCount());
        assertTrue(adapter.items.get(0) instanceof VMItemOpportunityCampaign);
        VMItemOpportunityOffer row = (VMItemOpportunityOffer) adapter.items.get(1);
        assertEquals("Taksitlendir", row.getButtonName());
        assertEquals(Boolean.FALSE, row.isOtherButtonVisible()); // "ppa" matches PPA's button, but only "PPA" shows the second
        // With at least one item present, the empty view is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.opportunity_list_empty_view).getVisibility());
        RecyclerView list = screen.findViewById(R.id.opportunity_list_recycler_view);
        // The list shows the very adapter instance the model holds, not a copy.
        assertEquals(adapter, list.getAdapter());

        // RecyclerView creates view holders only after it has been measured and laid out. Without
        // these two calls, findViewHolderForAdapterPosition(1) would have nothing to return. The
        // width is exactly 1080 and the height is at most 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // The offer row was inflated through data binding, so its binding is read back from the
        // row's item view to reach actionButton.
        o.ItemOpportunityOfferBinding binding = androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        binding.actionButton.performClick();
        // This is the intent the button's click started; Robolectric records it on the activity's
        // shadow.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CardTrxInstPostponeLoginChecker.class.getName(), next.getComponent().getClassName());
        // The offer id travels to the next screen under this extra key.
        assertEquals("O1", next.getStringExtra("CardTrxInstPost_offerId"));
    }

    @Test
    public void withNoCampaignOrOfferTheEmptyViewShows() {
        ActivityController<OpportunityListActivity> controller = Robolectric.buildActivity(OpportunityListActivity.class);
        ScreenStop.setUp(controller);
        OpportunityListActivity screen = controller.get();
        VMOpportunityList model = OpportunityListActivity.viewModelOf(screen);
        // Both requests end with onCanceled and carry no data, so neither list gets any items.
        model.getAppCampaignListResponseListener().onCanceled();
        model.getOpportunityListResponseListener().onCanceled();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.opportunity_list_empty_view).getVisibility());
    }
}
