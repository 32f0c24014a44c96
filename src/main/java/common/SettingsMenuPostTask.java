package common;

import android.view.View;

import com.solrotro.bonusapp.activity.settings.SettingsMenuActivity;

/**
 * Posted by the settings menu once its listeners are set: brings the menu's scroll view back to
 * the top, so a re-shown menu starts at its first row.
 */
public final class SettingsMenuPostTask implements Runnable {
    private final SettingsMenuActivity activity;

    public SettingsMenuPostTask(SettingsMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.views.scrollView.fullScroll(View.FOCUS_UP);
    }
}
