/*
 * Holds the immutable conditions a background job needs: a network type, four device-state flags,
 * two content trigger delays and a set of URI triggers. DEFAULT requires nothing, with both delays
 * at -1 and no triggers. The copy constructor duplicates every field and shares the same trigger
 * set. equals and hashCode cover all eight fields, and UriTrigger gives each Uri and its
 * descendants flag the same value equality.
 */
package common;

import android.net.Uri;

import androidx.work.NetworkType;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WorkConstraints {

    public static final Marker Companion = new Marker((byte) 0);
    /**
     * Built through the private byte constructor, which the public no-arg constructor also uses,
     * so the default values are set in one place.
     */
    public static final WorkConstraints DEFAULT = new WorkConstraints((byte) 0);
    public final NetworkType requiredNetwork;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerMaxDelayMillis;
    public final long contentTriggerUpdateDelayMillis;
    /**
     * Stored by reference, so the set passed in must not change afterwards if equality and hashing
     * are to stay stable.
     */
    public final Set<UriTrigger> contentUriTriggers;

    private WorkConstraints(byte b) {
        this(NetworkType.NOT_REQUIRED, false, false, false, false, -1, -1, SetsKt.emptySet());
    }

    public WorkConstraints(WorkConstraints constraints) {
        // Arguments follow the main constructor's order, with the update delay before the max
        // delay; since both are long, swapping them would compile and silently exchange the
        // values.
        this(constraints.requiredNetwork, constraints.requiresBatteryNotLow, constraints.requiresCharging, constraints.requiresDeviceIdle, constraints.requiresStorageNotLow, constraints.contentTriggerUpdateDelayMillis, constraints.contentTriggerMaxDelayMillis, constraints.contentUriTriggers);
    }

    public WorkConstraints(NetworkType requiredNetwork, boolean requiresBatteryNotLow, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set<UriTrigger> contentUriTriggers) {
        // Kotlin's check throws for a null network or trigger set, so both fields are never null,
        // which hashCode relies on.
        Intrinsics.checkNotNullParameter(requiredNetwork, "");
        Intrinsics.checkNotNullParameter(contentUriTriggers, "");
        this.requiredNetwork = requiredNetwork;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    public WorkConstraints() {
        this((byte) 0);
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match; because the class is final, this amounts to a type check
        // plus the null test.
        if (obj == null || !Intrinsics.areEqual(getClass(), obj.getClass())) {
            return false;
        }
        WorkConstraints constraints = (WorkConstraints) obj;
        if (this.requiresBatteryNotLow != constraints.requiresBatteryNotLow) {
            return false;
        }
        if (this.requiresCharging != constraints.requiresCharging) {
            return false;
        }
        if (this.requiresDeviceIdle != constraints.requiresDeviceIdle) {
            return false;
        }
        if (this.requiresStorageNotLow != constraints.requiresStorageNotLow) {
            return false;
        }
        if (this.contentTriggerUpdateDelayMillis != constraints.contentTriggerUpdateDelayMillis) {
            return false;
        }
        if (this.contentTriggerMaxDelayMillis != constraints.contentTriggerMaxDelayMillis) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough.
        if (this.requiredNetwork != constraints.requiredNetwork) {
            return false;
        }
        // Set equality is element-wise, so it relies on UriTrigger.equals below.
        return Intrinsics.areEqual(this.contentUriTriggers, constraints.contentUriTriggers);
    }

    @Override
    public final int hashCode() {
        long j = this.contentTriggerUpdateDelayMillis;
        long j2 = this.contentTriggerMaxDelayMillis;
        // Runs a 31-multiplier chain over the same fields equals compares. Each long is folded to
        // an int by XORing its high and low halves; for example, -1 folds to 0.
        return (((((((((((((this.requiredNetwork.hashCode() * 31) + (this.requiresBatteryNotLow ? 1 : 0)) * 31) + (this.requiresCharging ? 1 : 0)) * 31) + (this.requiresDeviceIdle ? 1 : 0)) * 31) + (this.requiresStorageNotLow ? 1 : 0)) * 31) + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + this.contentUriTriggers.hashCode();
    }

    public static final class UriTrigger {
        public final boolean isForDescendants;
        public final Uri uri;

        public UriTrigger(Uri uri, boolean isForDescendants) {
            Intrinsics.checkNotNullParameter(uri, "");
            this.uri = uri;
            this.isForDescendants = isForDescendants;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A null obj gives a null class and returns false before the cast.
            if (!Intrinsics.areEqual(getClass(), obj != null ? obj.getClass() : null)) {
                return false;
            }
            Intrinsics.checkNotNull(obj);
            UriTrigger uriTrigger = (UriTrigger) obj;
            if (!Intrinsics.areEqual(this.uri, uriTrigger.uri)) {
                return false;
            }
            return this.isForDescendants == uriTrigger.isForDescendants;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
            return (this.uri.hashCode() * 31) + (this.isForDescendants ? 1231 : 1237);
        }
    }
}
