/*
 * Animates an object along a Path: each Float fraction set here becomes the point that far along
 * the path's measured length, written through the wrapped PointF property.
 */
package o;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

public final class NavBackStackEntryState<T> extends Property {
    private final PathMeasure pathMeasure;
    private final PointF point;
    private final Property<T, PointF> pointProperty;
    private final float[] position;
    private final float pathLength;
    private float currentValue;

    public NavBackStackEntryState(Property<T, PointF> pointProperty, Path path) {
        super(Float.class, pointProperty.getName());
        this.position = new float[2];
        // The point and array are reused, so the wrapped property gets the same PointF on every
        // set.
        this.point = new PointF();
        this.pointProperty = pointProperty;
        this.pathMeasure = new PathMeasure(path, false);
        this.pathLength = this.pathMeasure.getLength();
    }

    @Override
    public final Object get(Object object) {
        // Returns the last fraction set, not one read from the object.
        return this.currentValue;
    }

    @Override
    public final void set(Object object, Object value) {
        this.currentValue = ((Float) value).floatValue();
        // A fraction of 0.25 on a path of length 200 lands 50 along it.
        this.pathMeasure.getPosTan(this.pathLength * ((Float) value).floatValue(), this.position, null);
        this.point.x = this.position[0];
        this.point.y = this.position[1];
        this.pointProperty.set((T) object, this.point);
    }
}
