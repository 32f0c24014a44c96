/*
 * Reads entities from a Cursor by handing the cursor to an EntityDao, either as a full list or as
 * a single entity.
 */
package o;

import android.database.Cursor;

import java.util.List;

public final class EntityReader<T> {
    private final EntityDao<T, ?> dao;

    public EntityReader(EntityDao<T, ?> dao) {
        this.dao = dao;
    }

    public final List<T> loadAll(Cursor cursor) {
        return this.dao.loadAllAndCloseCursor(cursor);
    }



    public final T loadUnique(Cursor cursor) {
        return this.dao.loadUniqueAndCloseCursor(cursor);
    }

}
