/*
 * Declares a SpinnerAdapter subtype that adds no members of its own.
 */
package o;

import android.widget.SpinnerAdapter;

public interface setChecked extends SpinnerAdapter {
}
