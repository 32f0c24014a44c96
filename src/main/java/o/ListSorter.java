package o;

import java.util.Collections;
import java.util.List;

public class ListSorter extends BaseListSorter {
    public static final <T extends Comparable<? super T>> void sort(List<T> list) {
        NullChecks.checkNotNullParameter(list, "");
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }
}
