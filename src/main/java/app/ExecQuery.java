/*
 * Query that runs a single SQL statement with string parameters. It is created through a nested
 * factory that gives each query its own copy of the parameter array. execute joins the caller's
 * transaction when one is open and otherwise wraps the statement in a transaction of its own.
 */
package app;

public final class ExecQuery<T> extends QueryBase<T> {
    private final Factory<T> indicator;

    ExecQuery(Factory factory, EntityDao dao, String sql, String[] parameters, byte b) {
        this(factory, dao, sql, parameters);
    }

    static <T> ExecQuery<T> create(EntityDao<T, ?> dao, String sql, Object[] initialValues) {
        // The initial values are converted to strings once here. obtainQuery on the new factory
        // supplies the query instance.
        return (ExecQuery) new Factory<>(dao, sql, toStringArray(initialValues), (byte) 0).obtainQuery();
    }

    private ExecQuery(Factory<T> factory, EntityDao<T, ?> dao, String sql, String[] parameters) {
        super(dao, sql, parameters);
        this.indicator = factory;
    }

    public final void execute() {
        checkState();
        CreateAppWithHeaderOutput database = dao.getDatabase();
        // Inside an open transaction the statement runs directly, so committing or ending it stays
        // with the caller.
        if (database.inTransaction()) {
            dao.getDatabase().execSql(this.sql, this.parameters);
            return;
        }
        database.beginTransaction();
        try {
            dao.getDatabase().execSql(this.sql, this.parameters);
            // Success is marked only after execSql returns. The finally block ends the transaction
            // even when execSql throws, and in that case success was never marked.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    static final class Factory<T2> extends QueryFactoryBase {
        Factory(EntityDao dao, String sql, String[] initialValues, byte b) {
            this(dao, sql, initialValues);
        }

        private Factory(EntityDao<T2, ?> dao, String sql, String[] initialValues) {
            super(dao, sql, initialValues);
        }

        @Override
        protected final QueryBase newQuery() {
            // Cloning means a change to one query's parameters never reaches the factory's
            // template or any other query.
            return new ExecQuery<>(this, this.dao, this.sql, (String[]) this.initialValues.clone(), (byte) 0);
        }
    }
}
