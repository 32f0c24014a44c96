/*
 * Plain mutable holder for one campaign row: the campaign, its id and five display flags.
 */
package o;

public final class CampaignRowState {
    public boolean checked;
    public boolean selected;
    public boolean enabled;
    public String campaignId;
    public com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput campaign;
    public boolean visible;
    public boolean expanded;
}
