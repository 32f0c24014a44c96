/*
 * Holds the id, WorkSpec and tag set of a work request, plus a generic Builder that seeds these
 * for a given ListenableWorker class. The builder's type parameters let subclasses return their
 * own types from getThis and build.
 */
package o;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import kotlin.collections.SetsKt;

import java.util.Set;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public abstract class Descriptor {
    public static final Companion Companion = new Companion((byte) 0);
    public final UUID id;
    public final WorkSpec parameters;
    public final Set<String> tags;

    /**
     * All three arguments must be non-null; the tag set is stored as given.
     */
    public Descriptor(UUID uuid, WorkSpec parameters, Set<String> set) {
        Intrinsics.checkNotNullParameter(uuid, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        Intrinsics.checkNotNullParameter(set, "");
        this.id = uuid;
        this.parameters = parameters;
        this.tags = set;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public static abstract class Builder<B extends Builder<B, ?>, W extends Descriptor> {
        private boolean built;
        private final Class<? extends ListenableWorker> targetClass;
        UUID id;
        WorkSpec parameters;
        final Set<String> tags;

        public abstract W build();

        public abstract B getThis();

        public Builder(Class<? extends ListenableWorker> cls) {
            Intrinsics.checkNotNullParameter(cls, "");
            this.targetClass = cls;
            // Each builder gets a fresh random UUID, and its string form plus the worker class
            // name create the WorkSpec, so id and spec start out matching.
            UUID randomUUID = UUID.randomUUID();
            Intrinsics.checkNotNullExpressionValue(randomUUID, "");
            this.id = randomUUID;
            String uuid = randomUUID.toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "");
            String name = this.targetClass.getName();
            Intrinsics.checkNotNullExpressionValue(name, "");
            this.parameters = new WorkSpec(uuid, name);
            String name2 = this.targetClass.getName();
            Intrinsics.checkNotNullExpressionValue(name2, "");
            // The tag set is mutable and always starts with the worker class's getName value.
            this.tags = SetsKt.mutableSetOf(name2);
        }

        public final boolean isBuilt() {
            return this.built;
        }
    }
}
