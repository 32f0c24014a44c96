/*
 * Declares an abstract, stateless contract that yields Joda-Time DateTimeField, DurationField and
 * DateTimeZone objects, two derived ActivityComponent instances, and a handful of long and int[]
 * computations. It holds no fields and implements nothing, so every result comes from a concrete
 * subclass; callers see only these accessors and calculators.
 */
package o;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeZone;
import org.joda.time.DurationField;
import org.joda.time.ReadablePartial;
import org.joda.time.ReadablePeriod;

/**
 * Subclasses must supply every member, since none of them has a default body here.
 */
public abstract class ActivityComponent {

    public abstract DateTimeField addContentView();

    public abstract DurationField addOnContextAvailableListener();

    public abstract DateTimeZone addMenuProvider();

    public abstract DurationField addOnTrimMemoryListener();

    public abstract DateTimeField addOnNewIntentListener();

    public abstract DateTimeField addOnConfigurationChangedListener();

    public abstract DateTimeField addOnMultiWindowModeChangedListener();

    public abstract DateTimeField addOnPictureInPictureModeChangedListener();

    public abstract DateTimeField createFullyDrawnExecutor();

    /**
     * The only member that takes a DateTimeZone; like onBackPressed it returns another
     * ActivityComponent rather than a field.
     */
    public abstract ActivityComponent withIndicator(DateTimeZone indicator);

    public abstract DateTimeField onConfigurationChanged();

    public abstract DurationField onCreatePanelMenu();

    public abstract ActivityComponent onBackPressed();

    public abstract DateTimeField initViewTreeOwners();

    public abstract DateTimeField onMenuItemSelected();

    public abstract DateTimeField invalidateMenu();

    public abstract DateTimeField getMode();

    public abstract DateTimeField onActivityResult();

    public abstract DurationField getDefaultPreferredNumber();

    public abstract DurationField getThirdPreferredNumber();

    public abstract DurationField getFullyDrawnReporter();

    public abstract DurationField getFirstPreferredNumber();

    public abstract DurationField getDefaultViewModelProviderFactory();

    public abstract DurationField getSavedStateRegistry();

    public abstract DateTimeField getDefaultViewModelCreationExtras();

    public abstract DateTimeField getActivityResultRegistry();

    public abstract DateTimeField getFirstStatus();

    public abstract DateTimeField getState();

    public abstract DateTimeField getStatus();

    public abstract DateTimeField getOnBackPressedDispatcher();

    public abstract DateTimeField getViewModelStore();

    public abstract DateTimeField getLastCustomNonConfigurationInstance();

    public abstract DateTimeField getLevel();

    public abstract DurationField getAccessor();

    public abstract DateTimeField getLifecycle();

    public abstract DurationField ensureViewModelStore();

    public abstract DateTimeField onCreate();

    public abstract DurationField getPreferredNumber();

    /**
     * Combines a ReadablePartial with a long into a long; how the two are combined is left to the
     * implementation.
     */
    public abstract long computeDelta(ReadablePartial date, long value);

    public abstract long computeRange(long value, long amount, int factor);

    /**
     * Seven int components, ordered from year down to millis, collapse into one long.
     */
    public abstract long getTimeInMillis(int year, int month, int day, int hour, int minute, int second, int millis);

    public abstract int[] sortIndices(ReadablePeriod date);

    /**
     * Differs from the single-argument overload only by the start and end long values it also
     * receives.
     */
    public abstract int[] sortIndices(ReadablePeriod date, long start, long end);
}
