package o;

/**
 * Abstract type: every member is left to subclasses, so all behaviour comes from the concrete
 * implementation.
 */
public abstract class ActivityComponent {

    public abstract ComponentStatus addContentView();

    public abstract PreferredNumber addOnContextAvailableListener();

    public abstract AvailabilityIndicator addMenuProvider();

    public abstract PreferredNumber addOnTrimMemoryListener();

    public abstract ComponentStatus addOnNewIntentListener();

    public abstract ComponentStatus addOnConfigurationChangedListener();

    public abstract ComponentStatus addOnMultiWindowModeChangedListener();

    public abstract ComponentStatus addOnPictureInPictureModeChangedListener();

    public abstract ComponentStatus createFullyDrawnExecutor();

    /**
     * Returns an ActivityComponent, so the call can be chained with the other accessors.
     */
    public abstract ActivityComponent withIndicator(AvailabilityIndicator indicator);

    public abstract ComponentStatus onConfigurationChanged();

    public abstract PreferredNumber onCreatePanelMenu();

    /**
     * Also returns an ActivityComponent, so it can be chained like withIndicator.
     */
    public abstract ActivityComponent onBackPressed();

    public abstract ComponentStatus initViewTreeOwners();

    public abstract ComponentStatus onMenuItemSelected();

    public abstract ComponentStatus invalidateMenu();

    public abstract ComponentStatus getMode();

    public abstract ComponentStatus onActivityResult();

    public abstract PreferredNumber getDefaultPreferredNumber();

    public abstract PreferredNumber getThirdPreferredNumber();

    public abstract PreferredNumber getFullyDrawnReporter();

    public abstract PreferredNumber getFirstPreferredNumber();

    public abstract PreferredNumber getDefaultViewModelProviderFactory();

    public abstract PreferredNumber getSavedStateRegistry();

    public abstract ComponentStatus getDefaultViewModelCreationExtras();

    public abstract ComponentStatus getActivityResultRegistry();

    public abstract ComponentStatus getFirstStatus();

    public abstract ComponentStatus getState();

    public abstract ComponentStatus getStatus();

    public abstract ComponentStatus getOnBackPressedDispatcher();

    public abstract ComponentStatus getViewModelStore();

    public abstract ComponentStatus getLastCustomNonConfigurationInstance();

    public abstract ComponentStatus getLevel();

    public abstract PreferredNumber getAccessor();

    public abstract ComponentStatus getLifecycle();

    public abstract PreferredNumber ensureViewModelStore();

    public abstract ComponentStatus onCreate();

    public abstract PreferredNumber getPreferredNumber();

    /**
     * Takes a date and a long value and gives back a long; the units and the sign of the result
     * are set by the subclass.
     */
    public abstract long computeDelta(IssueDate date, long value);

    public abstract long computeRange(long value, long amount, int factor);

    /**
     * Seven int fields from year down to millis go in, a single long comes out; valid ranges for
     * each field are left to the implementation.
     */
    public abstract long getTimeInMillis(int year, int month, int day, int hour, int minute, int second, int millis);

    public abstract int[] sortIndices(SortDate date);

    /**
     * Same as the one-argument form, but limited by the start and end bounds.
     */
    public abstract int[] sortIndices(SortDate date, long start, long end);
}
