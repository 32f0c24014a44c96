package o;

import com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignOutput;

/**
 * One row of the campaign messenger list: the campaign and whether the customer has marked it as a
 * favourite (the row's favourite button flips it).
 */
public class CampaignListItemPlaceholder {
    public CampaignOutput campaign;
    public boolean favourite;
}
