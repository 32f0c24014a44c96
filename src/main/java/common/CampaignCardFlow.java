package common;

import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.data.output.campaign.cardlist.EnrolledCardOutput;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What the campaign card list step hands to the enrollment card selection through ParamStore
 * (CAMPAIGN_CARD_LIST_AND_SCREEN_FLOW): the campaign's cards and the screen flow it decided on.
 * o.CustomerCardListHandler fills it (its CampaignCardSummary, the result of o.CampaignCardListLoader's
 * callback, which o.CampaignDeeplinkNavigator keeps under that key): the cards sorted by enrollment,
 * the enrolled cards' explanation texts and the unenrolled cards' fee counts per enrollment type.
 */
public class CampaignCardFlow implements Serializable {
    public ArrayList<CampaignCardOutput> cards;
    public ScreenFlow screenFlow;
    public final ArrayList<CampaignCardOutput> unenrolledCards = new ArrayList<>();
    public final ArrayList<CampaignCardOutput> enrolledCampaignCards = new ArrayList<>();
    public final ArrayList<CampaignCardOutput> allCampaignCards = new ArrayList<>();
    public final ArrayList<EnrolledCardOutput> enrolledCards = new ArrayList<>();
    public final ArrayList<String> explanationTexts = new ArrayList<>();
    public final ArrayList<String> enrolledExplanationTexts = new ArrayList<>();
    public int type01NoFeeCount;
    public int type01ZeroFeeCount;
    public int type01PaidCount;
    public int type02NoFeeCount;
    public int type02ZeroFeeCount;
    public int type02PaidCount;

    /**
     * Which screen follows the card choice: a fee information or fee approval screen, or one of
     * the enroll flows.
     */
    public static class ScreenFlow implements Serializable {
        public boolean feeInfoFlow;
        public boolean feeApprovalFlow;
        public boolean enrollFlow;
        public boolean directEnrollFlow;
        public boolean quickEnrollFlow;

        public boolean isFeeInfoFlow() {
            return feeInfoFlow;
        }

        public boolean isFeeApprovalFlow() {
            return feeApprovalFlow;
        }

        public boolean isEnrollFlow() {
            return enrollFlow;
        }

        public boolean isDirectEnrollFlow() {
            return directEnrollFlow;
        }

        public boolean isQuickEnrollFlow() {
            return quickEnrollFlow;
        }
    }
}
