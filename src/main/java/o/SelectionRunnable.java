/*
 * Sets the selection of the expandable list in the GroupClickListener's activity to the stored
 * position when run. Any exception is caught and dropped, so a failed selection leaves the list
 * unchanged.
 */
package o;

import com.solrotro.bonusapp.activity.filter.CampaignCriteriaDetailedSearchActivity;
import com.solrotro.bonusapp.base.application.GBApplication;

public final class SelectionRunnable implements Runnable {
    public final CampaignCriteriaDetailedSearchActivity.GroupClickListener owner;
    public final int position;

    /**
     * The position is fixed when the runnable is created, so run selects that row even if the list
     * has changed in the meantime.
     */
    public SelectionRunnable(CampaignCriteriaDetailedSearchActivity.GroupClickListener selectionHandler, int i) {
        this.owner = selectionHandler;
        this.position = i;
    }

    @Override
    public final void run() {
        CampaignCriteriaDetailedSearchActivity.GroupClickListener selectionHandler = this.owner;
        int i = this.position;
        try {
            CampaignCriteriaDetailedSearchActivity.getViews(selectionHandler.activity).expandableList.setSelection(i);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }
}
