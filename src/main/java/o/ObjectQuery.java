/*
 * Raw-SQL query that loads entities through a DAO with an offset and a limit. The static factories
 * turn the arguments into strings and build a QueryBuilder. The builder's obtain yields the
 * ObjectQuery through createQuery. list and single check state and then run the SQL with the
 * stored parameters.
 */
package o;

import java.util.List;

public class ObjectQuery<T> extends LimitedQuery<T> {
    public final QueryBuilder<T> builder;

    /**
     * The trailing byte only tells this package-visible constructor apart from the private one it
     * forwards to.
     */
    ObjectQuery(QueryBuilder queryBuilder, EntityDao entityDao, String str, String[] strArr, int i, int i2, byte b) {
        this(queryBuilder, entityDao, str, strArr, i, i2);
    }

    static <T2> ObjectQuery<T2> create(EntityDao<T2, ?> entityDao, String str, Object[] objArr, int i, int i2) {
        return (ObjectQuery) new QueryBuilder(entityDao, str, toStringArray(objArr), i, i2).obtain();
    }

    private ObjectQuery(QueryBuilder<T> queryBuilder, EntityDao<T, ?> entityDao, String str, String[] strArr, int i, int i2) {
        super(entityDao, str, strArr, i, i2);
        this.builder = queryBuilder;
    }

    public final List<T> list() {
        checkState();
        return loader.loadAllAndClose(dao.getDatabase().rawQuery(this.sql, this.parameters));
    }

    public final T single() {
        checkState();
        return loader.loadUniqueAndClose(dao.getDatabase().rawQuery(this.sql, this.parameters));
    }

    /**
     * Same as create, but with -1 for both offset and limit.
     */
    public static <T2> ObjectQuery<T2> query(EntityDao<T2, ?> entityDao, String str, Object[] objArr) {
        return (ObjectQuery) new QueryBuilder(entityDao, str, toStringArray(objArr), -1, -1).obtain();
    }

    public static final class QueryBuilder<T2> extends QueryFactory {
        private final int limit;
        private final int offset;

        QueryBuilder(EntityDao<T2, ?> entityDao, String str, String[] strArr, int i, int i2) {
            super(entityDao, str, strArr);
            this.offset = i;
            this.limit = i2;
        }

        @Override
        protected final BaseQuery createQuery() {
            // The parameter array is cloned so that each created query gets its own copy.
            return new ObjectQuery(this, this.dao, this.sql, (String[]) this.initialValues.clone(), this.offset, this.limit, (byte) 0);
        }
    }
}
