package o;

import com.solrotro.bonusapp.data.output.campaign.missedcampaignlist.MissedCampaignOutput;

/**
 * One row of the missed campaigns list: the campaign, its place in the server's order, and for
 * the firm-bound action types the firm's explanation text that the row's message names.
 */
public final class equalBoolean {
    public final int index;
    public final MissedCampaignOutput campaign;
    public String firmName;

    public equalBoolean(int index, MissedCampaignOutput campaign) {
        this.index = index;
        this.campaign = campaign;
    }
}
