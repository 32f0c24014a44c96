/*
 * Pairs a campaign output with a mutable selection flag.
 */
package o;

import com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignOutput;

public final class CampaignHolder {
    public CampaignOutput campaign;
    public boolean selected;
}
