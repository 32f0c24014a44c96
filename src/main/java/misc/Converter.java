/*
 * Turns a ValueSource into a value; the result is typed Object, not T.
 */
package misc;

import o.ValueSource;

public interface Converter<T> {
    Object convert(ValueSource valueSource);
}
