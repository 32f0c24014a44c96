/*
 * Lets callers register and unregister consumers that receive Configuration objects.
 */
package o;

import android.content.res.Configuration;

public interface ConfigurationListeners {
    void addOnConfigurationChangedListener(ValueConsumer<Configuration> listener);

    void removeOnConfigurationChangedListener(ValueConsumer<Configuration> listener);
}
