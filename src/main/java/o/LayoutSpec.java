/*
 * Abstract base for a per-view layout description holding size, tag, visibility and custom
 * attributes, which subclasses load from XML attributes, copy, and apply to a map of splines.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.utils.ViewSpline;
import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;
import java.util.HashSet;

public abstract class LayoutSpec {
    /**
     * Marker for a size not given; width and height start with it.
     */
    public static int UNSET = -1;
    int width = UNSET;
    int height = UNSET;
    String tag = null;
    protected int visibility;
    HashMap<String, ConstraintAttribute> customAttributes;

    public abstract LayoutSpec copy();

    abstract void load(Context context, AttributeSet attrs);

    abstract void collectAttributes(HashSet<String> attributes);

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Cloning goes through copy, so each subclass decides what a clone holds.
        return copy();
    }

    public abstract void applyTo(HashMap<String, ViewSpline> widgets);

    public LayoutSpec copyFrom(LayoutSpec source) {
        this.width = source.width;
        this.height = source.height;
        this.tag = source.tag;
        this.visibility = source.visibility;
        // The custom attribute map is shared by reference, so later edits through either object
        // show in both.
        this.customAttributes = source.customAttributes;
        return this;
    }

    /**
     * Does nothing by default; the map passed in is ignored.
     */
    public void applyIntMap(HashMap<String, Integer> intMap) {
    }
}
