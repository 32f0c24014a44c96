/*
 * Reacts to a carousel tab selection on CampaignTraceActivity and reports it through
 * VisilabsBridge. On the activity's first load it sends an on-load event for the current page,
 * then clears the first-load flag. Next it loads the shown page's fragment data once, guarded by
 * each fragment's dataLoaded flag, and sends a selection event. That event is keyed by the
 * selected card's product number with a URN_ prefix. Last, it resets the activity's campaign id,
 * masked card number and card reference to empty strings.
 */
package o;

import com.solrotro.bonusapp.activity.campaigntrace.CampaignTraceActivity;

import java.util.HashMap;
import common.VisilabsBridge;

public final class CampaignTabTrackingTask implements Runnable
{
    public final CampaignTraceActivity.CarouselSelectionListener info;
    
    public CampaignTabTrackingTask(final CampaignTraceActivity.CarouselSelectionListener info) {
        this.info = info;
    }
    
    @Override
    public final void run() {
        final boolean trackVisit = CampaignTraceActivity.isFirstLoad(this.info.activity);
        final String s = "mobile_katildiklarim";
        if (trackVisit) {
            try {
                String s2;
                String s3;
                // Page 0 uses the joined key and event name, and any other page uses the missed
                // pair.
                if (this.info.activity.currentPage == 0) {
                    s2 = "OM.cmp_katildiklarim_urunno";
                    s3 = "mobile_katildiklarim";
                }
                else {
                    s2 = "OM.cmp_kacirdiklarim_urunno";
                    s3 = "mobile_kacirdiklarim";
                }
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put(s2, new StringBuilder("URN_").append(CampaignTraceActivity.getSelectedCard(this.info.activity).productNumber.toString()).toString());
                VisilabsBridge.getInstance(this.info.activity).sendOnLoad(s3, hashMap);
            }
            catch (Exception ex) {
                ex.getLocalizedMessage();
            }
            CampaignTraceActivity.clearFirstLoad(this.info.activity);
        }
        // Both start empty. For a page other than 0 or 1, or when the page's fragment is null, the
        // selection event goes out with an empty key and an empty event name.
        String s2 = "";
        String s3 = s2;
        if (this.info.activity.currentPage == 0) {
            if (CampaignTraceActivity.getJoinedFragment(this.info.activity) != null) {
                final EnrolledCampaignsFragment joinedCarousel = CampaignTraceActivity.getJoinedFragment(this.info.activity);
                // dataLoaded is set after the load starts, so coming back to this tab does not
                // load the campaigns a second time.
                if (!joinedCarousel.dataLoaded) {
                    joinedCarousel.loadCampaigns();
                    joinedCarousel.dataLoaded = true;
                }
                s2 = "OM.cmp_katildiklarim_karuselsecimi_urunno";
                s3 = s;
            }
            else {
                // With no fragment present, the activity is told its content is ready instead of
                // waiting for a load.
                this.info.activity.onContentReady();
                s2 = "";
            }
        }
        else if (this.info.activity.currentPage == 1) {
            if (CampaignTraceActivity.getMissedFragment(this.info.activity) != null) {
                final MissedCampaignsFragment missedCarousel = CampaignTraceActivity.getMissedFragment(this.info.activity);
                if (!missedCarousel.dataLoaded) {
                    missedCarousel.loadMissedCampaigns();
                    missedCarousel.dataLoaded = true;
                }
                s2 = "OM.cmp_kacirdiklarim_karuselsecimi_urunno";
                s3 = "mobile_kacirdiklarim";
            }
            else {
                this.info.activity.onContentReady();
            }
        }
        try {
            final HashMap<String, String> hashMap2 = new HashMap<String, String>();
            hashMap2.put(s2, new StringBuilder("URN_").append(CampaignTraceActivity.getSelectedCard(this.info.activity).productNumber.toString()).toString());
            VisilabsBridge.getInstance(this.info.activity).sendEvent(s3, hashMap2);
        }
        catch (Exception ex2) {
            ex2.getLocalizedMessage();
        }
        // These are cleared after every run, whether or not the events were sent.
        CampaignTraceActivity.setCampaignId(this.info.activity, "");
        CampaignTraceActivity.setCardNumMasked(this.info.activity, "");
        CampaignTraceActivity.setCardRefNum(this.info.activity, "");
    }
}
