/*
 * Privileged action that makes one reflected field accessible, letting FormRequestConverter read
 * annotated non-public fields.
 */
package o;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

final class SetAccessibleAction implements PrivilegedAction {
    final Field field;

    SetAccessibleAction(FormRequestConverter formRequestConverter, Field field2) {
        this.field = field2;
    }

    @Override
    public final Object run() {
        this.field.setAccessible(true);
        return null;
    }
}
