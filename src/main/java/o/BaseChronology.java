/*
 * Performs long arithmetic through two kinds of getters. One kind returns a
 * setOrderingPreferedNumber by passing a setTotalLimitAmount value to
 * UnsupportedDurationUnitField.RemoteActionCompatParcelizer. The other returns a setHcestatus by
 * passing one setOrderingFamilyNumber value and one of those getters to getDebtInfoList.write. The
 * final fold methods use these results in three ways: seven ints become one long, a setIssueDate's
 * entries are folded into a running value, and the span from start to end becomes one int amount
 * per setSortDate entry. No field caches a getter's result here, so each getter calls its
 * factories on every call.
 */
package o;

import java.io.Serializable;

/**
 * Non-final getters here are paired. Each factory getter builds a setOrderingPreferedNumber, and
 * each setHcestatus getter combines one setOrderingFamilyNumber value with one of those factories.
 * Overriding a factory changes every setHcestatus built from it.
 */
public abstract class BaseChronology extends setOrderingClusterNumber implements Serializable {

    // Folds the seven values into a single long, starting from zero.
    @Override
    public long IconCompatParcelizer(int first, int second, int third, int fourth, int fifth, int sixth, int seventh) throws IllegalArgumentException {
        // Order matters: each step receives the previous result. The seven steps use the
        // onCreatePanelMenu, getFullyDrawnReporter, _access$001, addOnTrimMemoryListener,
        // getDefaultViewModelProviderFactory, getSavedStateRegistry and ensureViewModelStore
        // factories.
        long afterFirst = onConfigurationChanged().ResultReceiver(0L, first);
        long afterSecond = getOnBackPressedDispatcher().ResultReceiver(afterFirst, second);
        long afterThird = RemoteActionCompatParcelizer().ResultReceiver(afterSecond, third);
        long afterFourth = addOnNewIntentListener().ResultReceiver(afterThird, fourth);
        long afterFifth = getLastCustomNonConfigurationInstance().ResultReceiver(afterFourth, fifth);
        long afterSixth = invalidateMenu().ResultReceiver(afterFifth, sixth);
        // Overriding one of the seven getters changes only its own step. For example, overriding
        // invalidateMenu alters the sixth fold while the other six stay as written here.
        return addOnPictureInPictureModeChangedListener().ResultReceiver(afterSixth, seventh);
    }

    /**
     * This is final, so a subclass can shape the result only through what the entries resolve to
     * against this instance. With a count of 2, the call becomes
     * f1.ResultReceiver(f0.ResultReceiver(value, date.ResultReceiver(0)), date.ResultReceiver(1)),
     * where fN is date.write(N).IconCompatParcelizer(this).
     */
    @Override
    public final long ResultReceiver(setIssueDate date, long value) {
        // When count is zero, value is returned unchanged. Each entry is resolved against this
        // instance, then folded into the running value in index order.
        int count = date.IconCompatParcelizer();
        for (int i = 0; i < count; i++) {
            value = date.write(i).IconCompatParcelizer(this).ResultReceiver(value, date.ResultReceiver(i));
        }
        return value;
    }

    /**
     * Returns one amount per entry, in date's entry order. When start equals end, no entry is
     * resolved and every slot keeps Java's default 0, so a size of 3 gives {0, 0, 0}.
     */
    @Override
    public final int[] read(setSortDate date, long start, long end) {
        long current = start;
        int size = date.ResultReceiver();
        int[] values = new int[size];
        if (current != end) {
            for (int i = 0; i < size; i++) {
                // current advances only by a non-zero amount, so each later entry is measured from
                // where the previous one stopped, not from start.
                setOrderingPreferedNumber field = date.ResultReceiver(i).read(this);
                int amount = field.ResultReceiver(end, current);
                if (amount != 0) {
                    current = field.write(current, amount);
                }
                // The amount is stored even when it is 0, so the array length always equals size
                // and each index matches date's entry at the same index.
                values[i] = amount;
            }
        }
        return values;
    }

    /**
     * Returns a zero-filled array of the length that the three-argument read would give, without
     * resolving any entry.
     */
    @Override
    public final int[] read(setSortDate date) {
        return new int[date.ResultReceiver()];
    }

    /**
     * For example, an amount of 0 with a multiplier of 7 returns base at once. An amount of 3 with
     * a multiplier of 2 passes base and setTransactionRewardAmount.ResultReceiver(3, 2) to
     * setTransactionRewardAmount.RemoteActionCompatParcelizer.
     */
    @Override
    public final long read(long base, long amount, int multiplier) {
        // A zero amount or multiplier returns base untouched and skips both helper calls.
        return (amount == 0 || multiplier == 0) ? base : setTransactionRewardAmount.RemoteActionCompatParcelizer(base, setTransactionRewardAmount.ResultReceiver(amount, multiplier));
    }

