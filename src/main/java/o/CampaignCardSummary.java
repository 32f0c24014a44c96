package o;

import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.data.output.campaign.cardlist.EnrolledCardOutput;

import java.util.ArrayList;

/**
 * Written for o.CustomerCardListHandler, which fills it, and o.CampaignCardListLoader, whose callback
 * hands it on (no file held it): a campaign's cards sorted by enrollment, the enrolled cards'
 * explanation texts and the unenrolled cards' fee counts per enrollment type.
 */
public class CampaignCardSummary {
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
}
