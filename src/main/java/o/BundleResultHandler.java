/*
 * Callback type whose one method receives a string together with a Bundle.
 */
package o;

import android.os.Bundle;

public interface BundleResultHandler {

    void handle(String input, Bundle bundle);
}