    /**
     * Within this class it is shared by addOnPictureInPictureModeChangedListener, the seventh fold
     * step, and getActivityResultRegistry.
     */
    @Override
    public setOrderingPreferedNumber ensureViewModelStore() {
        return UnsupportedDurationUnitField.RemoteActionCompatParcelizer(setTotalLimitAmount.initViewTreeOwners());
    }

    @Override
    public setHcestatus addOnPictureInPictureModeChangedListener() {
        return getDebtInfoList.write(setOrderingFamilyNumber.onActivityResult(), ensureViewModelStore());
    }

    @Override
    public setHcestatus getActivityResultRegistry() {
        return getDebtInfoList.write(setOrderingFamilyNumber._lambda$new$2$ComponentActivity(), ensureViewModelStore());
    }

    /**
     * Within this class it is shared by invalidateMenu, the sixth fold step, and getLifecycle.
     */
    @Override
    public setOrderingPreferedNumber getSavedStateRegistry() {
        return UnsupportedDurationUnitField.RemoteActionCompatParcelizer(setTotalLimitAmount._access$001());
    }

    /**
     * setOrderingFamilyNumber.onCreatePanelMenu() here belongs to setOrderingFamilyNumber, not to
     * this class's onCreatePanelMenu getter. The same holds for the other shared names below, such
     * as onActivityResult, getLifecycle and invalidateMenu.
     */
    @Override
    public setHcestatus invalidateMenu() {
        return getDebtInfoList.write(setOrderingFamilyNumber.onCreatePanelMenu(), getSavedStateRegistry());
    }

    @Override
    public setHcestatus getLifecycle() {
        return getDebtInfoList.write(setOrderingFamilyNumber.onPanelClosed(), getSavedStateRegistry());
    }

    /**
     * Within this class it is shared by getLastCustomNonConfigurationInstance, the fifth fold
     * step, and getDefaultViewModelCreationExtras.
     */
    @Override
    public setOrderingPreferedNumber getDefaultViewModelProviderFactory() {
        return UnsupportedDurationUnitField.RemoteActionCompatParcelizer(setTotalLimitAmount.createFullyDrawnExecutor());
    }

    @Override
    public setHcestatus getLastCustomNonConfigurationInstance() {
        return getDebtInfoList.write(setOrderingFamilyNumber.onMultiWindowModeChanged(), getDefaultViewModelProviderFactory());
    }

    @Override
    public setHcestatus getDefaultViewModelCreationExtras() {
        return getDebtInfoList.write(setOrderingFamilyNumber.onNewIntent(), getDefaultViewModelProviderFactory());
    }

    @Override
    public setOrderingPreferedNumber addOnTrimMemoryListener() {
        // Shared by four getters: addOnNewIntentListener, IconCompatParcelizer,
        // addOnConfigurationChangedListener and ResultReceiver.
        return UnsupportedDurationUnitField.RemoteActionCompatParcelizer(setTotalLimitAmount.read());
    }

    /**
     * This is the fourth fold step, so overriding addOnTrimMemoryListener changes this step and
     * three other getters at once.
     */
    @Override
    public setHcestatus addOnNewIntentListener() {
        return getDebtInfoList.write(setOrderingFamilyNumber.onCreate(), addOnTrimMemoryListener());
    }

    @Override
    public setHcestatus IconCompatParcelizer() {
        return getDebtInfoList.write(setOrderingFamilyNumber.getLifecycle(), addOnTrimMemoryListener());
    }

    @Override
    public setOrderingPreferedNumber addOnContextAvailableListener() {
        // Used only by addOnMultiWindowModeChangedListener.
        return UnsupportedDurationUnitField.RemoteActionCompatParcelizer(setTotalLimitAmount.write());
    }

    @Override
    public setHcestatus addOnConfigurationChangedListener() {
        return getDebtInfoList.write(setOrderingFamilyNumber.onConfigurationChanged(), addOnTrimMemoryListener());
    }

    @Override
    public setHcestatus ResultReceiver() {
        return getDebtInfoList.write(setOrderingFamilyNumber.invalidateMenu(), addOnTrimMemoryListener());
    }

    @Override
    public setHcestatus addOnMultiWindowModeChangedListener() {
        return getDebtInfoList.write(setOrderingFamilyNumber.onBackPressed(), addOnContextAvailableListener());
    }

