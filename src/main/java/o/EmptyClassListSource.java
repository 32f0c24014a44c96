/*
 * Class-list source whose static classes method returns an immutable empty list.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class EmptyClassListSource implements ClassListSource {
    public static List<Class<?>> classes() {
        return Collections.emptyList();
    }
}
