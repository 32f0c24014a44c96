package o;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class GroupedEntriesMapper implements LocalEventStore.CursorFunction {
    public final Map map;

    public GroupedEntriesMapper(Map map) {
        this.map = map;
    }

    @Override
    public final Object apply(Object obj) {
        Map map = this.map;
        Cursor cursor = (Cursor) obj;
        // Collects the two string columns of each row into a set keyed by the row's id
        while (cursor.moveToNext()) {
            // Column 0 is the id; columns 1 and 2 become the row.
            long id = cursor.getLong(0);
            Set set = (Set) map.get(id);
            if (set == null) {
                set = new HashSet();
                map.put(id, set);
            }
            set.add(new LocalEventStore.Row(cursor.getString(1), cursor.getString(2), (byte) 0));
        }
        return null;
    }
}
