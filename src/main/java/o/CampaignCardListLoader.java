/*
 * Sends a campaign card list request and, when the response shows any campaign card or an enrolled
 * card marked "Y", starts a second load of the customer card list; otherwise it reports a null
 * summary. The response is stored in ParamStore under "CAMPAIGN_CARD_LIST" before that second load
 * starts, because CustomerCardListHandler reads it back from there to build the summary.
 * Crashlytics log lines record the family number, the campaign card count and which branch ran.
 * Service errors go straight to the callback's onError.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.cardlist.CampaignCardListInput;
import com.solrotro.bonusapp.data.input.campaign.cardlist.CampaignCardListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.cardlist.EnrolledCardOutput;
import java.util.Collections;
import java.util.Iterator;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import common.CampaignCardFlow;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CampaignCardListLoader {
    /**
     * Crashlytics instance that CustomerCardListHandler also logs through, by way of its loader
     * reference.
     */
    FirebaseCrashlytics status;

    public CampaignCardListLoader() {
        FirebaseCrashlytics tracker = FirebaseCrashlytics.getInstance();
        this.status = tracker;
    }

    public interface CampaignCardListCallback {
        void onError(ErrorOutput errorOutput);

        void onLoaded(CampaignCardFlow summary);
    }

    /**
     * requestTag is used for this request and again for the follow-up ParameterCache load, and a
     * null productFamilyNum is sent as an empty string.
     */
    public final void load(final CampaignCardListCallback campaignCardListCallback, String campaignId, final String requestTag, String productFamilyNum) {
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(32), requestTag);
        CampaignCardListWithHeaderInput campaignCardListWithHeaderInput = new CampaignCardListWithHeaderInput();
        CampaignCardListInput campaignCardListInput = new CampaignCardListInput();
        campaignCardListInput.setCampaignId(campaignId);
        campaignCardListInput.setRequestType("G");
        // After this replacement the "FAMILY:" log line reads "FAMILY:" rather than "FAMILY:null".
        if (productFamilyNum == null) {
            productFamilyNum = "";
        }
        campaignCardListInput.setProductFamilyNum(productFamilyNum);
        campaignCardListWithHeaderInput.setRequestData(campaignCardListInput);
        GBApplication.isLogEnabled();
        FirebaseCrashlytics tracker = this.status;
        String familyMessage = "FAMILY:".concat(String.valueOf(productFamilyNum));
        tracker.log(familyMessage);
        request.listener = new ServiceClient.Listener() {
            public final void onStarted() {
            }

            public final void onCanceled() {
            }

            public final void onReceived(BaseOutputBean baseOutputBean) {
                // A null response ends here, so neither onLoaded nor onError is called.
                if (baseOutputBean != null) {
                    CampaignCardListWithHeaderOutput campaignCardListWithHeaderOutput = (CampaignCardListWithHeaderOutput) baseOutputBean;
                    // Stored before the branch below so that CustomerCardListHandler finds it when
                    // the second load completes.
                    ParamStore.put("CAMPAIGN_CARD_LIST", campaignCardListWithHeaderOutput);
                    // The OTC indicator is stored as null when the response has no data.
                    ParamStore.put("CAMPAIGN_OTC_CHECK_IND", campaignCardListWithHeaderOutput.getResponseData() == null ? null : campaignCardListWithHeaderOutput.getResponseData().getOtcCheckInd());
                    boolean noEnrolledCard = true;
                    // Stops at the first enrolled card marked "Y". An empty or missing list leaves
                    // noEnrolledCard true.
                    Iterator<EnrolledCardOutput> iterator = campaignCardListWithHeaderOutput.getResponseData() == null || campaignCardListWithHeaderOutput.getResponseData().getEnrolledCardList() == null ? Collections.emptyIterator() : campaignCardListWithHeaderOutput.getResponseData().getEnrolledCardList().iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            if ("Y".equals(iterator.next().getCardEnrollmentInd())) {
                                noEnrolledCard = false;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    FirebaseCrashlytics tracker = CampaignCardListLoader.this.status;
                    StringBuilder sb = new StringBuilder("CARD SIZES:");
                    // Logs 0 when the response data or its campaign card list is missing.
                    sb.append(campaignCardListWithHeaderOutput.getResponseData() == null || campaignCardListWithHeaderOutput.getResponseData().getCampaignCardList() == null ? 0 : campaignCardListWithHeaderOutput.getResponseData().getCampaignCardList().size());
                    tracker.log(sb.toString());
                    // A null summary needs both of these: no campaign cards at all, and no
                    // enrolled card marked "Y". For example, an empty campaign list with one
                    // enrolled card marked "N" gives onLoaded(null). A single campaign card starts
                    // the second load even if there are no enrolled cards.
                    if ((campaignCardListWithHeaderOutput.getResponseData() == null || campaignCardListWithHeaderOutput.getResponseData().getCampaignCardList() == null || campaignCardListWithHeaderOutput.getResponseData().getCampaignCardList().size() <= 0) && (campaignCardListWithHeaderOutput.getResponseData() == null || campaignCardListWithHeaderOutput.getResponseData().getEnrolledCardList() == null || noEnrolledCard)) {
                        CampaignCardListLoader.this.status.log("ELSE CASE OCCCURED");
                        campaignCardListCallback.onLoaded(null);
                        return;
                    }
                    CampaignCardListLoader.this.status.log("IF CASE OCCCURED");
                    // CustomerCardListHandler receives the result, builds the summary from the
                    // cached response and calls onLoaded.
                    ParameterCache.load("cardList", requestTag, new CustomerCardListHandler(CampaignCardListLoader.this, campaignCardListCallback));
                }
            }

            public final void onErrorOccured(ErrorOutput errorOutput) {
                campaignCardListCallback.onError(errorOutput);
            }
        };
        // The listener is set before execute, so every outcome of this request reaches it.
        request.execute(campaignCardListWithHeaderInput);
    }
}
