package common;

import android.widget.ScrollView;

import com.solrotro.bonusapp.activity.settings.PasswordSettingsActivity;

/**
 * Posted when the keyboard opens on the password screen: scrolls the form to its end, so the
 * fields being typed in and the confirm button stay in view above the keyboard.
 */
public final class ScrollRunnable implements Runnable {
    private final PasswordSettingsActivity activity;

    public ScrollRunnable(PasswordSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ScrollView scrollView = PasswordSettingsActivity.getViewHolder(this.activity).scrollView;
        scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getHeight());
    }
}
