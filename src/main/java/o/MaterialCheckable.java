/*
 * A Checkable with an id, whose implementors report check changes to one internal listener typed
 * by their own class.
 */
package o;

import android.widget.Checkable;

public interface MaterialCheckable<T extends MaterialCheckable<T>> extends Checkable {
    int getId();

    void setInternalOnCheckedChangeListener(OnCheckedChangeListener<T> onCheckedChangeListener);

    interface OnCheckedChangeListener<C> {
        void onCheckedChanged(C item, boolean isChecked);
    }
}
