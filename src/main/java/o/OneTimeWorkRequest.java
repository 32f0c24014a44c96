/*
 * Builds one-time work requests. The builder sets the overwriting input merger and rejects backoff
 * criteria on a job that requires device idle on API 23 and up. create builds a request and then
 * checks expedited rules on the builder's constraints. It then gives the builder a fresh random
 * UUID and a WorkSpec copied under that id.
 */
package o;

import android.os.Build;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class OneTimeWorkRequest extends WorkRequest {
    public static final Companion Companion = new Companion((byte) 0);

    public OneTimeWorkRequest(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
        Intrinsics.checkNotNullParameter(builder, "");
    }

    public static final class Builder extends WorkRequest.Builder<Builder, OneTimeWorkRequest> {
        @Override // o.WorkRequest.Builder
        public final Builder getThis() {
            return this;
        }

        public Builder(Class<? extends ListenableWorker> cls) {
            super(cls);
            Intrinsics.checkNotNullParameter(cls, "");
            // Every builder starts with the overwriting input merger, replacing any merger the
            // parent builder set.
            this.workSpec.inputMergerClassName = androidx.work.OverwritingInputMerger.class.getName();
        }

        @Override // o.WorkRequest.Builder
        public final OneTimeWorkRequest build() {
            // The device-idle check only applies from API 23, so an idle-mode job with backoff
            // criteria on older versions still builds.
            if (isBackoffCriteriaSet() && Build.VERSION.SDK_INT >= 23 && this.workSpec.constraints.requiresDeviceIdle) {
                throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job".toString());
            }
            return new OneTimeWorkRequest(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public static final OneTimeWorkRequest create(Class<? extends ListenableWorker> cls) {
        Intrinsics.checkNotNullParameter(cls, "");
        WorkRequest.Builder builder = (WorkRequest.Builder) new Builder(cls);
        WorkRequest request = builder.build();
        Constraints constraints = builder.workSpec.constraints;
        boolean hasOtherConstraints = true;
        // hasOtherConstraints ends true if there are content URI triggers (API 24+), a
        // battery-not-low or charging requirement, or a device-idle requirement (API 23+). For
        // example, requiresCharging alone keeps it true.
        if ((Build.VERSION.SDK_INT < 24 || !(!constraints.contentUriTriggers.isEmpty())) && !constraints.requiresBatteryNotLow && !constraints.requiresCharging) {
            if (Build.VERSION.SDK_INT < 23 || !constraints.requiresDeviceIdle) {
                hasOtherConstraints = false;
            }
        }
        if (builder.workSpec.expedited) {
            // For an expedited request, any such constraint throws; otherwise a positive
            // initialDelay throws, so a delay of 0 passes.
            if (!(!hasOtherConstraints)) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints".toString());
            } else if (!(builder.workSpec.initialDelay <= 0)) {
                throw new IllegalArgumentException("Expedited jobs cannot be delayed".toString());
            }
        }
        UUID randomUUID = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "");
        Intrinsics.checkNotNullParameter(randomUUID, "");
        builder.id = randomUUID;
        String uuid = randomUUID.toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "");
        // The WorkSpec is copied under the new id string, so the builder's spec and id stay
        // paired.
        builder.workSpec = new WorkSpec(uuid, builder.workSpec);
        builder.getThis();
        return (OneTimeWorkRequest) request;
    }

}
