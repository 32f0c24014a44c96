/*
 * Exposes a Context, an id, a name, a ServicePolicy and string lookups, optionally with a
 * fallback.
 */
package o;

import android.content.Context;

public interface AppContextProvider {
    Context getContext();

    String getId();

    String getName();

    String getString(String key);

    ServicePolicy getPolicy();

    String getString(String key, String fallback);
}
