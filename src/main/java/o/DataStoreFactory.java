/*
 * Builds a preferences DataStore by asking the core DataStore factory for a store that uses the
 * preferences serializer, then wrapping that store in PreferenceDataStore. The caller's file
 * supplier is wrapped so that each file it produces is checked against the serializer's required
 * extension before use.
 */
package o;

import kotlinx.coroutines.CoroutineScope;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataMigration;
import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.PreferencesSerializer;
import kotlin.io.FilesKt;
import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataStoreFactory {
    public static final DataStoreFactory INSTANCE = new DataStoreFactory();

    private DataStoreFactory() {
    }

    /**
     * list, scope and produceFile are null-checked, but corruptionHandler is not.
     * corruptionHandler is later cast to ReplaceFileCorruptionHandler, so a handler of another
     * type fails with a ClassCastException.
     */
    public static DataStore<Preferences> create(CorruptionHandler<Preferences> corruptionHandler, List<? extends DataMigration<Preferences>> list, CoroutineScope scope, Function0<? extends File> produceFile) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(produceFile, "");
        // Runs the caller's supplier on each invocation and passes its file on only if the
        // extension matches.
        final class FileProducer extends Lambda implements Function0 {
            @Override // o.Function0
            public final Object invoke() {
                File file = produceFile.invoke();
                // A file whose extension differs from the serializer's fails with
                // IllegalStateException, and no DataStore file is used.
                if (Intrinsics.areEqual(FilesKt.getExtension(file), PreferencesSerializer.INSTANCE.getFileExtension())) {
                    return file;
                }
                throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: " + PreferencesSerializer.INSTANCE.getFileExtension()).toString());
            }

            FileProducer() {
                super(0);
            }
        }
        androidx.datastore.core.DataStoreFactory factory = androidx.datastore.core.DataStoreFactory.INSTANCE;
        return (DataStore) new PreferenceDataStore(factory.create(PreferencesSerializer.INSTANCE, (ReplaceFileCorruptionHandler<Preferences>) corruptionHandler, list, scope, new FileProducer()));
    }
}
