package common;

import android.content.Intent;
import android.os.Handler;

import com.solrotro.bonusapp.activity.bonuspay.fuelpay.FuelPayDetailActivity;
import com.solrotro.bonusapp.activity.bonuspay.fuelpay.FuelPayOnboarding1Activity;

/**
 * The fuel detail's header info tap, tried again every 200 ms until the station list has arrived:
 * it then opens the first onboarding screen (request 651) and makes the header tappable again.
 */
public final class HeaderClickRetryRunnable implements Runnable {
    private final FuelPayDetailActivity activity;

    public HeaderClickRetryRunnable(FuelPayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.stationList == null) {
            new Handler().postDelayed(new HeaderClickRetryRunnable(activity), 200L);
            return;
        }
        activity.fromPushNotification = false;
        activity.startActivityForResult(new Intent(activity, FuelPayOnboarding1Activity.class), 651);
        activity.views.headerRightLayout.setClickable(true);
    }
}
