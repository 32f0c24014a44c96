/*
 * Declares an empty class with no fields, methods or constructors.
 */
package o;

public class ReadDeviceInfoOnceEnabled {
}
