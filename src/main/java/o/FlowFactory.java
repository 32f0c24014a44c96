/*
 * Builds a DataStore as a SingleProcessDataStore from a serializer, an optional corruption
 * handler, migrations, a coroutine scope and a file supplier. A null handler becomes a
 * NoOpCorruptionHandler, and all migrations are run through one initializer from
 * DataMigrationInitializer.
 */
package o;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FlowFactory {
    public static final FlowFactory INSTANCE = new FlowFactory();

    private FlowFactory() {
    }

    public static <T> DataStore<T> create(Serializer<T> serializer, ReplaceFileCorruptionHandler<T> corruptionHandler, List<? extends DataMigration<T>> migrations, CoroutineScope scope, Function0<? extends File> produceFile) {
        // Each required argument is checked with Intrinsics and fails at once with an exception
        // when null; the corruption handler alone may be null.
        Intrinsics.checkNotNullParameter(serializer, "");
        Intrinsics.checkNotNullParameter(migrations, "");
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(produceFile, "");
        CorruptionHandler handler = (CorruptionHandler) (corruptionHandler == null ? new NoOpCorruptionHandler<>() : corruptionHandler);
        DataMigrationInitializer.Companion companion = DataMigrationInitializer.Companion;
        Intrinsics.checkNotNullParameter(migrations, "");
        // The file supplier is passed on as a function, so the file is only produced when the
        // store asks for it.
        return new SingleProcessDataStore(produceFile, serializer, CollectionsKt.listOf(companion.getInitializer(migrations)), handler, scope);
    }
}