    @Override
    public setOrderingPreferedNumber _access$001() {
        // Shared by initViewTreeOwners, RemoteActionCompatParcelizer and createFullyDrawnExecutor.
        return UnsupportedDurationUnitField.RemoteActionCompatParcelizer(setTotalLimitAmount.IconCompatParcelizer());
    }

    @Override
    public setHcestatus initViewTreeOwners() {
        return getDebtInfoList.write(setOrderingFamilyNumber.getViewModelStore(), _access$001());
    }

    /**
     * This is the third fold step. It and the two getters beside it all depend on _access$001.
     */
    @Override
    public setHcestatus RemoteActionCompatParcelizer() {
        return getDebtInfoList.write(setOrderingFamilyNumber._lambda$new$0$ComponentActivity(), _access$001());
    }

    @Override
    public setHcestatus createFullyDrawnExecutor() {
        return getDebtInfoList.write(setOrderingFamilyNumber._lambda$new$1$ComponentActivity(), _access$001());
    }

    /**
     * Within this class it is used only by _lambda$new$1$ComponentActivity.
     */
    @Override
    public setOrderingPreferedNumber _lambda$new$0$ComponentActivity() {
        return UnsupportedDurationUnitField.RemoteActionCompatParcelizer(setTotalLimitAmount.ComponentActivity());
    }

    @Override
    public setHcestatus _lambda$new$1$ComponentActivity() {
        return getDebtInfoList.write(setOrderingFamilyNumber.onPreparePanel(), _lambda$new$0$ComponentActivity());
    }

    /**
     * Within this class it is shared by getViewModelStore and onCreate.
     */
    @Override
    public setOrderingPreferedNumber _lambda$new$2$ComponentActivity() {
        return UnsupportedDurationUnitField.RemoteActionCompatParcelizer(setTotalLimitAmount.addOnConfigurationChangedListener());
    }

    @Override
    public setHcestatus getViewModelStore() {
        return getDebtInfoList.write(setOrderingFamilyNumber.onRequestPermissionsResult(), _lambda$new$2$ComponentActivity());
    }

    @Override
    public setHcestatus onCreate() {
        return getDebtInfoList.write(setOrderingFamilyNumber.onPictureInPictureModeChanged(), _lambda$new$2$ComponentActivity());
    }

    /**
     * Within this class it is used only by getOnBackPressedDispatcher, the second fold step.
     */
    @Override
    public setOrderingPreferedNumber getFullyDrawnReporter() {
        return UnsupportedDurationUnitField.RemoteActionCompatParcelizer(setTotalLimitAmount.addContentView());
    }

    @Override
    public setHcestatus getOnBackPressedDispatcher() {
        return getDebtInfoList.write(setOrderingFamilyNumber.onMenuItemSelected(), getFullyDrawnReporter());
    }

    /**
     * Within this class it is shared by onConfigurationChanged (the first fold step),
     * onMenuItemSelected and onActivityResult.
     */
    @Override
    public setOrderingPreferedNumber onCreatePanelMenu() {
        return UnsupportedDurationUnitField.RemoteActionCompatParcelizer(setTotalLimitAmount.addOnNewIntentListener());
    }

    @Override
    public setHcestatus onConfigurationChanged() {
        return getDebtInfoList.write(setOrderingFamilyNumber.onRetainCustomNonConfigurationInstance(), onCreatePanelMenu());
    }

    @Override
    public setHcestatus onMenuItemSelected() {
        return getDebtInfoList.write(setOrderingFamilyNumber.peekAvailableContext(), onCreatePanelMenu());
    }

    @Override
    public setHcestatus onActivityResult() {
        return getDebtInfoList.write(setOrderingFamilyNumber.onRetainNonConfigurationInstance(), onCreatePanelMenu());
    }

    /**
     * Within this class it is used only by the no-argument read getter, which differs from the two
     * array-returning read overloads by its parameter list.
     */
    @Override
    public setOrderingPreferedNumber write() {
        return UnsupportedDurationUnitField.RemoteActionCompatParcelizer(setTotalLimitAmount.RemoteActionCompatParcelizer());
    }

    @Override
    public setHcestatus read() {
        return getDebtInfoList.write(setOrderingFamilyNumber.getFullyDrawnReporter(), write());
    }

    /**
     * Within this class it is used only by addContentView.
     */
    @Override
    public setOrderingPreferedNumber ComponentActivity() {
        return UnsupportedDurationUnitField.RemoteActionCompatParcelizer(setTotalLimitAmount.ResultReceiver());
    }

    @Override
    public setHcestatus addContentView() {
        return getDebtInfoList.write(setOrderingFamilyNumber.getSavedStateRegistry(), ComponentActivity());
    }
}
