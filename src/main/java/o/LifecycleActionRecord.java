/*
 * Contract for a record typed by an enum T: name, version, a deprecated level, an
 * AttributionHandler$Listener, default, current and per-constant resolutions, and an AtomicBoolean
 * running flag.
 */
package o;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public interface LifecycleActionRecord<T extends Enum<T>> {
    @Deprecated
    ApiLevel getLevel();

    String getName();

    AppVersion getVersion();

    void setHandler(AttributionHandler$Listener<T> listener);

    AdjustLinkResolution getDefaultResolution();

    AdjustLinkResolution getResolution();

    Map<T, AdjustLinkResolution> getResolutions();

    void setResolution(AdjustLinkResolution adjustLinkResolution);

    AtomicBoolean isRunning();
}
