/*
 * Observes Integer values and calls IconCompatParcelizer(false) on the fragment manager only when
 * read() returns true and the value is 80.
 */
package o;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

public final class FocusedViewListener implements Observer {
    public final FragmentManager fragmentManager;

    @Override // o.ValueObserver
    public final void onChanged(Object obj) {
        // A non-Integer value throws ClassCastException here.
        Integer num = (Integer) obj;
        if (this.fragmentManager.read() && num.intValue() == 80) {
            this.fragmentManager.IconCompatParcelizer(false);
        }
    }

    public FocusedViewListener(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
