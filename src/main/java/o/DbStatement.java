package o;

/**
 * A compiled database statement (o.StatementAdapter wraps an SQLiteStatement in it): the members
 * that adapter implements.
 */
public interface DbStatement {
    void execute();

    long simpleQueryForLong();

    long executeInsert();

    void bindString(int index, String value);

    void bindLong(int index, long value);

    void clearBindings();

    void close();

    Object getStatement();
}
