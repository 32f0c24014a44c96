/*
 * Comparator for sorting WifiInfo scan entries by their getTime and getRssi values, for use with
 * list sorts or sorted collections.
 */
package o;

import com.huawei.location.nlp.network.request.wifi.WifiInfo;

import java.util.Comparator;

// Newest entries first; on equal time, the stronger signal first. Null entries go last.
final class WifiInfoComparator implements Comparator<WifiInfo> {
    @Override
    public final int compare(WifiInfo first, WifiInfo second) {
        if (first == null && second == null) {
            return 0;
        }
        if (first != null) {
            // Example: times 10 and 5 give -1, so the entry with time 10 sorts first; a null
            // second entry also gives -1.
            if (second == null || first.getTime() > second.getTime() || (first.getTime() == second.getTime() && first.getRssi() > second.getRssi())) {
                return -1;
            }
            // At equal time, equal signal strength counts as a tie.
            if (first.getTime() == second.getTime() && first.getRssi() == second.getRssi()) {
                return 0;
            }
        }
        // Reached when first is null while second is not, or when first is older or, at equal
        // time, has the weaker signal.
        return 1;
    }
}
