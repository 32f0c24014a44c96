/*
 * Runnable that scrolls the password settings activity's scroll view to the vertical offset of its
 * confirm button's bottom edge. Both views are fetched through the activity's static getViewHolder
 * accessor each time it runs.
 */
package o;

public final class PasswordScrollRunnable implements Runnable {
    public final com.solrotro.bonusapp.activity.settings.PasswordSettingsActivity writer;

    public PasswordScrollRunnable(com.solrotro.bonusapp.activity.settings.PasswordSettingsActivity write) {
        this.writer = write;
    }

    @Override
    public final void run() {
        com.solrotro.bonusapp.activity.settings.PasswordSettingsActivity write = this.writer;
        com.solrotro.bonusapp.activity.settings.PasswordSettingsActivity.getViewHolder(write).scrollView.scrollTo(0, com.solrotro.bonusapp.activity.settings.PasswordSettingsActivity.getViewHolder(write).confirmButton.getBottom());
    }
}
