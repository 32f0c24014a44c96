/*
 * A single action that runs against a given Android Context.
 */
package o;

import android.content.Context;

public interface ContextAction {
    void run(Context context);
}
