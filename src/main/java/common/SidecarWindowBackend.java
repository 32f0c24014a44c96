/*
 * Process-wide window-layout backend that passes layout updates from a sidecar WindowExtension on
 * to registered listeners. Companion.getInstance builds a single instance lazily under a static
 * lock, wrapping a SidecarCompat only if its version is at least minimumSupported and its
 * interface validates; otherwise it uses null. addListener and removeListener run under that same
 * lock over a copy-on-write list of ListenerRecords. The extension gets onListenerAdded only for
 * an activity's first listener and onListenerRemoved only when its last one is gone.
 * SidecarCallback stores each new LayoutInfo on every matching record and delivers it through a
 * LayoutInfoDispatch.
 */
package common;

import android.app.Activity;
import android.content.Context;

import androidx.window.layout.SidecarCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SidecarWindowBackend implements WindowBackend {
    public static final Companion companion = new Companion((byte) 0);
    /**
     * Static and shared by getInstance, addListener and removeListener, so instance creation and
     * all listener changes are serialized against each other.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    /**
     * volatile so that the unlocked null check in getInstance sees an instance fully published by
     * another thread.
     */
    private static volatile SidecarWindowBackend instance;
    /**
     * Null when no usable extension was found; then addListener only answers with an empty layout
     * and removeListener does nothing.
     */
    private WindowExtension sidecar;
    /**
     * Copy-on-write so that the callback can iterate while adds and removes change the list under
     * the lock; one activity may hold several records.
     */
    final CopyOnWriteArrayList<ListenerRecord> listeners;

    public SidecarWindowBackend(WindowExtension windowExtension) {
        this.sidecar = windowExtension;
        this.listeners = new CopyOnWriteArrayList<>();
        WindowExtension extension = this.sidecar;
        if (extension != null) {
            // The callback is registered only when an extension exists; with null, no layout
            // changes ever arrive.
            extension.setCallback((WindowExtension.Callback) new SidecarCallback());
        }
    }

    @Override // common.WindowBackend
    public final void addListener(Activity activity, Executor executor, Consumer<LayoutInfo> consumer) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(executor, "");
        Intrinsics.checkNotNullParameter(consumer, "");
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            WindowExtension extension = this.sidecar;
            if (extension == null) {
                // Without an extension the consumer receives one empty LayoutInfo at once, on the
                // calling thread rather than the executor, and is not stored.
                consumer.accept(new LayoutInfo(CollectionsUtil.emptyList()));
            } else {
                Iterable iterable = listeners;
                boolean alreadyRegistered = false;
                // The scan for an earlier record of this activity runs before the new record is
                // added, so it sees only prior registrations.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator existing = iterable.iterator();
                    while (true) {
                        if (existing.hasNext()) {
                            if (Intrinsics.areEqual(((ListenerRecord) existing.next()).activity, activity)) {
                                alreadyRegistered = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                ListenerRecord listenerRecord = new ListenerRecord(activity, executor, consumer);
                // The record is appended before the lookup below, but that lookup returns the
                // first record for the activity in list order, which is an older one whenever
                // alreadyRegistered is true.
                this.listeners.add(listenerRecord);
                if (alreadyRegistered) {
                    Object match;
                    Iterator candidates = listeners.iterator();
                    while (true) {
                        if (!candidates.hasNext()) {
                            match = null;
                            break;
                        }
                        Object next = candidates.next();
                        if (Intrinsics.areEqual(activity, ((ListenerRecord) next).activity)) {
                            match = next;
                            break;
                        }
                    }
                    ListenerRecord matchingRecord = (ListenerRecord) match;
                    LayoutInfo layoutInfo = matchingRecord != null ? matchingRecord.lastInfo : null;
                    // If the older record has already seen a layout, the new listener gets that
                    // cached value at once through its own executor instead of waiting for the
                    // next change.
                    if (layoutInfo != null) {
                        Intrinsics.checkNotNullParameter(layoutInfo, "");
                        listenerRecord.lastInfo = layoutInfo;
                        listenerRecord.executor.execute(new LayoutInfoDispatch(listenerRecord, layoutInfo));
                    }
                } else {
                    // This is the activity's first listener, so the extension is asked to start
                    // reporting for it.
                    extension.onListenerAdded(activity);
                }
                Unit unit = Unit.INSTANCE;
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // common.WindowBackend
    public final void removeListener(Consumer<LayoutInfo> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "");
        lock.lock();
        try {
            // Without an extension addListener never stores records, so there is nothing to
            // remove.
            if (this.sidecar == null) {
                return;
            }
            List arrayList = new ArrayList();
            for (ListenerRecord listenerRecord : this.listeners) {
                // Matching is by reference, so a consumer that is equal but not the same object
                // stays registered; every record with this consumer is collected, across all
                // activities.
                if (listenerRecord.consumer == consumer) {
                    Intrinsics.checkNotNullExpressionValue(listenerRecord, "");
                    arrayList.add(listenerRecord);
                }
            }
            // Records are removed before the per-activity check below, so that check sees only the
            // listeners that remain.
            this.listeners.removeAll(arrayList);
            List list = arrayList;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Activity activity = ((ListenerRecord) it.next()).activity;
                Iterable iterable = listeners;
                boolean stillRegistered = false;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator remaining = iterable.iterator();
                    while (true) {
                        if (remaining.hasNext()) {
                            if (Intrinsics.areEqual(((ListenerRecord) remaining.next()).activity, activity)) {
                                stillRegistered = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // The extension is told to stop only when no remaining record watches this
                // activity.
                if (!stillRegistered) {
                    WindowExtension extension = this.sidecar;
                    if (extension != null) {
                        extension.onListenerRemoved(activity);
                    }
                }
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
    }

    /**
     * One registration: the watched activity, the executor used for delivery, the consumer, and
     * the last LayoutInfo delivered to it.
     */
    public static final class ListenerRecord {
        final Activity activity;
        final Executor executor;
        /**
         * Null until a first layout arrives; addListener reads it to replay the latest layout to
         * later listeners of the same activity.
         */
        LayoutInfo lastInfo;
        final Consumer<LayoutInfo> consumer;

        public ListenerRecord(Activity activity, Executor executor, Consumer<LayoutInfo> consumer) {
            Intrinsics.checkNotNullParameter(activity, "");
            Intrinsics.checkNotNullParameter(executor, "");
            Intrinsics.checkNotNullParameter(consumer, "");
            this.activity = activity;
            this.executor = executor;
            this.consumer = consumer;
        }
    }

    /**
     * Receives layout changes from the extension without taking the lock, and relies on the
     * copy-on-write list to give it a stable snapshot.
     */
    public final class SidecarCallback implements WindowExtension.Callback {
        public SidecarCallback() {
            Intrinsics.checkNotNullParameter(SidecarWindowBackend.this, "");
        }

        @Override // common.WindowExtension.Callback
        public final void onLayoutChanged(Activity activity, LayoutInfo layoutInfo) {
            Intrinsics.checkNotNullParameter(activity, "");
            Intrinsics.checkNotNullParameter(layoutInfo, "");
            // Every record for the activity is updated and notified, each on its own executor.
            for (ListenerRecord listenerRecord : SidecarWindowBackend.this.listeners) {
                if (Intrinsics.areEqual(listenerRecord.activity, activity)) {
                    Intrinsics.checkNotNullParameter(layoutInfo, "");
                    listenerRecord.lastInfo = layoutInfo;
                    listenerRecord.executor.execute(new LayoutInfoDispatch(listenerRecord, layoutInfo));
                }
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Double-checked creation: the first null check skips locking once an instance exists, and
         * the second, under the lock, stops two threads from both constructing one. The backend is
         * created even when createSidecar returns null.
         */
        public static SidecarWindowBackend getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "");
            if (SidecarWindowBackend.instance == null) {
                ReentrantLock lock = SidecarWindowBackend.getLock();
                lock.lock();
                try {
                    if (SidecarWindowBackend.instance == null) {
                        SidecarWindowBackend.setInstance(new SidecarWindowBackend(createSidecar(context)));
                    }
                    Unit unit = Unit.INSTANCE;
                } finally {
                    lock.unlock();
                }
            }
            SidecarWindowBackend instance = SidecarWindowBackend.currentInstance();
            // Non-null by now, because a missing instance was set under the lock above.
            Intrinsics.checkNotNull(instance);
            return instance;
        }

        // Returns a validated sidecar extension, or null when it is missing, too old or fails to load
        private static WindowExtension createSidecar(Context context) {
            Intrinsics.checkNotNullParameter(context, "");
            try {
                SidecarVersion version = SidecarCompat.Companion.getSidecarVersion();
                boolean supported = false;
                if (version != null) {
                    Object versionCompanion = SidecarVersion.COMPANION;
                    // A null version, or one below SidecarVersion.minimumSupported, counts as
                    // unsupported.
                    if (version.compareTo(SidecarVersion.minimumSupported()) >= 0) {
                        supported = true;
                    }
                }
                if (supported) {
                    WindowExtension sidecarCompat = (WindowExtension) new SidecarCompat(context);
                    // The extension is used only if its interface validates; otherwise execution
                    // falls through to return null.
                    if (((SidecarCompat) sidecarCompat).validateExtensionInterface()) {
                        return sidecarCompat;
                    }
                }
            } catch (Throwable ignored) {
            }
            // Any Throwable while probing or constructing also ends here, so a failed probe yields
            // a backend without an extension rather than an exception.
            return null;
        }
    }

    public static final void setInstance(SidecarWindowBackend sidecarWindowBackend) {
        instance = sidecarWindowBackend;
    }

    public static final SidecarWindowBackend currentInstance() {
        return instance;
    }

    /**
     * Hands Companion the same lock that guards listener changes, so creation and listener updates
     * never overlap.
     */
    public static final ReentrantLock getLock() {
        return lock;
    }
}
