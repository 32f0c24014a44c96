package o;

/**
 * Written for o.CardCloseCallback, which makes one for its screen (no file held it); it only keeps the screen.
 */
final class ClickTracker {
    final com.solrotro.bonusapp.activity.base.BaseBonusActivity activity;

    ClickTracker(com.solrotro.bonusapp.activity.base.BaseBonusActivity activity) {
        this.activity = activity;
    }
}
