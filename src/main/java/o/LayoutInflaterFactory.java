/*
 * Callback that receives a fragment manager and a fragment to act on.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface LayoutInflaterFactory {
    void apply(FragmentManager fragmentManager, Fragment fragment);
}
