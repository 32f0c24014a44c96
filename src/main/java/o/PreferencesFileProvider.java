/*
 * When invoked, returns the store's file: the application files directory plus
 * datastore/<name>.preferences_pb. For example, name settings gives
 * files/datastore/settings.preferences_pb.
 */
package o;

import android.content.Context;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PreferencesFileProvider extends Lambda implements Function0 {
    final PreferencesDataStoreProvider owner;
    final Context context;

    PreferencesFileProvider(Context context, PreferencesDataStoreProvider owner) {
        // Arity 0 for the Kotlin Lambda base, matching Function0's no-argument invoke.
        super(0);
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "");
        String fileName = Intrinsics.stringPlus(owner.name, ".preferences_pb");
        return new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
    }
}
