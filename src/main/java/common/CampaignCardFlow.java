package common;

import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What the campaign card list step hands to the enrollment card selection through ParamStore
 * (CAMPAIGN_CARD_LIST_AND_SCREEN_FLOW): the campaign's cards and the screen flow it decided on.
 */
public class CampaignCardFlow implements Serializable {
    public ArrayList<CampaignCardOutput> cards;
    public ScreenFlow screenFlow;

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
