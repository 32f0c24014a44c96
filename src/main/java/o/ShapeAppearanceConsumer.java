/*
 * Accepts a Material ShapeAppearanceModel to set its shape.
 */
package o;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceConsumer {
   void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
