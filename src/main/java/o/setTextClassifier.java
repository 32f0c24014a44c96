package o;

/**
 * Only forwards the width to setSupportImageTintMode and adds no state or behaviour.
 */
final class setTextClassifier extends setSupportImageTintMode {
    public setTextClassifier(setDropDownWidth width) {
        super(width);
    }
}
