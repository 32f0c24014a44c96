package o;

import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FlowFactory {
    public static final FlowFactory INSTANCE = new FlowFactory();

    private FlowFactory() {
    }

    /**
     * Builds a single-process store. A null corruption handler is replaced with a no-op one, and
     * all migrations are bundled into one initializer that runs before the first read.
     */
    public static <T> FlowSource<T> create(ValueSerializer<T> serializer, ReplacingCorruptionHandler<T> corruptionHandler, List<? extends StoreMigration<T>> migrations, StoreScope scope, Function0<? extends File> produceFile) {
        Intrinsics.checkNotNullParameter(serializer, "");
        Intrinsics.checkNotNullParameter(migrations, "");
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(produceFile, "");
        CorruptionHandler handler = (CorruptionHandler) (corruptionHandler == null ? new NoOpCorruptionHandler<>() : corruptionHandler);
        MigrationInitializer.Companion companion = MigrationInitializer.Companion;
        Intrinsics.checkNotNullParameter(migrations, "");
        return new SingleProcessStore(produceFile, serializer, CollectionUtils.listOf(new MigrationInitializer$Companion$initializer(migrations, null)), handler, scope);
    }
}
