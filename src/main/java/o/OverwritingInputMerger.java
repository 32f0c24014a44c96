/*
 * Turns an isAbandoned.ResultReceiver configuration into an isAbandoned for the stored Context.
 * write copies the configuration's write and read fields into a new
 * isAbandoned.ResultReceiver.write builder and sets both its boolean flags to true. It then builds
 * the result and hands it to a new startLoading.
 */
package o;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class OverwritingInputMerger implements isAbandoned.write {
    public OverwritingInputMerger(Context context) {
        this.context = context;
    }

    @Override
    public final isAbandoned write(isAbandoned.ResultReceiver configuration) {
        Context context = this.context;
        // A null context, configuration or read field throws at once through these Kotlin null
        // checks.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(configuration, "");
        final isAbandoned.ResultReceiver.IconCompatParcelizer companion = isAbandoned.ResultReceiver.ResultReceiver;
        Intrinsics.checkNotNullParameter(context, "");
        isAbandoned.ResultReceiver.write builder = new isAbandoned.ResultReceiver.write(context);
        builder.RemoteActionCompatParcelizer = configuration.write;
        isAbandoned.read callback = configuration.read;
        Intrinsics.checkNotNullParameter(callback, "");
        builder.ResultReceiver = callback;
        builder.write = true;
        builder.IconCompatParcelizer = true;
        return new startLoading().write(builder.IconCompatParcelizer());
    }

    public final Context context;
}
