/*
 * Lazily builds one Preferences DataStore per provider and hands it out as a read-only property
 * whose receiver is a Context. The first access creates the store from the application context,
 * the given corruption handler, the migrations produced for that context and the given scope. The
 * store is backed by a file named after name under the app's files directory. Later accesses
 * return the same store.
 */
package o;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesDataStoreProvider implements ReadOnlyProperty {
    final String name;
    private final ReplaceFileCorruptionHandler<Preferences> serializer;
    private final Function1<Context, List<DataMigration<Preferences>>> produceMigrations;
    private final CoroutineScope scope;
    /**
     * Volatile so the unlocked read in getOrCreate sees a fully built store; it is written only
     * while holding lock.
     */
    private volatile DataStore<Preferences> instance;
    private final Object lock;

    public PreferencesDataStoreProvider(String name, ReplaceFileCorruptionHandler<Preferences> serializer, Function1<? super Context, ? extends List<? extends DataMigration<Preferences>>> produceMigrations, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(produceMigrations, "");
        Intrinsics.checkNotNullParameter(scope, "");
        this.name = name;
        this.serializer = serializer;
        this.produceMigrations = (Function1<Context, List<DataMigration<Preferences>>>) (Function1) produceMigrations;
        this.scope = scope;
        lock = new Object();
    }

    private DataStore<Preferences> getOrCreate(Context context, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(property, "");
        // Double-checked locking: once the store exists, the fast path skips the lock. The second
        // null check under the lock stops two racing callers from creating two stores for the same
        // file.
        DataStore<Preferences> instance = this.instance;
        if (instance == null) {
            synchronized (lock) {
                if (this.instance == null) {
                    // The application context, not the caller's, is given to the migration factory
                    // and the file provider. The factory is invoked only here, once per store.
                    Context appContext = context.getApplicationContext();
                    PreferenceDataStoreFactory storeFactory = PreferenceDataStoreFactory.INSTANCE;
                    ReplaceFileCorruptionHandler<Preferences> handler = serializer;
                    Function1<Context, List<DataMigration<Preferences>>> migrations = produceMigrations;
                    Intrinsics.checkNotNullExpressionValue(appContext, "");
                    this.instance = storeFactory.create(handler, migrations.invoke(appContext), scope, new PreferencesFileProvider(appContext, this));
                }
                instance = this.instance;
                Intrinsics.checkNotNull(instance);
            }
        }
        return instance;
    }

    @Override
    public final Object getValue(Object obj, KProperty property) {
        // thisRef must be a Context; any other receiver fails the cast with ClassCastException.
        return getOrCreate((Context) obj, property);
    }
}
