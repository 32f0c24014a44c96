/*
 * Maps a list of ListMapItem entries to a single ListMapResult.
 */
package o;

import java.util.List;

public interface ReferrerListMapper {
    ListMapResult map(List<ListMapItem> list);
}
