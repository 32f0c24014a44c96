/*
 * Abstract contract for a target that takes a text color and a typeface.
 */
package o;

import android.graphics.Typeface;

public abstract class LocationContractKvkkListener {
    public abstract void setTextColor(int color);

    public abstract void setTypeface(Typeface typeface, boolean immediate);
}
