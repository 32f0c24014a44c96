package app;

/**
 * Whether one of the app's screens is in front, as app.TimeOutManager's checker reads it through
 * BonusApplication.getLifecycleTracker(): state 2 while a screen is resumed, 1 once it is paused
 * (BaseBonusActivity sets it on resume and pause, and its isAppInForeground reads it).
 */
public final class AppLifecycleTracker {
    public int state;
}
