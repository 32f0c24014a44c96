/*
 * Keeps one process-wide payment countdown in static fields and drives it with a one-second tick
 * stream. startTimer sets the end clock if none exists and disposes any earlier subscription. It
 * then chains the ticks through an observe scheduler, a subscribe scheduler, a
 * RemainingTimePredicate filter and lifecycle callbacks, and stores the resulting disposable.
 * Subscribing marks the countdown pending and records the duration and started flag. Completion
 * clears pending and clock and then notifies the current activity. dispose only stops the ticks,
 * while reset also forgets the clock and pending flag.
 */
package o;

import android.app.Activity;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CountdownTimerState {
    private static final String TAG;
    /**
     * Holds the duration that startTimer was given until refreshTimestamp overwrites it with a
     * value derived from clock.
     */
    private static long timestamp;
    private static boolean pending;
    public static boolean started;
    /**
     * Handle of the running tick subscription; null when no countdown is ticking.
     */
    private static RxDisposable disposable;
    /**
     * Set only by startTimer and cleared only by reset or completion, so a timer restarted after
     * dispose keeps its old clock.
     */
    public static setHcestatusReason clock;
    private static CountdownTimerState cachedInstance;
    public static final CountdownTimerState INSTANCE;

  private CountdownTimerState() {}

    public static void setTimestamp(long timestamp) {
        CountdownTimerState.timestamp = timestamp;
    }

    /**
     * Combines clock with the current value from setHcestatusReason.IconCompatParcelizer(), read
     * with -1 where startTimer used 1, and caches the result in timestamp. With no clock it stores
     * and returns 0.
     */
    public static long refreshTimestamp() {
        setHcestatusReason end = clock;
        long millis;
        if (end != null) {
            Intrinsics.checkNotNull(end);
            millis = end.read(setHcestatusReason.IconCompatParcelizer().getMillis(), -1).getMillis();
        } else {
            millis = 0L;
        }
        timestamp = millis;
        return millis;
    }

    public static void setPending(boolean pending) {
        CountdownTimerState.pending = pending;
    }

    public static boolean isPending() {
        return pending;
    }

    public static void setStarted(boolean started) {
        CountdownTimerState.started = started;
    }

    public static boolean isStarted() {
        return started;
    }

    public static setHcestatusReason getClock() {
        return clock;
    }

    /**
     * Caches INSTANCE on first call, so every call returns the same object created in the static
     * initializer.
     */
    public final synchronized CountdownTimerState getInstance() {
        if (cachedInstance == null) {
            cachedInstance = INSTANCE;
        }
        CountdownTimerState mtvDebtPaymentResultActivity = cachedInstance;
        Intrinsics.checkNotNull(mtvDebtPaymentResultActivity);
        return mtvDebtPaymentResultActivity;
    }

    public static void startTimer(long durationMillis, boolean started) {
        // A clock that is already set is kept, so calling startTimer again before a reset or
        // completion does not move the end point.
        if (clock == null) {
            clock = setHcestatusReason.IconCompatParcelizer().read(durationMillis, 1);
        }
        // The old subscription is disposed before a new one is built, so two tick streams never
        // feed the shared fields together.
        RxDisposable previous = disposable;
        if (previous != null) {
            previous.read();
        }
        disposable = null;
        // One tick per second, starting immediately
        getCurrentRiskScoreNum ticks = getCurrentRiskScoreNum.RemoteActionCompatParcelizer(0L, 1L, TimeUnit.SECONDS,
                getStationNum.ResultReceiver());
        getRiskShowInd observeScheduler = getCheckupDate.IconCompatParcelizer();
        int bufferSize = getActionButtonInd.ResultReceiver();
        // The scheduler and buffer size are checked before the stage is built, so a bad value
        // fails here rather than during ticking.
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        ProductOutput.read(bufferSize, "bufferSize");
        getCurrentRiskScoreNum observed = new FastQRTxnListWithHeaderOutput<>(ticks, observeScheduler, bufferSize);
        // When the global hook is set, each new stage is passed through it and the returned stage
        // is used in place of the stage that was built.
        CheckedExceptionFunction observedHook = getStationLatitude.access$001;
        getCurrentRiskScoreNum hookedObserved = observedHook != null
                ? (getCurrentRiskScoreNum) getStationLatitude.RemoteActionCompatParcelizer(observedHook, observed) : observed;
        getRiskShowInd subscribeScheduler = getStationNum.RemoteActionCompatParcelizer();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        getCurrentRiskScoreNum subscribed = new FastQRTxnListOutput<>(hookedObserved, subscribeScheduler);
        CheckedExceptionFunction subscribedHook = getStationLatitude.access$001;
        getCurrentRiskScoreNum hookedSubscribed = subscribedHook != null
                ? (getCurrentRiskScoreNum) getStationLatitude.RemoteActionCompatParcelizer(subscribedHook, subscribed) : subscribed;

        // Ticks pass on only while RemainingTimePredicate accepts them.
        setEligibleForApplicationInd predicate = (setEligibleForApplicationInd) RemainingTimePredicate.INSTANCE;
        Objects.requireNonNull(predicate, "predicate is null");
        getCurrentRiskScoreNum filtered = new getFastTransactions<>(hookedSubscribed, predicate);
        CheckedExceptionFunction filteredHook = getStationLatitude.access$001;
        getCurrentRiskScoreNum hookedFiltered = filteredHook != null
                ? (getCurrentRiskScoreNum) getStationLatitude.RemoteActionCompatParcelizer(filteredHook, filtered) : filtered;

        getOpenForApplicationInd onSubscribe = new getOpenForApplicationInd() {
            @Override
            public final void write(Object subscription) {
                // Runs when subscription happens and sets timestamp to the whole duration, not to
                // the time left.
                setPending(true);
                setTimestamp(durationMillis);
                setStarted(started);
            }
        };
        getPriorityNum onDispose = getApplReasonCode.RemoteActionCompatParcelizer;
        Objects.requireNonNull(onSubscribe, "onSubscribe is null");
        Objects.requireNonNull(onDispose, "onDispose is null");
        getCurrentRiskScoreNum lifecycle = new setCardApplicationType<>(hookedFiltered, onSubscribe, onDispose);
        CheckedExceptionFunction lifecycleHook = getStationLatitude.access$001;
        getCurrentRiskScoreNum hookedLifecycle = lifecycleHook != null
                ? (getCurrentRiskScoreNum) getStationLatitude.RemoteActionCompatParcelizer(lifecycleHook, lifecycle) : lifecycle;

        getPriorityNum onComplete = () -> {
            pending = false;
            clock = null;
            RxDisposable current = disposable;
            if (current != null) {
                current.read();
            }
            disposable = null;
            // Casts the current activity to BaseBonusActivity, so completion fails if there is no
            // current activity or it has another type.
            Activity activity = BonusApplication.addOnMultiWindowModeChangedListener();
            Intrinsics.checkNotNull(activity);
            ((BaseBonusActivity) activity).addOnMultiWindowModeChangedListener();
        };
        // Each tick that passes the filter goes to TimerResetConsumer. The returned handle becomes
        // the new disposable that dispose, reset and completion release.
        disposable = hookedLifecycle.read(getApplReasonCode.IconCompatParcelizer(),
                getApplReasonCode.IconCompatParcelizer(), onComplete, getApplReasonCode.RemoteActionCompatParcelizer)
                .write((getOpenForApplicationInd) TimerResetConsumer.INSTANCE,
                getApplReasonCode.ComponentActivity, getApplReasonCode.RemoteActionCompatParcelizer);
    }

    /**
     * Stops ticking but leaves pending and clock as they were, so a later startTimer keeps the
     * same end point.
     */
    public static void dispose() {
        RxDisposable current = disposable;
        if (current != null) {
            current.read();
        }

        disposable = null;
    }

    /**
     * Does what completion does, minus the activity callback.
     */
    public static void reset() {
        pending = false;
        clock = null;
        RxDisposable current = disposable;
        if (current != null) {
            current.read();
        }

        disposable = null;
    }

    static {
        // INSTANCE is assigned here, before any getInstance call can read it.
        INSTANCE = new CountdownTimerState();
        TAG = Reflection.getOrCreateKotlinClass(CountdownTimerState.class)
                .getSimpleName();
    }
}
