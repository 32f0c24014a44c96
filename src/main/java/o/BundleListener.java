/*
 * Handles each string-and-bundle callback by calling setStatus.RemoteActionCompatParcelizer,
 * ignoring both arguments.
 */
package o;

import android.os.Bundle;

public final class BundleListener implements ParameterListItem {
    @Override
    public final void IconCompatParcelizer(String str, Bundle bundle) {
        setStatus.RemoteActionCompatParcelizer();
    }
}
