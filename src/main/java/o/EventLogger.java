/*
 * Callback that records one named event with its Bundle.
 */
package o;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String name, Bundle bundle);
}
