package common;

import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;

/**
 * One campaign row of the home wall and the campaign lists: the campaign and the row's own state
 * (favourite, expanded, selected, the messenger choice, whether a request for it is running).
 */
public class CampaignItem {
    public AppCampaignOutput campaign;
    public boolean favourite;
    public boolean expanded;
    public boolean messengerAccepted;
    public boolean messengerExpanded;
    public boolean messengerSelected;
    public boolean selected;
    public boolean loading;
    public boolean highlighted;
    /**
     * The messenger offer shown in the row's popup, and whether the firm's later campaigns are to
     * be added to the messenger too.
     */
    public String messageText;
    public boolean autoNotify;
}
