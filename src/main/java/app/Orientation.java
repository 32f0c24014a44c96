/*
 * Two layout directions, held in UpdateIndicator's orientation field.
 */
package app;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
