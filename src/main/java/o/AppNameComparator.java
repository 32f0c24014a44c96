/*
 * Orders intents by their "AppName" string extra, using the case-sensitive String ordering,
 * through one shared stateless instance.
 */
package o;

import android.content.Intent;

import java.util.Comparator;

public final class AppNameComparator implements Comparator<Intent> {
    public static final AppNameComparator INSTANCE = new AppNameComparator();

    private AppNameComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Intent intent, Intent other) {
        // A missing extra on either intent gives null here, and the comparison then throws
        // NullPointerException.
        return intent.getStringExtra("AppName").compareTo(other.getStringExtra("AppName"));
    }
}
