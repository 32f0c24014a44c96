/*
 * A final FragmentManager subclass adding no members or overrides of its own.
 */
package o;

import androidx.fragment.app.FragmentManager;

public final class FragmentManagerHost extends FragmentManager {
}
