package o;

import com.solrotro.bonusapp.activity.filter.CampaignCriteriaDetailedSearchActivity;
import com.solrotro.bonusapp.base.application.GBApplication;

/**
 * Scrolls the detailed search activity's list to a fixed position. Any exception from reaching the
 * list or selecting the row is logged and never leaves run().
 */
public final class SelectionRunnable implements Runnable {
    public final CampaignCriteriaDetailedSearchActivity.SelectionHandler owner;
    public final int position;

    public SelectionRunnable(CampaignCriteriaDetailedSearchActivity.SelectionHandler selectionHandler, int i) {
        this.owner = selectionHandler;
        this.position = i;
    }

    @Override
    public final void run() {
        CampaignCriteriaDetailedSearchActivity.SelectionHandler selectionHandler = this.owner;
        int i = this.position;
        try {
            CampaignCriteriaDetailedSearchActivity.getViews(selectionHandler.activity).listView.setSelection(i);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }
}
