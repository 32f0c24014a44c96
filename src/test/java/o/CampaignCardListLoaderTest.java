/*
 * Covers two paths of the campaign card list loading. First, the loader's first anonymous listener
 * is built by reflection and fed an answer with empty response data; it calls back with a null
 * summary. Second, CustomerCardListHandler is run on an answer placed in ParamStore under
 * CAMPAIGN_CARD_LIST. A card with enrollment indicator "N" must come out in unenrolledCards.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardListOutput;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardListWithHeaderOutput;

import java.util.ArrayList;
import java.util.List;

import common.CampaignCardFlow;
import core.ServiceClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The campaign card list answer, as the deeplink navigator's card loading hears it. */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CampaignCardListLoaderTest {
    @Test
    public void anAnswerWithoutCardListsCallsBackWithNothingToShow() throws Exception {
        List<Object> loaded = new ArrayList<>();
        CampaignCardListLoader.CampaignCardListCallback callback = new CampaignCardListLoader.CampaignCardListCallback() {
            public void onError(ErrorOutput errorOutput) {
            }

            public void onLoaded(CampaignCardFlow summary) {
                // String.valueOf turns a null summary into "null", so the list can hold it and be
                // compared.
                loaded.add(String.valueOf(summary));
            }
        };
        // The listener load builds (its first anonymous class), with the loader, callback and tag.
        java.lang.reflect.Constructor<?> make = Class.forName(CampaignCardListLoader.class.getName() + "$1").getDeclaredConstructors()[0];
        // Anonymous class constructors are not public, so access must be opened before
        // newInstance.
        make.setAccessible(true);
        ServiceClient.Listener listener = (ServiceClient.Listener) make.newInstance(new CampaignCardListLoader(), callback, "TAG");
        CampaignCardListWithHeaderOutput answer = new CampaignCardListWithHeaderOutput();
        // The response data has no card lists set at all.
        answer.setResponseData(new CampaignCardListOutput());
        listener.onReceived(answer);
        assertEquals(List.of("null"), loaded);
    }

    @Test
    public void campaignCardsWithoutAnEnrolledListAreSummed() {
        CampaignCardListOutput data = new CampaignCardListOutput();
        CampaignCardOutput card = new CampaignCardOutput();
        card.setCardEnrollmentInd("N");
        data.setCampaignCardList(new ArrayList<>(List.of(card)));
        CampaignCardListWithHeaderOutput answer = new CampaignCardListWithHeaderOutput();
        answer.setResponseData(data);
        // accept is given null, so the answer stored here is the data the handler sums. It must be
        // stored before accept runs.
        ParamStore.put("CAMPAIGN_CARD_LIST", answer);
        List<CampaignCardFlow> loaded = new ArrayList<>();
        new CustomerCardListHandler(new CampaignCardListLoader(), new CampaignCardListLoader.CampaignCardListCallback() {
            public void onError(ErrorOutput errorOutput) {
            }

            public void onLoaded(CampaignCardFlow summary) {
                loaded.add(summary);
            }
        }).accept(null);
        // The one card with indicator "N" is the only unenrolled card.
        assertEquals(List.of(card), loaded.get(0).unenrolledCards);
    }
}
