/*
 * Holds a fixed destination id plus optional navigation options and an argument bundle; the public
 * constructor leaves both optional values null.
 */
package o;

import android.os.Bundle;

public final class SharedElementState {
    final int id;
    NavigationOptions alpha;
    Bundle extras;

    public SharedElementState(int i) {
        this(i, null, null);
    }

    private SharedElementState(int i, NavigationOptions options, Bundle bundle) {
        this.id = i;
        this.alpha = options;
        this.extras = bundle;
    }
}
