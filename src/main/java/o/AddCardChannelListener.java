package o;

import android.app.Activity;

import com.solrotro.bonusapp.activity.masterpass.MasterpassAddCardWebViewActivity;

/**
 * The Masterpass add-card screen's reaction to the page's outcome on the main channel: a yes or
 * no ends the screen with that result.
 */
public enum AddCardChannelListener implements ChannelEnvelope.ValueAction<Activity, Object> {
    INSTANCE;

    @Override
    public void accept(Activity activity, Object outcome) {
        if (activity instanceof MasterpassAddCardWebViewActivity && outcome instanceof Boolean) {
            ((MasterpassAddCardWebViewActivity) activity).hideProgress((Boolean) outcome);
        }
    }
}
