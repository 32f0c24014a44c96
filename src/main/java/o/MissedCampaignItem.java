/*
 * Pairs a missed-campaign output with its position; text is not set by the constructor, so it
 * starts null.
 */
package o;

import com.solrotro.bonusapp.data.output.campaign.missedcampaignlist.MissedCampaignOutput;

public final class MissedCampaignItem {
    public String text;
    public int position;
    public MissedCampaignOutput output;
    public MissedCampaignItem(int pos, MissedCampaignOutput out) {
        position = pos;
        output = out;
    }
}
