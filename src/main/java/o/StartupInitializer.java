/*
 * Builds a value from a Context and names the initializers it depends on.
 */
package o;

import android.content.Context;

import java.util.List;

public interface StartupInitializer<T> {
    T create(Context context);

    List<Class<? extends StartupInitializer<?>>> dependencies();
}
