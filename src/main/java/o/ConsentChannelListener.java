package o;

import android.app.Activity;

import com.solrotro.bonusapp.activity.masterpass.MasterpassConsentWebViewActivity;

/**
 * The Masterpass consent screen's reaction to the page's outcome on the main channel: a yes or
 * no ends the screen with that result.
 */
public enum ConsentChannelListener implements ChannelEnvelope.ValueAction<Activity, Object> {
    INSTANCE;

    @Override
    public void accept(Activity activity, Object outcome) {
        if (activity instanceof MasterpassConsentWebViewActivity && outcome instanceof Boolean) {
            ((MasterpassConsentWebViewActivity) activity).hideProgress((Boolean) outcome);
        }
    }
}
