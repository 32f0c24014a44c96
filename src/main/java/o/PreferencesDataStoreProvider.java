package o;

import android.content.Context;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Property delegate that creates one KeyValueStore per provider, on first access, and returns that
 * same store afterwards.
 */
public final class PreferencesDataStoreProvider implements PropertyDelegate {
    final String name;
    private final StoreHandler<PreferenceSnapshot> serializer;
    private final Function1<Context, List<StoreMigration<PreferenceSnapshot>>> produceMigrations;
    private final TaskScope scope;
    private volatile KeyValueStore<PreferenceSnapshot> instance;
    private final Object lock;

    public PreferencesDataStoreProvider(String name, StoreHandler<PreferenceSnapshot> serializer, Function1<? super Context, ? extends List<? extends StoreMigration<PreferenceSnapshot>>> produceMigrations, TaskScope scope) {
        // Name, migrations and scope must be non-null. The serializer is not checked.
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(produceMigrations, "");
        Intrinsics.checkNotNullParameter(scope, "");
        this.name = name;
        this.serializer = serializer;
        this.produceMigrations = (Function1<Context, List<StoreMigration<PreferenceSnapshot>>>) (Function1) produceMigrations;
        this.scope = scope;
        lock = new Object();
    }

    private KeyValueStore<PreferenceSnapshot> getOrCreate(Context context, PropertyRef<?> property) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(property, "");
        // The volatile field is read once into a local, so the fast path skips the lock after the
        // store exists.
        KeyValueStore<PreferenceSnapshot> instance = this.instance;
        if (instance == null) {
            synchronized (lock) {
                // Checked again under the lock, so two threads racing here still build only one
                // store.
                if (this.instance == null) {
                    // The application context is used, so the store does not hold on to an
                    // activity. Migrations are produced once, from the first caller's context.
                    Context appContext = context.getApplicationContext();
                    StoreFactory storeFactory = StoreFactory.INSTANCE;
                    StoreHandler<PreferenceSnapshot> handler = serializer;
                    Function1<Context, List<StoreMigration<PreferenceSnapshot>>> migrations = produceMigrations;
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
    public final Object getValue(Object obj, PropertyRef property) {
        return getOrCreate((Context) obj, property);
    }
}
