/*
 * Each time it runs, it calls fullScroll with the direction value 33 on the settings menu
 * activity's scroll view.
 */
package o;

public final class ScrollToTopRunnable implements Runnable {
    public final com.solrotro.bonusapp.activity.settings.SettingsMenuActivity activity;

    public ScrollToTopRunnable(
            com.solrotro.bonusapp.activity.settings.SettingsMenuActivity settingsMenuActivity) {
        this.activity = settingsMenuActivity;
    }

    @Override
    public final void run() {
        activity.views.scrollView.fullScroll(33);
    }
}
