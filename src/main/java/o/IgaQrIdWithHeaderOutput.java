/*
 * Declares an empty checked exception type visible only within this package.
 */
package o;

final class IgaQrIdWithHeaderOutput extends Exception {
}
