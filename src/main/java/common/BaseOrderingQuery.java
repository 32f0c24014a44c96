/*
 * Stores two fixed int indexes alongside the loader, SQL text and conditions that the BaseQuery
 * superclass takes, so subclasses can read them.
 */
package common;

abstract class BaseOrderingQuery<T> extends BaseQuery<T> {

    protected final int firstIndex;

    protected final int secondIndex;


    protected BaseOrderingQuery(EntityDao<T, ?> loader, String sql, String[] conditions,
                                int firstIndex, int secondIndex) {
        super(loader, sql, conditions);
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

}
