/*
 * A PaintRenderer subclass that only passes its Paint and RenderModule to the superclass.
 */
package o;

import android.graphics.Paint;

public final class ModuleUniquePaint extends PaintRenderer {
    public ModuleUniquePaint(Paint customDrawer, RenderModule module) {
        super(customDrawer, module);
    }
}
