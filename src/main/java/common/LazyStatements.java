/*
 * Lazily compiles and caches greenDAO statements and SQL text for one table, built from its column
 * list and its condition columns. Each statement getter compiles outside the lock and then stores
 * the statement under the lock only if no other thread has stored one first. A losing thread
 * closes its own copy. After that, every caller gets the same stored statement for as long as this
 * object lives. whereSql builds and caches a SELECT over all columns with a WHERE on the condition
 * columns.
 */
package common;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.SqlUtils;

public class LazyStatements {

    /**
     * SELECT text for all columns using table alias T. whereSql fills it on first use, and it is
     * public, so other code can read it too.
     */
    public volatile String selectSql;

    private volatile String whereSql;

    public volatile String cachedSql;

    public final Database database;

    public final String tableName;


    /**
     * Each statement is null until its getter runs for the first time, and is then reused on every
     * later call.
     */
    private DatabaseStatement insertStatement;
    private DatabaseStatement insertOrReplaceStatement;
    private DatabaseStatement updateStatement;
    private DatabaseStatement upsertStatement;

    public DatabaseStatement sharedStatement;

    public final String[] columns;

    private final String[] conditions;


    public LazyStatements(Database db, String tableName, String[] columns, String[] conditions) {
        this.database = db;
        this.tableName = tableName;
        this.columns = columns;
        this.conditions = conditions;
    }


    public final DatabaseStatement insert() {
        // Compiling before taking the lock keeps the lock held briefly. Two threads that both see
        // null will both compile, and only the first one to store its statement keeps it.
        if (insertStatement == null) {
            String sql = SqlUtils.createSqlInsert("INSERT INTO ", tableName, columns);
            DatabaseStatement statement = database.compileStatement(sql);
            synchronized (this) {
                // Re-checking under the lock guarantees only one statement is ever stored in the
                // field.
                if (insertStatement == null) {
                    insertStatement = statement;
                }
            }
            // Another thread stored its statement first; release this duplicate.
            if (insertStatement != statement) {
                statement.close();
            }
        }
        return insertStatement;
    }

    public final DatabaseStatement insertOrReplace() {
        if (insertOrReplaceStatement == null) {
            String sql = SqlUtils.createSqlInsert("INSERT OR REPLACE INTO ", tableName, columns);
            DatabaseStatement statement = database.compileStatement(sql);
            synchronized (this) {
                if (insertOrReplaceStatement == null) {
                    insertOrReplaceStatement = statement;
                }
            }
            // As in insert(), a thread that lost the race closes the statement it compiled.
            if (insertOrReplaceStatement != statement) {
                statement.close();
            }
        }
        return insertOrReplaceStatement;
    }

    public final DatabaseStatement update() {
        if (updateStatement == null) {
            // The SQL compiled here is a DELETE from the table whose WHERE clause matches each
            // column in conditions.
            String sql = SqlUtils.createSqlDelete(tableName, conditions);
            DatabaseStatement statement = database.compileStatement(sql);
            synchronized (this) {
                if (updateStatement == null) {
                    updateStatement = statement;
                }
            }
            if (updateStatement != statement) {
                statement.close();
            }
        }
        return updateStatement;
    }

    public final DatabaseStatement upsert() {
        if (upsertStatement == null) {
            // The SQL compiled here is an UPDATE that sets every column in columns, restricted by
            // the condition columns.
            String sql = SqlUtils.createSqlUpdate(tableName, columns, conditions);
            DatabaseStatement statement = database.compileStatement(sql);
            synchronized (this) {
                if (upsertStatement == null) {
                    upsertStatement = statement;
                }
            }
            if (upsertStatement != statement) {
                statement.close();
            }
        }
        return upsertStatement;
    }

    public final String whereSql() {
        // There is no lock here, so two threads may both build the text; both start from the same
        // table, columns and conditions.
        if (whereSql == null) {
            if (selectSql == null) {
                selectSql = SqlUtils.createSqlSelect(tableName, "T", columns, false);
            }
            StringBuilder builder = new StringBuilder(selectSql);
            builder.append("WHERE ");
            // Each condition column is compared with a bound parameter through the T alias used by
            // the SELECT.
            SqlUtils.appendColumnsEqValue(builder, "T", conditions);
            whereSql = builder.toString();
        }
        return whereSql;
    }
}
