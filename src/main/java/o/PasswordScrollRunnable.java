package o;

public final class PasswordScrollRunnable implements Runnable {
    public final com.solrotro.bonusapp.activity.settings.PasswordSettingsActivity.ScrollToBottomCallback writer;

    public PasswordScrollRunnable(com.solrotro.bonusapp.activity.settings.PasswordSettingsActivity.ScrollToBottomCallback write) {
        this.writer = write;
    }

    @Override
    public final void run() {
        com.solrotro.bonusapp.activity.settings.PasswordSettingsActivity.ScrollToBottomCallback write = this.writer;
        com.solrotro.bonusapp.activity.settings.PasswordSettingsActivity.getBinding(write.this$0).scrollView.scrollTo(0, com.solrotro.bonusapp.activity.settings.PasswordSettingsActivity.getBinding(write.this$0).bottomView.getBottom());
    }
}
