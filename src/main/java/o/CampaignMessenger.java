package o;

import android.util.Log;

/**
 * One message of the app's own log (such as the device id created at start-up): made from its text
 * and written to the device log when sent.
 */
final class CampaignMessenger {
    private final String message;

    private CampaignMessenger(String message) {
        this.message = message;
    }

    static CampaignMessenger create(String message) {
        return new CampaignMessenger(message);
    }

    void send() {
        Log.i("BonusApp", message);
    }
}
