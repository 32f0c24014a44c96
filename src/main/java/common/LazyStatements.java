package common;

/**
 * Holds per-table statements and SQL text, each built on first use and then reused.
 */
public class LazyStatements {

    public volatile String selectSql;

    private volatile String whereSql;

    public volatile String cachedSql;

    public final StatementDatabase database;

    public final String tableName;


    private CompiledStatement insertStatement;
    private CompiledStatement insertOrReplaceStatement;
    private CompiledStatement updateStatement;
    private CompiledStatement upsertStatement;

    public CompiledStatement sharedStatement;

    public final String[] columns;

    private final String[] conditions;


    /**
     * The column and condition arrays are kept as given; statements already built do not change if
     * they are edited later.
     */
    public LazyStatements(StatementDatabase db, String tableName, String[] columns, String[] conditions) {
        this.database = db;
        this.tableName = tableName;
        this.columns = columns;
        this.conditions = conditions;
    }


    public final CompiledStatement insert() {
        if (insertStatement == null) {
            String sql = SqlBuilder.createInsert("INSERT INTO ", tableName, columns);
            // Compiled outside the lock so the monitor is not held during compilation; two racing
            // threads may each compile one, and only the first stored is kept.
            CompiledStatement statement = database.compileStatement(sql);
            synchronized (this) {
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

    public final CompiledStatement insertOrReplace() {
        if (insertOrReplaceStatement == null) {
            String sql = SqlBuilder.createInsert("INSERT OR REPLACE INTO ", tableName, columns);
            CompiledStatement statement = database.compileStatement(sql);
            synchronized (this) {
                if (insertOrReplaceStatement == null) {
                    insertOrReplaceStatement = statement;
                }
            }
            if (insertOrReplaceStatement != statement) {
                statement.close();
            }
        }
        return insertOrReplaceStatement;
    }

    public final CompiledStatement update() {
        if (updateStatement == null) {
            String sql = SqlBuilder.createByKey(tableName, conditions);
            CompiledStatement statement = database.compileStatement(sql);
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

    public final CompiledStatement upsert() {
        if (upsertStatement == null) {
            String sql = SqlBuilder.createUpdate(tableName, columns, conditions);
            CompiledStatement statement = database.compileStatement(sql);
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

    /**
     * Builds the select, "WHERE " and the key conditions under alias "T" once, then caches the
     * result; a race only repeats the build and the last write wins.
     */
    public final String whereSql() {
        if (whereSql == null) {
            if (selectSql == null) {
                // Stored so later callers reuse the same select text.
                selectSql = SqlBuilder.createSelect(tableName, "T", columns, false);
            }
            StringBuilder builder = new StringBuilder(selectSql);
            builder.append("WHERE ");
            SqlBuilder.appendKeyConditions(builder, "T", conditions);
            whereSql = builder.toString();
        }
        return whereSql;
    }
}
