/*
 * Base type whose toBundle yields null unless a subclass overrides it.
 */
package o;

import android.os.Bundle;

public class BundleSource {
    /**
     * The protected constructor limits creation to subclasses and code in the same package.
     */
    protected BundleSource() {
    }

    public Bundle toBundle() {
        return null;
    }
}
