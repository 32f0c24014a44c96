/*
 * Supplies the set of provided items for the pin-set result screen.
 */
package o;

import java.util.Set;

public interface PinSetResultProvider extends BaseProvider {
    Set<ProvidedItem> getPinSetResultActivities();
}
