/*
 * A Runnable that holds a firm chooser activity and a position, and when run selects the list row
 * just after that position. It can be posted to run later, and any failure is caught inside run.
 */
package o;

import com.solrotro.bonusapp.activity.favourites.CampaignMessengerFirmChooserActivity;
import com.solrotro.bonusapp.base.application.GBApplication;

public final class ImmutableDate implements Runnable {
    public final CampaignMessengerFirmChooserActivity receiver;
    public final int position;

    @Override
    public void run() {
        CampaignMessengerFirmChooserActivity resultReceiver = this.receiver;
        int position = this.position;
        try {
            // Selects position + 1, so a stored position of 2 selects the row at index 3.
            CampaignMessengerFirmChooserActivity.getViews(resultReceiver).listView.setSelection(position + 1);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    public ImmutableDate(CampaignMessengerFirmChooserActivity resultReceiver, int position) {
        this.receiver = resultReceiver;
        this.position = position;
    }
}
