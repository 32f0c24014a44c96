/*
 * Exposes an ImageView's image matrix as an animatable Property.
 */
package o;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {

    private final Matrix matrix = new Matrix();

    @Override
    public final Object get(Object object) {
        // Copies into one shared Matrix and returns it, so each call overwrites the result of the
        // previous one.
        matrix.set(((ImageView) object).getImageMatrix());
        return matrix;
    }

    @Override
    public final void set(Object object, Object value) {
        ((ImageView) object).setImageMatrix((Matrix) value);
    }

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }
}
