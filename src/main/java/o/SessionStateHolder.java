/*
 * Holds a public map from string keys to wrapped internal states.
 */
package o;

import java.util.Map;

public final class SessionStateHolder {
    public Map<String, ValueHolder<ActivityHandler$InternalState<?>>> results;
}
