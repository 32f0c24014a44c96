/*
 * Its one method is an empty hook that does nothing unless overridden.
 */
package o;

public class ShapeCornerTreatment {
    public void onPositionChanged(Element element, float first, float second) {
    }
}
