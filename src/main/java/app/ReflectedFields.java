/*
 * Holds two reflected Field handles, one for a key and one for a value.
 */
package app;

import java.lang.reflect.Field;

final class ReflectedFields {
    Field keyField;
    Field valueField;
}
