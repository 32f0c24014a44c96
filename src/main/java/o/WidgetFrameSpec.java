/*
 * Mutable holder of a widget's frame properties plus a free-form extras map, optionally tied to a
 * parent ConstraintWidget. Float fields start as NaN rather than 0, so readers must test them with
 * Float.isNaN, since NaN never equals itself.
 */
package o;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.HashMap;

public final class WidgetFrameSpec {
    public ConstraintWidget parent = null;
    public int type = 0;
    public int flags = 0;
    public int mode = 0;
    public int state = 0;
    public float width = Float.NaN;
    public float height = Float.NaN;
    public float x = Float.NaN;
    public float y = Float.NaN;
    public float z = Float.NaN;
    public float left = Float.NaN;
    public float top = Float.NaN;
    public float right = Float.NaN;
    public float bottom = Float.NaN;
    public float margin = Float.NaN;
    public float weight = Float.NaN;
    public float alpha = Float.NaN;
    public int gravity = 0;
    public final HashMap<String, Object> extras = new HashMap<>();
    public String name = null;

    public WidgetFrameSpec() {
    }

    public WidgetFrameSpec(ConstraintWidget constructionReferenceLayout) {
        this.parent = constructionReferenceLayout;
    }
}
