/*
 * Adapts an SQLCipher SQLiteStatement to the DbStatement interface by passing each call through
 * unchanged, so code written against DbStatement can run compiled statements on an encrypted
 * database. getStatement exposes the wrapped statement as an Object.
 */
package o;

import net.sqlcipher.database.SQLiteStatement;

public final class StatementAdapter implements DbStatement {
    private final SQLiteStatement statement;

    public StatementAdapter(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override // o.DbStatement
    public final void execute() {
        this.statement.execute();
    }

    @Override // o.DbStatement
    public final long simpleQueryForLong() {
        // Returns the first column of the first result row as a long.
        return this.statement.simpleQueryForLong();
    }

    @Override // o.DbStatement
    public final long executeInsert() {
        return this.statement.executeInsert();
    }

    /**
     * Bind indexes start at 1, as in SQLite.
     */
    @Override // o.DbStatement
    public final void bindString(int i, String str) {
        this.statement.bindString(i, str);
    }

    @Override // o.DbStatement
    public final void bindLong(int i, long j) {
        this.statement.bindLong(i, j);
    }

    @Override // o.DbStatement
    public final void clearBindings() {
        this.statement.clearBindings();
    }

    @Override // o.DbStatement
    public final void close() {
        // The statement must not be used after close.
        this.statement.close();
    }

    @Override // o.DbStatement
    public final Object getStatement() {
        return this.statement;
    }
}
