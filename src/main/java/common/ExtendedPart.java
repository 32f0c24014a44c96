/*
 * Subclass of BasePart that adds only a public no-argument constructor.
 */
package common;

class ExtendedPart extends BasePart {
    public ExtendedPart() {
    }
}
