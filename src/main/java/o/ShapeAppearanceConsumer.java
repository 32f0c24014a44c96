package o;

/**
 * Implemented by types that accept a ShapeAppearanceModel through one setter.
 */
public interface ShapeAppearanceConsumer {
   void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
