/*
 * Holds a tint color list and a blend mode, plus flags recording whether each was set.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintState {
   public PorterDuff.Mode tintMode;
   public ColorStateList tintList;
   public boolean hasTint;
   public boolean hasTintMode;
}
