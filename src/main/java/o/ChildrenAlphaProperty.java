/*
 * Animatable property that sets one alpha on all children of a ViewGroup. The last value set is
 * kept in a view tag, because a ViewGroup has no children-alpha of its own.
 */
package o;

import android.util.Property;
import android.view.ViewGroup;

import com.google.android.material.R;

public final class ChildrenAlphaProperty
extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    private ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup viewGroup) {
        // If no value has been set yet, the tag is null and get reports full opacity (1.0).
        Float alpha = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        if (alpha != null) {
            return alpha;
        }
        return 1.0f;
    }

    /**
     * Applies the alpha only to the children present now, so children added later keep their own
     * alpha. A null value fails when it is unboxed.
     */
    @Override
    public void set(ViewGroup viewGroup, Float f) {
        float f2 = f.floatValue();
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, (Object)Float.valueOf(f2));
        int n = viewGroup.getChildCount();
        for (int i = 0; i < n; ++i) {
            viewGroup.getChildAt(i).setAlpha(f2);
        }
    }
}
