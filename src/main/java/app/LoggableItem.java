/*
 * Wraps a map payload as a value object whose equality, hash and text form all come from the map.
 * The constructor keeps the given map reference and does not copy it.
 */
package app;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LoggableItem {
    public final Map<String, Object> payload;

    public LoggableItem(Map<String, ? extends Object> map) {
        this.payload = (Map<String, Object>) map;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoggableItem) {
                LoggableItem otherItem = (LoggableItem) other;
                // Intrinsics.areEqual is null-safe, so two items with null payloads are equal,
                // which matches hashCode returning 0 for a null payload.
                if (Intrinsics.areEqual(this.payload, otherItem.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Map map = this.payload;
        return map != null ? map.hashCode() : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoggableItem(payload=");
        sb.append(this.payload);
        sb.append(")");
        return sb.toString();
    }
}
