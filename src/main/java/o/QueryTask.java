/*
 * Database function that runs a fixed SQL string against the SQLiteDatabase it is applied to. It
 * turns the cursor into a QueryResult through SqlStore.withCursor and a CursorResultMapper built
 * from the stored mapper, bindings and result factory.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

public final class QueryTask implements SqlStore.DbFunction {
    public final SqlStore mapper;
    public final String sql;
    public final Map bindings;
    public final QueryResult.Factory resultFactory;

    @Override // o.SqlStore.DbFunction
    public final Object apply(Object obj) {
        SqlStore delegatingMapper = this.mapper;
        String query = this.sql;
        Map bindingMap = this.bindings;
        QueryResult.Factory queryResultFactory = this.resultFactory;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // No selection arguments are passed, so the SQL must contain no ? placeholders; the
        // bindings map goes to the mapper instead.
        return (QueryResult) SqlStore.withCursor(database.rawQuery(query, new String[0]), new CursorResultMapper(delegatingMapper, bindingMap, queryResultFactory));
    }

    public QueryTask(SqlStore delegatingMapper, String unboundQuery, Map bindings, QueryResult.Factory resultFactory) {
        this.mapper = delegatingMapper;
        this.sql = unboundQuery;
        this.bindings = bindings;
        this.resultFactory = resultFactory;
    }
}
