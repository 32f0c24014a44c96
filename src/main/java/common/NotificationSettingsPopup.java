package common;

import android.app.Activity;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

/**
 * Reminds the user, for a few seconds, that campaign or financial notifications are off; shown
 * only while the app may post notifications at all.
 */
public class NotificationSettingsPopup {
    public final Activity activity;
    public final Config config;

    public NotificationSettingsPopup(Activity activity, String title, String message) {
        this.activity = activity;
        this.config = new Config();
    }

    public void show(String message, int durationMillis) {
        Toast.makeText(activity, message, durationMillis > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public final class Config {
        public boolean isEnabled() {
            return NotificationManagerCompat.from(activity).areNotificationsEnabled();
        }
    }
}
